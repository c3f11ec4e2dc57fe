/*
 * Shows a list of image URLs as a full-screen, swipeable pager where each page is a zoomable
 * PhotoView loaded by Glide. The constructor stores the list, onCreate attaches the adapter and
 * makes the head area dismiss the dialog, and onStart stretches the window to the full screen.
 * setCurrentIndex and setCurrentPage jump to a page; the first does nothing before onCreate, and
 * the second needs onCreate to have run.
 */
package com.dralabex.shihanbainian.modules.goods;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;

import java.util.List;

public class ImageGalleryDialog extends Dialog {

    private RelativeLayout rlHead;
    private ViewPager viewPager;
    private Context context;
    private List<String> list;//图片列表

    ImagesAdapter adapter;

    public ImageGalleryDialog(@NonNull Context context, List<String> list) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.list = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image_gallery);
        viewPager = findViewById(io.dcloud.H51C58F39.R.id.viewPager);
        rlHead = findViewById(R.id.rl_head);
        // The adapter reads the outer list field directly, so its page count reflects whatever
        // list the constructor received.
        adapter = new ImagesAdapter();
        viewPager.setAdapter(adapter);
        rlHead.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Before onCreate, viewPager is null and this call is silently ignored, so call it after
     * show().
     */
    public void setCurrentIndex(int index) {
        if (viewPager != null) {
            viewPager.setCurrentItem(index);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window wm = getWindow();
        WindowManager.LayoutParams lp = wm.getAttributes();
        wm.setGravity(Gravity.CENTER);
        // Width and height are set to the full screen size, with the pager centred on a
        // transparent background.
        lp.height = ScreenUtils.getScreenHeight();
        lp.width = ScreenUtils.getScreenWidth();
        wm.setBackgroundDrawableResource(android.R.color.transparent);
        wm.setAttributes(lp);
    }

    private class ImagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // A null list yields zero pages instead of failing.
            return list == null ? 0 : list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the PhotoView itself, which lets destroyItem cast it
            // straight back to a View.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A fresh PhotoView is built for every page the pager instantiates; enable() switches
            // on its touch zoom.
            PhotoView photoView = new PhotoView(context);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            photoView.setLayoutParams(layoutParams);
            photoView.enable();
            photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // centerInside scales the image down to fit the page without cropping and never
            // enlarges it.
            Glide.with(context).load(list.get(position)).apply(new RequestOptions().centerInside()).into(photoView);
            container.addView(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Unlike setCurrentIndex, this has no null check, so it must only be called after onCreate has
     * assigned viewPager.
     */
    public void setCurrentPage(int position){
        viewPager.setCurrentItem(position);
    }
}
