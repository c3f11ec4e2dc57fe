/*
 * Binds the product detail banner: a ViewPager of product media fed by a GoodsImageAdapter, a
 * "current / total" page counter, and an optional promotional icon whose size and margins are
 * scaled from image coordinates to the screen width. Tapping a page opens a picture-viewer
 * fragment, built through an ARouter route, inside FragmentHostActivity, with the full image list
 * and the tapped index. The latest image adapter is kept in a field so that destroy() can release
 * it. The page listener is kept in the pager's tag so that a rebind replaces it instead of adding
 * another.
 */
package com.dralabex.shihanbainian.modules.goods.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.baselibrary.bean.goods.CommodityDetailData;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.FragmentHostActivity;
import com.dralabex.shihanbainian.base.MainViewHolder;

import java.util.ArrayList;

public class CommodityDetailBannerAdapter extends DelegateAdapter.Adapter<MainViewHolder> {
    private LayoutHelper mLayoutHelper;
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    /**
     * Number of items this delegate reports to the virtual layout, returned as-is by getItemCount.
     */
    private int mCount = 0;
    Activity mContext;
    CommodityDetailData data;
    /**
     * Holds only the adapter from the most recent bind, because each bind replaces it.
     */
    GoodsImageAdapter imageAdapter;

    public CommodityDetailBannerAdapter(Activity mContext, LayoutHelper helper, int count,
                                        @NonNull VirtualLayoutManager.LayoutParams layoutParams, CommodityDetailData data) {
        this.mContext = mContext;
        this.mLayoutHelper = helper;
        this.mCount = count;
        this.mLayoutParams = layoutParams;
        this.data = data;
    }
    /**
     * Leaves the layout params and data null. The null params are tolerated at bind, where the
     * item view then keeps its own params.
     */
    public CommodityDetailBannerAdapter(Activity mContext, LayoutHelper helper, int count) {
        this(mContext, helper, count, null,null);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        if (mLayoutParams!=null){
            // Gives each item view a fresh copy of the shared params instead of the same object.
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }
        ViewPager vpGoods = holder.itemView.findViewById(R.id.vp_goods);
        final TextView accont_txt1 = holder.itemView.findViewById(R.id.accont_txt1);
        final TextView accont_txt2 = holder.itemView.findViewById(R.id.accont_txt2);
        final ImageView ivActivity = holder.itemView.findViewById(R.id.iv_activity);
        Utils.setDin(accont_txt1, mContext);
        Utils.setDin(accont_txt2, mContext);
        //轮播图片
        imageAdapter = new GoodsImageAdapter(data.getProduct_id(), data.getTitle(), data.getImages(), mContext, data.getVideo(), new GoodsImageAdapter.OnClickViewListener() {
            @Override
            public void getPosition(int position) {
                Fragment fragment = (Fragment) ARouter.getInstance().build("/goods/LookPictureFragment")
                        .withStringArrayList("urlList", (ArrayList<String>) data.getImages())
                        .withString("product_id", data.getProduct_id())
                        .withString("product_name", data.getTitle())
                        .withInt("position", position)
                        .navigation();
                FragmentHostActivity.openFragment(mContext, fragment);
            }
        });
        vpGoods.setAdapter(imageAdapter);
        RelativeLayout.LayoutParams vpLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20);
        vpLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.vp_goods);
        vpLayoutParams.setMargins(0, 0, 0, ScreenUtils.dp2px(14));
        // The counter starts at page one. For example, with a five-page adapter it reads "1" and
        // "/5" until onPageSelected updates the first part.
        accont_txt1.setText("1");
        accont_txt2.setText("/" + imageAdapter.getCount());
        double imageRate = 1;
        if (!TextUtils.isEmpty(data.getImage_width())) {
            // Converts icon values into screen pixels. For example, a 1080px screen and an
            // image_width of "750" give 1.44, so an icon width of "100" becomes 144px. With no
            // width the rate stays 1 and the values are used as pixels directly.
            imageRate = ScreenUtils.getScreenWidth() / Double.parseDouble(data.getImage_width());
        }
        // The icon needs both width and height. An empty margin counts as 0.
        final boolean hasIcon = data.getIcon_info() != null && !TextUtils.isEmpty(data.getIcon_info().iconHeight) && !TextUtils.isEmpty(data.getIcon_info().iconWidth);
        if (hasIcon) {
            // Scaled margins are truncated by the int cast, so a margin of "10" at rate 1.44
            // becomes 14.
            int left = (int) ((parseMargin(data.getIcon_info().iconLeftMargin)) * imageRate);
            int top = (int) ((parseMargin(data.getIcon_info().iconTopMargin)) * imageRate);
            int bottom = (int) ((parseMargin(data.getIcon_info().iconBottomMargin)) * imageRate);
            ViewTransformUtil.glideImageView(mContext, data.getIcon_info().iconImage, ivActivity,R.mipmap.defaults);
            ivActivity.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivActivity.getLayoutParams();
            layoutParams.width = (int) (Integer.valueOf(data.getIcon_info().iconWidth) * imageRate);
            layoutParams.height = (int) (Integer.valueOf(data.getIcon_info().iconHeight) * imageRate);
            // Clears the anchor rules and margins left by an earlier bind of this recycled view
            // before the margin type applies new ones. Passing 0 as the subject removes a rule.
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            layoutParams.setMargins(0, 0, 0, 0);
            // Type "1" pins the icon to the bottom edge of the pager and the parent's left side.
            // Type "2" pins only the left side, so its top margin places it. Any other value
            // leaves the icon with no anchor rules and zero margins.
            switch (data.getIcon_info().iconMarginType) {
                case "1":
                    layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.vp_goods);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.setMargins(left, top, 0, bottom);
                    break;
                case "2":
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.setMargins(left, top, 0, bottom);
                    break;
            }
            ivActivity.setLayoutParams(layoutParams);
        } else {
            ivActivity.setVisibility(View.GONE);
        }
        // Removes the listener from a previous bind. Otherwise, listeners would pile up, and old
        // ones would keep writing to views captured from earlier binds.
        Object oldPageListener = vpGoods.getTag(R.id.vp_goods);
        if (oldPageListener instanceof ViewPager.OnPageChangeListener) {
            vpGoods.removeOnPageChangeListener((ViewPager.OnPageChangeListener) oldPageListener);
        }
        ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions are zero-based, so page index 2 shows "3".
                accont_txt1.setText(position + 1 + "");
                // The icon shows only on the first page, and only when the icon data is complete.
                if (position == 0 && hasIcon) {
                    ivActivity.setVisibility(View.VISIBLE);
                } else {
                    ivActivity.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        vpGoods.addOnPageChangeListener(pageListener);
        vpGoods.setTag(R.id.vp_goods, pageListener);
    }
    @Override
    protected void onBindViewHolderWithOffset(MainViewHolder holder, int position, int offsetTotal) {
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    /**
     * Only the last bound image adapter is released, because earlier ones are no longer
     * referenced.
     */
    public void destroy() {
            if (imageAdapter != null) {
                imageAdapter.destroy();
            }
        }

    @Override
    public int getItemViewType(int position) {
        // Type 0 keeps this section apart from the comment (4) and description (6) delegates.
        return 0;
    }

    private static int parseMargin(String value) {
        // A value that is not numeric throws NumberFormatException.
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
    }
}
