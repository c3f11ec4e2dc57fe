/*
 * Shows a text line whose leading tag strings are replaced by pictures. Each setter first builds
 * the plain text as tag strings, optional padding, then the content. It then inflates a small
 * layout for each tag and renders it off-screen to a bitmap with convertViewToBitmap. That bitmap
 * is laid as an image span over the tag's characters. Span positions come from getLastLength,
 * which sums the lengths of earlier tags. Every setter rebuilds content_buffer and replaces the
 * whole text.
 */
package com.dralabex.baselibrary.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dralabex.baselibrary.R;
import com.dralabex.baselibrary.utils.CenteredImageSpan;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

/**
 * Extends AppCompatTextView, so the normal text attributes from XML still apply. The setters below
 * only swap in spanned text.
 */
public class TagTextView extends AppCompatTextView {

    /**
     * Captured by every constructor because inflation and CenteredImageSpan both need it, even
     * before the view is attached.
     */
    private Context mContext;
    /**
     * Overwritten on each loop pass, so after a setter returns it refers only to the label of the
     * last tag rendered.
     */
    private TextView tv_tag;
    private ImageView img_tag;
    /**
     * Recreated at the start of each setter. The tag characters it holds are placeholders that the
     * image spans cover.
     */
    private StringBuffer content_buffer;
    private View view;

