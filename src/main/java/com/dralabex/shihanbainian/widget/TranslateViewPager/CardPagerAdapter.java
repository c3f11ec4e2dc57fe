/*
 * Serves a fixed list of views as pages, one view per position, in list order.
 */
package com.dralabex.shihanbainian.widget.TranslateViewPager;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of card views: each page is one of the given views, shown in list order.
 */
public class CardPagerAdapter extends PagerAdapter {
    private final List<View> cards = new ArrayList<>();

    /**
     * Copies the list, so later changes to the caller's list leave the page count unchanged; null
     * gives an empty pager.
     */
    public CardPagerAdapter(List<View> cards) {
        if (cards != null) {
            this.cards.addAll(cards);
        }
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View card = cards.get(position);
        container.addView(card);
        return card;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the view lets the same instance be added again when its page returns, since a
        // view can have only one parent.
        container.removeView((View) object);
    }
}
