/*
 * Shows a top-anchored, wrap-content dialog that reports the rewards just collected and lists
 * recommended products in a two-column staggered grid. onCreate inflates the layout, binds the
 * views and builds the grid and its adapter. setData then fills the text and the adapter, so it
 * works only after the dialog has been created, for example after show(). onStart sizes and places
 * the window each time the dialog starts. Tapping the close image or outside the dialog dismisses
 * it.
 */
package com.dralabex.shihanbainian.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.baselibrary.bean.goods.ProductBean;
import com.dralabex.baselibrary.product.StaggeredGridNoScrollLayoutManager;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.goods.adapter.SignInRecyclerAdapter;

import java.util.List;
import java.util.Objects;

public class SignInDialog extends Dialog {
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    /**
     * Created in onCreate and null until then, so calling setData before the dialog is created
     * fails here.
     */
    private SignInRecyclerAdapter signInRecyclerAdapter;
    private Context context;

    public SignInDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Builds the text from up to three parts (gold, coin, voucher) joined by slashes. A coin count
     * is shown only when it is non-empty and parses to more than zero, and a non-numeric count
     * throws NumberFormatException. For gold "5", coin "0" and voucher "2", the coin part stays
     * empty and the gold part gets a slash because a voucher follows, so the prefix is followed by
     * the gold label with 5, a slash, then 2.
     */
    public void setData(String coinCount, String goldCoinCount, String voucherCount, List<ProductBean> recommendGoodsList){
        String goldCoinCount_tmp = "";
        String coinCount_tmp = "";
        if (!TextUtils.isEmpty(goldCoinCount) && Double.parseDouble(goldCoinCount) > 0){
            goldCoinCount_tmp = "金币+" + goldCoinCount;
        }
        if (!TextUtils.isEmpty(coinCount)&&Double.parseDouble(coinCount) > 0){
            coinCount_tmp = "公主币+" +coinCount;
        }
        if (TextUtils.isEmpty(voucherCount)){
            voucherCount = "";
        }

        // A slash follows gold only if some later part is present, and coin is followed only by
        // the voucher, so the text never ends with a separator.
        if (!TextUtils.isEmpty(goldCoinCount_tmp) && (!TextUtils.isEmpty(coinCount_tmp) || !TextUtils.isEmpty(voucherCount))){
            goldCoinCount_tmp += "/";
        }

        if (!TextUtils.isEmpty(coinCount_tmp) && !TextUtils.isEmpty(voucherCount)){
            coinCount_tmp += "/";
        }

        tvDes.setText(String.format("已领取%s%s%s",goldCoinCount_tmp,coinCount_tmp,voucherCount));
        this.signInRecyclerAdapter.setNewData(recommendGoodsList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_in);
        ButterKnife.bind(this);

        StaggeredGridNoScrollLayoutManager staggeredGridLayoutManager = new StaggeredGridNoScrollLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        this.recyclerView.setItemAnimator(null);
        this.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every cell gets 2dp on the left and 3dp on the right, with no vertical gap.
                outRect.set(ScreenUtils.dp2px(2f), 0, ScreenUtils.dp2px(3f), 0);
            }
        });
        this.signInRecyclerAdapter = new SignInRecyclerAdapter();
        this.recyclerView.setAdapter(this.signInRecyclerAdapter);
        this.signInRecyclerAdapter.bindToRecyclerView(recyclerView);
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = this.getWindow();
        // requireNonNull throws if the dialog has no window.
        WindowManager.LayoutParams params = Objects.requireNonNull(dialogWindow).getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.TOP);
        // Replaces the default window background so that only the layout's own drawing shows.
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.setAttributes(params);
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_close){
            this.dismiss();
        }
    }
}
