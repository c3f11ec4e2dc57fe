/*
 * Shows one group buy after the presenter answers: onCreate wires the buttons and asks
 * GroupBuyDetailPresenter for the order named by the "order_no" extra, and the presenter reports
 * back through showGroupBuyDetail or showLoadFailed. The reply is kept in data, which the member,
 * invite and product handlers read, so a tap before a reply arrives, or after a null one, does
 * nothing. showGroupBuyDetail fills the product block, the status line and the avatar row, and
 * hides the member and invite links when the reply gives them nothing to act on.
 */
package com.dralabex.shihanbainian.modules.groupbuy;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.bean.groupbuy.GroupBuyDetailBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ShareDialog;
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity;
import com.dralabex.shihanbainian.modules.groupbuy.contract.GroupBuyDetailContract;
import com.dralabex.shihanbainian.modules.groupbuy.contract.GroupBuyDetailPresenter;
import com.dralabex.shihanbainian.widget.CircleTransform;

import java.util.List;

/**
 * One group buy of the user's, opened with its "order_no": the product, how many people the
 * group still needs, the members' avatars (all of them in GroupMemberDialog) and an invite that
 * shares the group's page.
 */
public class GroupBuyDetailActivity extends BaseActivity<GroupBuyDetailPresenter> implements GroupBuyDetailContract.View {
    /**
     * This stays null until showGroupBuyDetail gets a non-null reply, and each later reply
     * replaces it.
     */
    private GroupBuyDetailBean.DataBean data;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groupbuy_detail);
        ((TextView) findViewById(R.id.tv_title)).setText("拼团详情");
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_all_member).setOnClickListener(v -> {
            if (data != null && data.getSh_customer() != null && !data.getSh_customer().isEmpty()) {
                new GroupMemberDialog(data.getSh_customer(), mContext).show();
            }
        });
        findViewById(R.id.tv_invite).setOnClickListener(v -> {
            if (data != null && !TextUtils.isEmpty(data.getSh_share_url())) {
                ShareDialog shareDialog = new ShareDialog(mContext, data.getSh_share_url(), data.getSh_share_image(),
                        data.getSh_share_title(), data.getSh_status_label());
                shareDialog.show();
            }
        });
        findViewById(R.id.ll_good).setOnClickListener(v -> {
            if (data != null && data.getSh_product() != null) {
                // Opens the product page with the product's id under the "id" extra.
                startActivitry(CommodityDetailActivity.class, new String[][]{{"id", data.getSh_product().getSh_id()}});
            }
        });
        mPresenter.getGroupBuyDetail(getBundleString("order_no"));
    }

    @Override
    public void showGroupBuyDetail(GroupBuyDetailBean.DataBean data) {
        // A null reply is handled like a failed load: a toast appears and the screen keeps
        // whatever it already showed.
        if (data == null) {
            showLoadFailed();
            return;
        }
        this.data = data;
        GroupBuyDetailBean.DataBean.ShProductBean product = data.getSh_product();
        if (product != null) {
            if (!TextUtils.isEmpty(product.getSh_image())) {
                App.picasso.load(product.getSh_image()).into((ImageView) findViewById(R.id.iv_good));
            }
            ((TextView) findViewById(R.id.tv_name)).setText(product.getSh_name());
            ((TextView) findViewById(R.id.tv_price)).setText("¥" + product.getSh_price());
        }
        ((TextView) findViewById(R.id.tv_poor_num)).setText(data.getSh_number() + "人团");
        TextView tvStatus = findViewById(R.id.tv_group_status);
        // The status reads "还差N人成团" only when the missing count is a whole number above zero. "3"
        // gives "还差3人成团", while "0", an empty value or "-1" (a minus sign isn't a digit) fall back
        // to the status label.
        if (!TextUtils.isEmpty(data.getSh_poor_join_num()) && TextUtils.isDigitsOnly(data.getSh_poor_join_num())
                && Integer.parseInt(data.getSh_poor_join_num()) > 0) {
            tvStatus.setText("还差" + data.getSh_poor_join_num() + "人成团");
        } else {
            tvStatus.setText(data.getSh_status_label());
        }
        LinearLayout members = findViewById(R.id.ll_members);
        // This clears the avatars of an earlier reply, so a second call doesn't add to them.
        members.removeAllViews();
        List<GroupBuyDetailBean.DataBean.ShCustomerBean> customers = data.getSh_customer();
        if (customers != null) {
            // 40 dp converted to pixels is used both for the view size and for Picasso's resize,
            // so the circle is cut from an image the size of the slot.
            int size = ScreenUtils.dp2px(40);
            for (GroupBuyDetailBean.DataBean.ShCustomerBean customer : customers) {
                ImageView avatar = new ImageView(mContext);
                avatar.setLayoutParams(new LinearLayout.LayoutParams(size, size));
                // The default avatar shows while an image loads and stays when the member has no
                // URL; Picasso's error image is the same picture.
                avatar.setImageResource(R.mipmap.touxiang_me);
                if (!TextUtils.isEmpty(customer.getSh_headimgurl())) {
                    App.picasso.load(customer.getSh_headimgurl()).resize(size, size).transform(new CircleTransform())
                            .error(R.mipmap.touxiang_me).into(avatar);
                }
                members.addView(avatar);
            }
        }
        // These visibilities mirror the click guards in onCreate: the link shows only when there
        // are members to list, and the invite only when there is a URL to share.
        findViewById(R.id.tv_all_member).setVisibility(customers != null && !customers.isEmpty() ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_invite).setVisibility(TextUtils.isEmpty(data.getSh_share_url()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showLoadFailed() {
        showToast("拼团信息加载失败");
    }
}
