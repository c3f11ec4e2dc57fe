/*
 * Builds one self-contained product grid for a footer tab: a two-column staggered RecyclerView
 * with its own HomeGoodsRecyclerAdapter, tagged with the home-page source and the tab title for
 * click tracking. The caller places the view from getHotRecyclerView into a pager page and feeds
 * products through addData, which appends them to the adapter's list.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.recommand;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.dralabex.baselibrary.product.StaggeredGridNoScrollLayoutManager;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.shoplist.ProductHomeMessage;

import java.util.ArrayList;
import java.util.List;

public class HomePageFootRecycleHelper {
    private Context mContext;
    private HomeGoodsRecyclerAdapter goodsRecyclerAdapter;
    /**
     * Empty list handed to the adapter as its initial data; later addData calls append products
     * after these.
     */
    private List<ProductHomeMessage> shHotProductList = new ArrayList<>();
    private RecyclerView hotRecyclerView;

    public HomePageFootRecycleHelper(Context mContext, String title) {
        this.mContext = mContext;
        hotRecyclerView = new RecyclerView(mContext);
        hotRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        hotRecyclerView.setLayoutManager(new StaggeredGridNoScrollLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Disabling the item animator means appended products appear without change animations.
        hotRecyclerView.setItemAnimator(null);
        // A freshly built RecyclerView has no decorations, so this branch runs in every
        // constructor call and always creates the adapter.
        if (hotRecyclerView.getItemDecorationCount() == 0) {
            hotRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each cell gets 4dp on the left, 9dp on top, 5dp on the right and nothing
                    // below.
                    outRect.set(ScreenUtils.dp2px(4), ScreenUtils.dp2px(9), ScreenUtils.dp2px(5), 0);
                }
            });
            goodsRecyclerAdapter = new HomeGoodsRecyclerAdapter();
            // Only the page and module values are given, so the element, keyword and keyword-type
            // extras stay empty.
            goodsRecyclerAdapter.setStrings("首页", title);
            hotRecyclerView.setAdapter(goodsRecyclerAdapter);
            goodsRecyclerAdapter.bindToRecyclerView(hotRecyclerView);
            goodsRecyclerAdapter.setNewData(shHotProductList);
        }
    }

    public RecyclerView getHotRecyclerView() {
        return hotRecyclerView;
    }

    public void addData(List<ProductHomeMessage> list) {
        // Appends products to the grid; nothing is replaced or cleared.
        goodsRecyclerAdapter.addData(list);
    }
}
