/*
 * Binds each CommentMessage to a comment row: name, date, circular 44dp avatar, and optional SKU,
 * text and reply lines, each hidden when empty. It then rebuilds a three-column grid of review
 * images from the comment's image list. Tapping any thumbnail opens an ImageGalleryDialog over the
 * whole list at that image.
 */
package com.dralabex.shihanbainian.modules.goods.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.goods.CommentMessage;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.goods.ImageGalleryDialog;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

public class GoodsCommentAdapter extends BaseQuickAdapter<CommentMessage, BaseViewHolder> {
    /**
     * Thumbnail side in px: (screen width − 108dp) / 3, so three squares and their gaps fit one
     * row.
     */
    int width = (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(108)) / 3.f);
    public GoodsCommentAdapter() {
        super(R.layout.item_good_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentMessage item) {
        helper.setText(R.id.tv_username, item.getNick_name());
        helper.setText(R.id.tv_time, item.getDay_at());
        // The avatar is decoded at 44dp square and cropped to a circle with a zero-width border.
        ViewTransformUtil.glideImageView(mContext, item.getHeadimgurl(), (ImageView) helper.getView(R.id.iv_head),
                new CropCircleWithBorderTransformation(0, 0xffffff), R.mipmap.user_head_default_icon, ScreenUtils.dp2px(44), ScreenUtils.dp2px(44));
        GridLayout gridLayout = helper.getView(R.id.gridLayout);
        LinearLayout llReply = helper.getView(R.id.ll_reply);
        TextView tvTrangle = helper.getView(R.id.tv_trangle);
        TextView tvReply = helper.getView(R.id.tv_reply);
        TextView tvSku = helper.getView(R.id.tv_sku);
        TextView tvCommnet = helper.getView(R.id.tv_comment);

        //sku
        if (TextUtils.isEmpty(item.getAttributes())) {
            tvSku.setVisibility(View.GONE);
        } else {
            tvSku.setText(item.getAttributes());
            tvSku.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(item.getDetail())) {
            tvCommnet.setVisibility(View.GONE);
        } else {
            tvCommnet.setText(item.getDetail());
            tvCommnet.setVisibility(View.VISIBLE);
        }


        if (TextUtils.isEmpty(item.getReply_detail())) {
            llReply.setVisibility(View.GONE);
        }else {
            llReply.setVisibility(View.VISIBLE);
            tvReply.setText(item.getReply_detail());
            // The iconfont asset supplies the glyph drawn in tv_trangle beside the reply; it is
            // loaded only when a reply is shown.
            Typeface iconfont = Typeface.createFromAsset(mContext.getResources().getAssets(), "fonts/iconfont.ttf");
            tvTrangle.setTypeface(iconfont);
        }
        final List list = item.getImages();
         // The grid is cleared before the null check, so a reused row whose new comment has no
         // images shows none from the old one.
         gridLayout.removeAllViews();
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            final String img = (String) list.get(i);
            ImageView imageView;
            imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtil.displayRoundImage(mContext, img, imageView, 7, R.mipmap.defaults);
            gridLayout.addView(imageView);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(new ViewGroup.LayoutParams(width, width));
            // Every column but the third (i % 3 == 2) gets a 12dp right gap.
            if (i % 3 != 2) {
                params.rightMargin = ScreenUtils.dp2px(12);
            }
            // Only rows before the last get a bottom gap. For example, with 5 images the last row
            // is (5−1)/3 = 1, so indexes 0–2 get the gap and 3–4 do not.
            if (i / 3 != (list.size() - 1) / 3) {
                params.bottomMargin = ScreenUtils.dp2px(12);
            }

            imageView.setLayoutParams(params);
            imageView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is given the whole list, and the page is set after
                            // show(). indexOf returns the first match, so a repeated URL opens at
                            // its first copy.
                            final ImageGalleryDialog dialog = new ImageGalleryDialog(mContext, list);
                            dialog.show();
                            dialog.setCurrentPage(list.indexOf(img));
                        }
                    }
            );
        }
    }
}