    public TagTextView(Context context) {
        super(context);
        this.mContext = context;
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    /*设置文本和标签*/
    public void setContentAndTag(String content, List<String> tags, boolean showVipIcon) {
        // For tags ["New","Hot"], content "Shoe" and the VIP icon on, the text is "NewHot
        // Shoe". "New" is 0..3, "Hot" is 3..6, the padding is 6..11 and the content starts at 11.
        int start = 0;
        int end = 0;
        content_buffer = new StringBuffer();
        for (String tag : tags) {
            content_buffer.append(tag);
        }
        // The five spaces reserve characters for the VIP icon span. They must be appended before
        // the content so that index end still points at them.
        if (showVipIcon){
            content_buffer.append("     ");
        }
        content_buffer.append(content);
        SpannableString span = new SpannableString(content_buffer);
        for (int i = 0; i < tags.size(); i++) {
            String tag = tags.get(i);
            // The view is inflated without a parent, so it is never shown. It exists only to be
            // measured and drawn into a bitmap.
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_tag, null);
            tv_tag = (TextView) view.findViewById(R.id.tv_tag);
            tv_tag.setText(tag);
            // The bitmap must be taken before setBounds reads tv_tag's size. convertViewToBitmap
            // is what measures and lays the view out; before that the width and height are 0.
            Bitmap bm = TagTextView.convertViewToBitmap(view);
            BitmapDrawable bd = new BitmapDrawable(bm);
            bd.setBounds(0, 0, tv_tag.getWidth(), tv_tag.getHeight());
            ImageSpan span1 = new ImageSpan(bd, ImageSpan.ALIGN_BOTTOM);
            // For "Hot" at index 1 in ["New","Hot"], start = 3 and end = 6, exactly the characters
            // that the image replaces.
            start = getLastLength(tags, i);
            end = start + tag.length();
            if (TextUtils.isEmpty(tag)) {
                end=start;
            }else {
                end=start + tag.length();
            }
            Log.e("tag", "the start is" + start + "the end is" + end);
            span.setSpan(span1, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // end still holds the value from the last tag, which equals the total tag length, or 0
        // with no tags. The icon covers four of the five spaces, end..end+4. With tags of total
        // length 6 it spans 6..10, and the fifth space stays visible as a gap before the content.
        if (showVipIcon){
            Drawable drawable = getResources().getDrawable(R.mipmap.details_vip_icon);
            drawable.setBounds(0,0,drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // CenterAlignImageSpan ignores the alignment argument when drawing and centers the
            // icon on the text line instead.
            CenterAlignImageSpan centerAlignImageSpan = new CenterAlignImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
            span.setSpan(centerAlignImageSpan,end,end+4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        // This replaces any earlier text entirely, so calling a setter again does not stack tags.
        this.setText(span);
        this.setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Same layout of text and spans as the three-argument version. isPurchase only picks which tag
     * layout is inflated for every tag.
     */
    public void setContentAndTag(String content, List<String> tags, boolean showVipIcon, boolean isPurchase) {
        int start = 0;
        int end = 0;
        content_buffer = new StringBuffer();
        for (String tag : tags) {
            content_buffer.append(tag);
        }
        if (showVipIcon){
            content_buffer.append("     ");
        }
        content_buffer.append(content);
        SpannableString span = new SpannableString(content_buffer);
        for (int i = 0; i < tags.size(); i++) {
            String tag = tags.get(i);
            View view;
            if (isPurchase) {
                view = LayoutInflater.from(mContext).inflate(R.layout.view_purchase_tag, null);
            } else {
                view = LayoutInflater.from(mContext).inflate(R.layout.view_tag, null);
            }
            tv_tag = (TextView) view.findViewById(R.id.tv_tag);
            tv_tag.setText(tag);
            Bitmap bm = TagTextView.convertViewToBitmap(view);
            BitmapDrawable bd = new BitmapDrawable(bm);
            bd.setBounds(0, 0, tv_tag.getWidth(), tv_tag.getHeight());
            ImageSpan span1 = new ImageSpan(bd, ImageSpan.ALIGN_BOTTOM);
            start = getLastLength(tags, i);
            end = start + tag.length();
            if (TextUtils.isEmpty(tag)) {
                end=start;
            }else {
                end=start + tag.length();
            }
            Log.e("tag", "the start is" + start + "the end is" + end);
            span.setSpan(span1, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (showVipIcon){
            Drawable drawable = getResources().getDrawable(R.mipmap.details_vip_icon);
            drawable.setBounds(0,0,drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            CenterAlignImageSpan centerAlignImageSpan = new CenterAlignImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
            span.setSpan(centerAlignImageSpan,end,end+4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        this.setText(span);
        this.setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * The words "country" and "shop_icon" are placeholders whose lengths reserve characters; their
     * content is never shown. With both inputs present the text is "countryshop_icon" + content,
     * with the flag tag over 0..7 and the shop icon over 7..16. A missing name or URL drops that
     * tag and shifts the rest left.
     */
    public void setContentAndImgTag(String content, String countryName, String countryIconUrl, String maxEmsFlag, String shopIconUrl) {
        content_buffer = new StringBuffer();
        int start = 0;
        int end = 0;
        List<String> tags = new ArrayList<>();
        if (!TextUtils.isEmpty(countryName)) {
            tags.add("country");
        }

        if (!TextUtils.isEmpty(shopIconUrl)) {
            tags.add("shop_icon");
        }

        for (String tag : tags) {
            content_buffer.append(tag);
        }

        content_buffer.append(content);
        SpannableString span = new SpannableString(content_buffer);
        for (int i = 0; i < tags.size(); i++) {
            String tag = tags.get(i);
            if (tag.equals("country")) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.view_overseas_tag, null);
                ImageView overseas_direct_mail_icon = view.findViewById(R.id.overseas_direct_mail_icon);
                TextView overseas_direct_mail_name = view.findViewById(R.id.overseas_direct_mail_name);
                // The bitmap is captured right after this call. It therefore holds whatever the
                // icon ImageView shows at that moment.
                ViewTransformUtil.glideImageView(mContext,
                        countryIconUrl,
                        overseas_direct_mail_icon,
                        new CropCircleWithBorderTransformation(0, mContext.getResources().getColor(R.color.white)),
                        R.mipmap.defaults);
                overseas_direct_mail_name.setText(countryName);
                // Only a maxEmsFlag of exactly "2" narrows the country name to 4 ems; any other
                // value, including null, allows 20.
                overseas_direct_mail_name.setMaxEms((!TextUtils.isEmpty(maxEmsFlag)&&"2".equals(maxEmsFlag))?4:20);
                Bitmap bm = TagTextView.convertViewToBitmap(view);
                BitmapDrawable bd = new BitmapDrawable(bm);
                bd.setBounds(0, 0, view.getWidth(), view.getHeight());
                CenteredImageSpan span2 = new CenteredImageSpan(mContext,bm);
                start = getLastLength(tags, i);
                if (TextUtils.isEmpty(tag)) {
                    end=start;
                }else {
                    end=start + tag.length();
                }
                Log.e("tag", "the start is" + start + "the end is" + end);
                span.setSpan(span2, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Any tag other than "country" is treated as the shop icon, which uses
                // shopIconUrl.
                View view = LayoutInflater.from(mContext).inflate(R.layout.view_img_tag, null);
                img_tag = (ImageView) view.findViewById(R.id.img_tag);
                ViewTransformUtil.glideImageView(mContext, shopIconUrl,img_tag,R.mipmap.defaults);
                Bitmap bm = TagTextView.convertViewToBitmap(view);
                BitmapDrawable bd = new BitmapDrawable(bm);
                bd.setBounds(0, 0, img_tag.getWidth(), img_tag.getHeight());
                CenteredImageSpan span3 = new CenteredImageSpan(mContext,bm);
                start = getLastLength(tags, i);
                if (TextUtils.isEmpty(tag)) {
                    end=start;
                }else {
                    end=start + tag.length();
                }
                Log.e("tag", "the start is" + start + "the end is" + end);
                span.setSpan(span3, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // Unlike the other setters, this one leaves the gravity unchanged.
        this.setText(span);
    }

    /**
     * The caller's layout must contain a TextView with id tv_tag. Otherwise findViewById returns
     * null and setText on it throws.
     */
    public void setContentAndTag(String content, List<String> tags, int layoutId) {
        int start = 0;
        int end = 0;
        content_buffer = new StringBuffer();
        for (String tag : tags) {
            content_buffer.append(tag);
        }
        content_buffer.append(content);
        SpannableString span = new SpannableString(content_buffer);

        for (int i = 0; i < tags.size(); i++) {
            String tag = tags.get(i);
            View view = LayoutInflater.from(mContext).inflate(layoutId, null);
            tv_tag = (TextView) view.findViewById(R.id.tv_tag);
            tv_tag.setText(tag);
            Bitmap bm = TagTextView.convertViewToBitmap(view);
            BitmapDrawable bd = new BitmapDrawable(bm);
            bd.setBounds(0, 0, tv_tag.getWidth(), tv_tag.getHeight());
            // CenteredImageSpan is given the bitmap itself, so the span's size comes from the
            // rendered tag layout.
            CenteredImageSpan span1 = new CenteredImageSpan(mContext,bm);
            start = getLastLength(tags, i);
            if (TextUtils.isEmpty(tag)) {
                end=start;
            }else {
                end=start + tag.length();
            }
            Log.e("tag", "the start is" + start + "the end is" + end);
            span.setSpan(span1, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        this.setText(span);
        this.setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Combines a caller-supplied tag layout with the same VIP padding as the first setter. The
     * icon again lands on end..end+4, right after the last tag.
     */
    public void setContentAndTag(String content, List<String> tags, int layoutId,boolean showVipIcon) {
        int start = 0;
        int end = 0;
        content_buffer = new StringBuffer();
        for (String tag : tags) {
            content_buffer.append(tag);
        }
        if (showVipIcon){
            content_buffer.append("     ");
        }
        content_buffer.append(content);
        SpannableString span = new SpannableString(content_buffer);

        for (int i = 0; i < tags.size(); i++) {
            String tag = tags.get(i);
            View view = LayoutInflater.from(mContext).inflate(layoutId, null);
            tv_tag = (TextView) view.findViewById(R.id.tv_tag);
            tv_tag.setText(tag);
            Bitmap bm = TagTextView.convertViewToBitmap(view);
            BitmapDrawable bd = new BitmapDrawable(bm);
            bd.setBounds(0, 0, tv_tag.getWidth(), tv_tag.getHeight());
            CenteredImageSpan span1 = new CenteredImageSpan(mContext,bm);
            start = getLastLength(tags, i);
            if (!TextUtils.isEmpty(tag)) {
                end=start + tag.length();
            }else {
                end=start;
            }
            Log.e("tag", "the start is" + start + "the end is" + end);
            span.setSpan(span1, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (showVipIcon){
            Drawable drawable = getResources().getDrawable(R.mipmap.details_vip_icon);
            drawable.setBounds(0,0,drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            CenterAlignImageSpan centerAlignImageSpan = new CenterAlignImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
            span.setSpan(centerAlignImageSpan,end,end+4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        this.setText(span);
        this.setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * The text is referenceFlag, a space, maxNumberFlag, then content. For "Ref", "Max" and "Bag"
     * it is "Ref MaxBag": the reference image covers 0..3, the space at 3 stays plain, and the
     * icon covers 4..7.
     */
    public void setContentCommodityDetails(String content, String referenceFlag, String maxNumberFlag) {
        content_buffer = new StringBuffer();
        // A null referenceFlag is treated as empty, so only the space is added.
        content_buffer.append((referenceFlag == null ? "" : referenceFlag)+" ");
        content_buffer.append(maxNumberFlag);
        content_buffer.append(content);
        SpannableString span = new SpannableString(content_buffer);
        int start;
        int end;
        if (!TextUtils.isEmpty(referenceFlag)){
            // Only the reference flag is rendered through a tag layout; the second flag is drawn
            // as a fixed icon below.
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_good_detail_tag, null);
            tv_tag = (TextView) view.findViewById(R.id.tv_tag);
            tv_tag.setText(referenceFlag);
            Bitmap bm = TagTextView.convertViewToBitmap(view);
            BitmapDrawable bd = new BitmapDrawable(bm);
            bd.setBounds(0, 0, tv_tag.getWidth(), tv_tag.getHeight());
            CenteredImageSpan span1 = new CenteredImageSpan(mContext,bm);
            start =0;
            if (!TextUtils.isEmpty(referenceFlag)){
                end=start + referenceFlag.length();
            }else {
                end=start;
            }
            Log.e("tag", "the start is" + start + "the end is" + end);
            span.setSpan(span1, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (!TextUtils.isEmpty(maxNumberFlag)){
            // The icon shows the same image whatever maxNumberFlag says. The flag's characters
            // only set how much text the image covers.
            ImageView imageView = new ImageView(mContext);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtils.dp2px(59),ScreenUtils.dp2px(16));
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(R.mipmap.details_vip_icon);
            Bitmap bm = TagTextView.convertViewToBitmap(imageView);
            BitmapDrawable bd = new BitmapDrawable(bm);
            bd.setBounds(0, 0, imageView.getWidth(), imageView.getHeight());
            CenteredImageSpan span1 = new CenteredImageSpan(mContext,bm);
            // Skips the reference flag and the separating space. A null flag counts as length 0,
            // so the icon starts at index 1, after the lone space.
            start =(referenceFlag == null ? 0 : referenceFlag.length())+1;
            if (!TextUtils.isEmpty(maxNumberFlag)){
                end=start + maxNumberFlag.length();
            }else {
                end=start;
            }
            Log.e("tag", "the start is" + start + "the end is" + end);
            span.setSpan(span1, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        this.setText(span);
        this.setGravity(Gravity.CENTER_VERTICAL);
    }


    /**
     * Measures with UNSPECIFIED on both axes so the view takes its natural content size, then lays
     * it out at that size. It returns the view's own drawing cache, which is why the callers can
     * read the view's width and height afterwards.
     */
    private static Bitmap convertViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * Returns the total length of the tags before index, which is where tag index begins in the
     * built text. For ["ab","cde","f"] and index 2 it returns 5; index 0 returns 0.
     */
    private int getLastLength(List<String> tags, int index) {
        int all_length = 0;
        for (int j = 0; j < index; j++) {
            all_length += tags.get(j).length();
        }
        return all_length;
    }

    /**
     * Declared as a non-static inner class, so each instance is created from a TagTextView. The
     * setters do this through getResources().
     */
    public class  CenterAlignImageSpan extends ImageSpan {

        public CenterAlignImageSpan(Drawable b) {
            super(b);
        }
        public CenterAlignImageSpan(Drawable d, int verticalAlignment) {
            super(d, verticalAlignment);
        }
        /**
         * Only drawing is overridden, so the width the span reserves still comes from ImageSpan's
         * default sizing of the drawable bounds.
         */
        @Override
        public void draw(Canvas canvas, CharSequence text,
                         int start, int end, float x, int top, int y, int bottom, Paint paint) {
            // ascent is negative, so y + (ascent + descent) / 2 is the text's vertical center.
            // Half the drawable height, taken as bounds.bottom since the bounds start at 0, is
            // then subtracted. With y = 100, ascent = -40, descent = 10 and height 20, the center
            // is 85 and transY is 75, so the icon spans 75..95.
            Drawable b = getDrawable();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Center the drawable on the middle of the text line
            int transY = ((y + y + fm.descent + fm.ascent) / 2 - b.getBounds().bottom / 2);
            // The translation is undone by restore so that text drawn after this span on the same
            // canvas is not shifted.
            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }
}
