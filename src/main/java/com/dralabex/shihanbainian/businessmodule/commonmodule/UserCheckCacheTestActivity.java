/*
 * Shows the values cached for the signed-in user as a vertical list of "key: value" rows, for
 * inspection on screen. fetchUserCacheData reads each value from the user data singleton into a
 * list of key/value beans. requireInitUIAndData fills that list first, then builds the adapter on
 * it and attaches the adapter to the bound RecyclerView. UserCheckAdapter draws one row per bean.
 * The screen only reads the cache and does not change it.
 */
package com.dralabex.shihanbainian.businessmodule.commonmodule;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;

import java.util.ArrayList;
import java.util.List;

public class UserCheckCacheTestActivity extends GZGBusinessActivity {


    /**
     * Assigned by the view binding class by view id, so it is null until binding has run and again
     * after unbind.
     */
    @BindView(R.id.user_list_view)

    RecyclerView mRecyclerView;

    private UserCheckAdapter mUserCheckAdapter;

    /**
     * Filled once by fetchUserCacheData and handed to the adapter as its data.
     */
    private List<UserCacheBean> userCacheBeanList = new ArrayList<>();

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar tabBar) {
        tabBar.setTitle("查看用户缓存");
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        // Runs before the adapter is built, so the adapter receives the list already holding every
        // row.
        fetchUserCacheData();
        mUserCheckAdapter = new UserCheckAdapter(R.layout.item_user_cache, userCacheBeanList);
        // Vertical and not reversed, so rows appear top to bottom in the order fetchUserCacheData
        // added them.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        mRecyclerView.setAdapter(mUserCheckAdapter);
    }

    /**
     * Adds one row per cached field, always in the same order, with its key written as a fixed
     * label. The list is never cleared here, so each call appends another full set of rows.
     */
    private void fetchUserCacheData() {
        userCacheBeanList.add(new UserCacheBean("customer_id", UserDataManager.getInstance().getCustomerId()));
        userCacheBeanList.add(new UserCacheBean("mobile", UserDataManager.getInstance().getMobile()));
        userCacheBeanList.add(new UserCacheBean("nick_name", UserDataManager.getInstance().getNickName()));
        userCacheBeanList.add(new UserCacheBean("headimgurl", UserDataManager.getInstance().getHeadImgUrl()));
        userCacheBeanList.add(new UserCacheBean("customer_role_level", UserDataManager.getInstance().getRoleLevel()));
        userCacheBeanList.add(new UserCacheBean("invite_code", UserDataManager.getInstance().getInviteCode()));
        // The agent flag is a boolean, so it is shown as the string "1" when true and "0" when
        // false to fit the String value of the bean.
        if (UserDataManager.getInstance().isAgent()) {
            userCacheBeanList.add(new UserCacheBean("is_agent", "1"));
        } else {
            userCacheBeanList.add(new UserCacheBean("is_agent", "0"));
        }

        userCacheBeanList.add(new UserCacheBean("idcard_real_name", UserDataManager.getInstance().getIdCardRealName()));
        userCacheBeanList.add(new UserCacheBean("idcard_id_number", UserDataManager.getInstance().getIdCardNo()));
        userCacheBeanList.add(new UserCacheBean("check_idcard_message", UserDataManager.getInstance().getIdCardMessage()));


    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_user_check_cache_test;
    }

    /**
     * Plain holder for one row: a label and its text value.
     */
    public static class UserCacheBean {
        String key;
        String value;

        public UserCacheBean(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Binds each bean to the item_user_cache row layout.
     */
    public static class UserCheckAdapter extends BaseQuickAdapter<UserCacheBean, BaseViewHolder> {

        public UserCheckAdapter(int layoutResId, @Nullable List<UserCacheBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserCacheBean item) {

            TextView key = helper.getView(R.id.user_cache_key);
            TextView value = helper.getView(R.id.user_cache_value);

            // The colon is added only when displaying, so the stored key stays bare.
            key.setText(item.getKey() + ":");
            value.setText(item.getValue());


        }
    }
}
