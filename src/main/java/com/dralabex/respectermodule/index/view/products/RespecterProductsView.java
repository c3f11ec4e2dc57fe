/*
 * Shows a titled, two-column staggered list of products. Tapping a product opens its detail route
 * with the product id. showData replaces the title, subtitle and list. loadMoreData appends the
 * next batch after what is already showing.
 */
package com.dralabex.respectermodule.index.view.products;

import android.content.Context;
import android.graphics.Rect;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselibrary.product.StaggeredGridNoScrollLayoutManager;
import com.dralabex.baselibrary.product.adapter.ProductsAdapter;
import com.dralabex.baselibrary.product.bean.ProductBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.respectermodule.R;

import java.util.List;

public class RespecterProductsView extends ConstraintLayout {

    private TextView productTitle;
    private TextView productSubtitle;
    private RecyclerView productRecycler;
    private ProductsAdapter productsAdapter;

    private Context context;

    public RespecterProductsView(Context context) {
        this(context, null);
    }

    public RespecterProductsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.respecter_products, this);
        initUi();
    }

    private void initUi() {
        productTitle = findViewById(R.id.respecter_products_title);
        productSubtitle = findViewById(R.id.respecter_products_subtitle);
        productRecycler = findViewById(R.id.respecter_products_recycler);

        // This layout manager comes from the base library and has two vertical columns. Its name
        // suggests it does not scroll itself, but its code is not shown here.
        StaggeredGridNoScrollLayoutManager layoutManager = new StaggeredGridNoScrollLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        productRecycler.setLayoutManager(layoutManager);
        // Removing the item animator means appended or replaced items appear without change
        // animations.
        productRecycler.setItemAnimator(null);
        productRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each cell gets 4dp on the left, 5dp on the right and 9dp below, with no top
                // offset. The vertical gap between rows therefore comes only from the bottom
                // inset.
                outRect.set(ScreenUtils.dp2px(4), 0, ScreenUtils.dp2px(5), ScreenUtils.dp2px(9));
            }
        });

        // The column width is half of the screen width minus 36dp. For example, a 1080px screen at
        // density 3 has 36dp = 108px, giving (1080 − 108) / 2 = 486px per column.
        productsAdapter = new ProductsAdapter(false, (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(36)) / 2);
        productsAdapter.bindToRecyclerView(productRecycler);
        productsAdapter.setOnItemClickListener((adapter, view, position) -> {
            //商品详情页
            ARouter.getInstance().build("/goods/CommodityDetailActivity").withString("id", productsAdapter.getData().get(position).getProduct_id()).navigation();
        });
    }

    public void showData(String title, String subtitle, List<ProductBean> productList) {
        productTitle.setText(title);
        productSubtitle.setText(subtitle);
        productsAdapter.setNewData(productList);
    }

    /**
     * addData appends to the adapter's current list, so showData should have set a list first.
     */
    public void loadMoreData(List<ProductBean> productList) {
        productsAdapter.addData(productList);
    }

}
