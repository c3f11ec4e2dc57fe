/*
 * Builds one full-page province card per entry in the list for a ViewPager, and names each tab
 * after its province. setList stores the data and arms a counter, so that each live page is
 * rebuilt on the next refresh instead of being kept. Each card loads a cover image and a rounded
 * background with Picasso. Tapping a card opens YuJianListActivity for that province.
 */
package com.dralabex.shihanbainian.modules.yujian.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.yujian.YuJianListActivity;
import com.dralabex.shihanbainian.modules.yujian.beans.ProvinceBean;
import com.dralabex.shihanbainian.widget.NewPicassoRoundTransform;

import java.util.List;

/**
 * ViewPager适配器
 */
public class ProvincePagerAdapter extends PagerAdapter{
    private Context context;
    private List<ProvinceBean.DataBean> list;

    public ProvincePagerAdapter(Context context) {
        this.context = context;

    }

    /**
     * The list is kept by reference, not copied. The pager treats the list as unchanged until the
     * next setList call.
     */
    public void setList(List<ProvinceBean.DataBean> list){
        this.list=list;
        // The counter must be set before notifyDataSetChanged(), because that call is what starts
        // the getItemPosition queries that use it up.
        mChildCount = getCount();
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {

        // A null list counts as zero pages, so the pager can be attached before any data arrives.
        return  list == null ? 0: list.size();


    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated root view itself as the page key, so the key and
        // the view are compared by identity.
        return view == object;
         }

    /**
     * 这里用于设置tabLayout的标题
     * @param position
     * @return
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // The tab title is the province's sh_name at the same position as the page.
        return list.get(position).getSh_name();
    }

    /**
     * 还有待刷新次数时返回PagerAdapter.POSITION_NONE，否则使用默认值
     *
     * @param object
     * @return
     *
     * Notice that a getItemPosition value of POSITION_NONE will
     * cause instantiateItem to be called.
     */
    private int mChildCount = 0;
    @Override
    public int getItemPosition(Object object) {
        // Example: setList with 3 provinces sets the counter to 3. The first three getItemPosition
        // calls return POSITION_NONE, which brings the count to 0. Any later call falls through to
        // the default answer, so pages stop being rebuilt.
        if ( mChildCount > 0) {
            /** 记录刷新次数 **/
            mChildCount --;
            /**当前View将会被销毁，之后通过instantiateItem生成一个新的View **/
            return PagerAdapter.POSITION_NONE;
        }
        return super.getItemPosition(object);
    }
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated with a null parent, so the root view carries no container layout params until
        // addView below.
        View view = View.inflate(context, R.layout.view_yujian_pager, null);
        ImageView ivContainer = view.findViewById(R.id.iv_container);
        TextView tvStart = view.findViewById(R.id.tv_start);
        ImageView ivBg = view.findViewById(R.id.iv_bg);
        RelativeLayout rlContain = view.findViewById(R.id.rl_contain);

        // The cover is resized to a fixed 290x475dp. The background below is fitted to its view
        // and given 6dp rounded corners instead.
        App.picasso.load(list.get(position).getSh_image_cover())
                .resize(ScreenUtils.dp2px(290),ScreenUtils.dp2px(475))
                .into(ivContainer);

        App.picasso.load(list.get(position).getSh_image_cover_bg())
                .transform(new NewPicassoRoundTransform(ScreenUtils.dp2px(6)))
                .fit()
                .into(ivBg);

        // The listener reads list.get(position) when the card is tapped, not when it was built. If
        // setList swaps the list in between, the tap uses the new list's entry at that index.
        rlContain.setOnClickListener((v)->{
            Intent intent = new Intent(context, YuJianListActivity.class);
            intent.putExtra("img",list.get(position).getSh_image_top());
            Bundle bundle = new Bundle();
            bundle.putString("province_id",list.get(position).getSh_province_id());
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
        // The view must be added to the container here, because destroyItem removes that same
        // object when the page leaves.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
