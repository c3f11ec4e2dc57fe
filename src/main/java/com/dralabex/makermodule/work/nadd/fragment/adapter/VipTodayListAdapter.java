/*
 * Binds each VipTodayNewItemBean to a list row. Avatar, nickname and a remote reward image are
 * drawn the same way for every row, while the tab string decides which secondary texts, the
 * right-side view and the level badge appear. convert calls refreshRespecterData to style the
 * badge. It hands the reward image to TransformationFixedImage, a Glide target that resizes the
 * ImageView to the bitmap's aspect ratio once the bitmap arrives. setTab must be called with a
 * non-null value before rows are bound, since convert compares tab directly.
 */
package com.dralabex.makermodule.work.nadd.fragment.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.work.nadd.bean.VipTodayNewItemBean;

import java.util.List;

public class VipTodayListAdapter extends BaseQuickAdapter<VipTodayNewItemBean, BaseViewHolder> {
    /**
     * Current tab key. convert checks it against "agent" and "respecter", and any other value gets
     * the default layout.
     */
    private String tab;

    /** 设置tab */
    public void setTab(String tab) {
        this.tab = tab;
    }

    public VipTodayListAdapter(int layoutResId, @Nullable List<VipTodayNewItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipTodayNewItemBean item) {
        ImageView icon = helper.getView(R.id.vta_team_avatar);
        GlideUtil.displayCircleImage(mContext, item.getHeadimgurl(), icon, R.mipmap.maker_work_h_default);
        TextView vta_team_name = helper.getView(R.id.vta_team_name);
        vta_team_name.setText(item.getNick_name());
        ImageView vta_team_icon = helper.getView(R.id.vta_team_icon);
        // getReward_text is used as the image source and decoded as a Bitmap, so the custom target
        // can read its pixel size and fit the view to it.
        Glide.with(mContext)
                .asBitmap()
                .load(item.getReward_text())
                .into(new TransformationFixedImage(vta_team_icon));

        TextView ext_1 = helper.getView(R.id.vta_ext_1);
        TextView ext_2 = helper.getView(R.id.vta_ext_2);
        ImageView vta_right_view = helper.getView(R.id.vta_right_view);
        // Each branch sets visibility on the views it shows or hides because rows are recycled,
        // and a view hidden for one item would otherwise stay hidden for the next.
        if (tab.equals("agent")) {
            ext_2.setText(item.getTime_text());
            // A null or empty mobile hides ext_1 entirely rather than showing a blank line.
            if (item.getMobile() != null && item.getMobile().length() > 0) {
                ext_1.setText(item.getMobile());
                ext_1.setVisibility(View.VISIBLE);
            } else {
                //文本为空的就隐藏
                ext_1.setVisibility(View.GONE);
            }
            ext_2.setVisibility(View.VISIBLE);
            vta_right_view.setVisibility(View.GONE);
        } else {

            ext_1.setVisibility(View.VISIBLE);
            ext_1.setText(item.getTime_text());
            ext_2.setVisibility(View.GONE);
            vta_right_view.setVisibility(View.VISIBLE);

            TextView vta_vip_level_text = helper.getView(R.id.vta_vip_level_text);
            // The badge shows only on the respecter tab, and only when the item carries a
            // respecter name.
            if (tab.equals("respecter")) {
                if (item.getRespecter_name() != null) {
                    vta_vip_level_text.setVisibility(View.VISIBLE);
                    refreshRespecterData(vta_vip_level_text, item);
                } else {
                    vta_vip_level_text.setVisibility(View.GONE);
                }
            } else {

                vta_vip_level_text.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Puts the respecter name in the badge and gives it a fresh rounded background with 9dp
     * corners, whose fill and text colors depend on the level.
     */
    private void refreshRespecterData(TextView textView, VipTodayNewItemBean item) {
        textView.setText(item.getRespecter_name());
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setCornerRadius(ScreenUtils.dp2px(9));

        // A null level becomes "", so the switch cannot throw on it and falls to the default,
        // which uses the same pair as levels 1 and 2; for example, level "4" gets its own pair,
        // while "7" or null look like level 1.
        switch (item.getRespecter_level() == null ? "" : item.getRespecter_level()) {
            case "1":
            case "2":
                drawable.setColor(Color.parseColor("#FFDFB9"));
                textView.setTextColor(Color.parseColor("#995115"));
                break;

            case "3":
                drawable.setColor(Color.parseColor("#FFE987"));
                textView.setTextColor(Color.parseColor("#995115"));
                break;

            case "4":
                drawable.setColor(Color.parseColor("#FFD2D9"));
                textView.setTextColor(Color.parseColor("#CA4153"));
                break;

            case "5":
                drawable.setColor(Color.parseColor("#EECFFF"));
                textView.setTextColor(Color.parseColor("#A62EFF"));
                break;
            default:
                drawable.setColor(Color.parseColor("#FFDFB9"));
                textView.setTextColor(Color.parseColor("#995115"));
                break;
        }
        textView.setBackground(drawable);

    }

    /**
     * 固定高度的Transformation
     */
    public static class TransformationFixedImage extends ImageViewTarget<Bitmap> {
        private ImageView view;
        private boolean isFixedHeight;

        public TransformationFixedImage(ImageView view) {
            super(view);
            this.view = view;
            // The single-argument constructor defaults to fixed-height mode, which is the one
            // convert uses.
            this.isFixedHeight = true;
        }

        /**
         * @param isFixedHeight true（固定高度缩放），false（固定宽度缩放）
         */
        public TransformationFixedImage(ImageView view, boolean isFixedHeight) {
            this(view);
            this.isFixedHeight = isFixedHeight;
        }

        /**
         * Shows the bitmap, then keeps one view dimension and sets the other so the view matches
         * the bitmap's aspect ratio; the scale is view size over bitmap size, and the 0.1 factors
         * cancel. For example, a 120x60 bitmap in a view 30 pixels high gives scale 0.5 and width
         * 60.
         */
        @Override
        protected void setResource(Bitmap resource) {
            if (resource == null) {
                return;
            }
            view.setImageBitmap(resource);
            int resourceWidth = resource.getWidth();
            int resourceHeight = resource.getHeight();

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (isFixedHeight) {
                int viewHeight = view.getHeight();
                float precent = (float) (viewHeight * 0.1) / (float) (resourceHeight * 0.1);
                layoutParams.width = (int) (resourceWidth * precent);
            } else {
                int viewWidth = view.getWidth();
                float precent = (float) (viewWidth * 0.1) / (float) (resourceWidth * 0.1);
                layoutParams.height = (int) (resourceHeight * precent);
            }
            // Reassigning the params is what makes the view lay out again at the changed size.
            view.setLayoutParams(layoutParams);
        }


    }
}
