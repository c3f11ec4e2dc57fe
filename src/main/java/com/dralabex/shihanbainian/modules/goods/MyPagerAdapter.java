/*
 * Shows each string in the list as one image page in a ViewPager, loaded through the app's Picasso
 * instance, and reports a tap on any page to one listener. Pages are plain ImageViews made per
 * position and removed when destroyed.
 */
package com.dralabex.shihanbainian.modules.goods;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;

import java.util.List;

public class MyPagerAdapter extends PagerAdapter {
    private List<String> list;
    private Context mContext;
    private OnClickImageViewListener onClickImageViewListener;

    public MyPagerAdapter(List<String> list, Context mContext, OnClickImageViewListener onClickImageViewListener){
        this.list=list;
        this.mContext=mContext;
        this.onClickImageViewListener=onClickImageViewListener;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages rather than an error.
        return list==null?0:list.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView=new ImageView(mContext);
        // The callback gets no position, so every page reports the same event; the listener must
        // be non-null once a page is tapped.
        imageView.setOnClickListener(view -> onClickImageViewListener.clickImageView());
        App.picasso
                .load(list.get(position))
                .fit()
                .error(R.mipmap.defaults_1)
                .into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as its key object.
        return view== object;
    }

    interface OnClickImageViewListener{
        void clickImageView();
    }
}
