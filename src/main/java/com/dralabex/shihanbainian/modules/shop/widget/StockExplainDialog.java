/*
 * Centered dialog that explains stock rules. It takes a StockExplainBean holding a home
 * explanation and a store explanation. Based on pageType, it shows the title and paragraph list of
 * one of them. The confirm button or an outside tap closes it.
 */
package com.dralabex.shihanbainian.modules.shop.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.shop.adapter.StockExplainAdapter;
import com.dralabex.shihanbainian.modules.shop.beans.StockExplainBean;

public class StockExplainDialog extends Dialog {

    private final Activity mContext;
    StockExplainBean stockExplainBean;
    /**
     * Any value other than 1 falls through to the store text.
     */
    private final int pageType;  //页面类型  1 是 主页， 2 是店铺

    public StockExplainDialog(@NonNull Activity context, StockExplainBean stockExplainBean, int pageType) {
        super(context, R.style.MyDialog);
        this.stockExplainBean = stockExplainBean;
        this.pageType = pageType;
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_stock_explain);
        setCanceledOnTouchOutside(true);

        TextView titleView = findViewById(R.id.tv_title);
        RecyclerView recyclerView = findViewById(io.dcloud.H51C58F39.R.id.recyclerView);
        StockExplainAdapter stockExplainAdapter = new StockExplainAdapter(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(stockExplainAdapter);

        // The chosen explanation is dereferenced here, so it must be non-null. Its paragraphs
        // become the list data.
        if (pageType == 1) {
            titleView.setText(stockExplainBean.homeExplain.title);
            stockExplainAdapter.setNewData(stockExplainBean.homeExplain.paragraphList);
        } else {
            titleView.setText(stockExplainBean.storeExplain.title);
            stockExplainAdapter.setNewData(stockExplainBean.storeExplain.paragraphList);
        }

        findViewById(R.id.tv_confirm).setOnClickListener((v) -> {
            dismiss();
        });

    }

    @Override
    protected void onStart() {
        super.onStart();

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // The height wraps the paragraph list and the width is the full screen width. The
        // transparent window background lets the layout's own shape show.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ScreenUtils.getScreenWidth();
        //透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(layoutParams);


    }
}
