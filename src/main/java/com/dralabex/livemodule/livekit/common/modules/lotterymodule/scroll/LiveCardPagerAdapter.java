/*
 * Feeds LiveCardItemView pages to a ViewPager from a list of LiveCardItemData. When there is more
 * than one card, the list is repeated four times so that paging appears to cycle. Every page index
 * is mapped back to a card with position % size. Views removed in destroyItem go into mCache and
 * are reused first by instantiateItem. Clicks report the raw page index and its card to
 * OnBannerClickListener.
 */
package com.dralabex.livemodule.livekit.common.modules.lotterymodule.scroll;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class LiveCardPagerAdapter extends PagerAdapter {

    private OnBannerClickListener listener;//Banner点击监听
    /**
     * setBannerData replaces this reference with the caller's list rather than copying it.
     */
    private List<LiveCardItemData> bannerList = new ArrayList<>();//卡片数据集合
    /**
     * Detached page views waiting to be rebound; the cache is emptied when new data arrives.
     */
    private List<LiveCardItemView> mCache;//缓存
    private Context mContext;//上下文


    public LiveCardPagerAdapter(Context context) {
        mContext = context;
        mCache = new ArrayList<>();//初始化容器
    }

    public void setBannerData(List<LiveCardItemData> bannerList) {
        if (mCache != null) {
            mCache.clear();
        }
        // Empties the previously held list object, which is the list the caller passed last time,
        // before the new reference is taken.
        this.bannerList.clear();
        this.bannerList = bannerList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // 3 cards give 12 pages, 1 card gives 1 page and 0 cards give 0 pages.
        return bannerList.size() > 1 ? bannerList.size() * 4 : bannerList.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // With one or more cards, every page is reported as changed, so notifyDataSetChanged rebuilds
        // it with the new data.
        if (bannerList.size() >= 1)
            return POSITION_NONE;
        else
            return super.getItemPosition(object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }


    //每次滑动到新的position，都会调用该方法，获取当前position所对应的Itemview
    // container:ViewPager  position:当前要显示条目的位置
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        //注意：根据position，去数组里取出相对应的数据
        // 对position进行取模操作
        if (bannerList == null || bannerList.size() <= 0) {
            // Returns null when there is no data.
            return null;
        }
        //1.解析ViewPager复用的问题， 刚一开始，缓存没有数据，需要直接返回new出来的view
        // 当执行销毁方法时，将view添加到缓存中，下次再进来时，有数据
        //当执行instantiateItem 直接去缓存中取数据，而缓存就是上一个销毁的view
        final LiveCardItemView roundImageView;
        if (mCache.isEmpty()) {//mCache  缓存中没有数据，不可以复用
            roundImageView = new LiveCardItemView(mContext);
        } else {//mCache  缓存中有数据，可以复用convertView
            // A reused view was removed from the container in destroyItem, so it has no parent
            // when it is added again below.
            roundImageView = mCache.remove(0);//取出第一条复用
        }
        // A new listener is set on every bind, because a reused view still carries the listener
        // for its previous page.
        roundImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The reported position is the raw page index, which can exceed the list size;
                    // only the card is looked up with the modulo.
                    listener.onCardClick(position, bannerList.get(position % bannerList.size()));
                }
            }
        });
        // With 3 cards, page 7 shows card 1.
        LiveCardItemData data = bannerList.get(position % bannerList.size());
        // Type 1 needs a non-null lottery bean and type -1 needs a non-null H5 bean.
        if (data.getLotteryType() == 1) {
            roundImageView.showImage(data.getImg());
            roundImageView.showText(data.getLiveNewLotteryBean().getSmallCardTime());//设置时间
        } else if (data.getLotteryType() == -1){
            ((LiveCardItemView) roundImageView).showText("");
            ((LiveCardItemView) roundImageView).showImage(data.getLiveActivityH5Bean().img_url);
        }else{
            roundImageView.showImage(data.getImg());
            roundImageView.showText("");
        }
        container.addView(roundImageView);//添加到容器

        return roundImageView;//返回view 重写instantiateItem必须返回和isViewFromObject有关系
    }

    //removeView
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because instantiateItem only returns LiveCardItemView instances.
        LiveCardItemView iv = (LiveCardItemView) object;
        container.removeView(iv);//移除
        //将view ---->缓存中
        mCache.add(iv);
    }

    /**
     * ViewPager的点击事件监听器
     */
    public interface OnBannerClickListener {

        void onCardClick(int position, LiveCardItemData liveNewLotteryBean);
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }
}
