/*
 * Bottom sheet that loads the package-price rules for a product and lists them. onCreate binds the
 * views, sets up the list and starts one request keyed by productId, orderId and type. The
 * response fills the title and the adapter on the main thread. onStart sizes the window each time
 * it shows, and dismiss disposes the request so a late reply cannot reach the views.
 */
package com.dralabex.shihanbainian.modules.shop.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;
import com.dralabex.shihanbainian.modules.shop.adapter.DealerProductCombinationAdapter;
import com.dralabex.shihanbainian.modules.shop.beans.DealerProductCombinationData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Description ：商品详情 套餐价格获取规则弹窗
 */
public class DealerProductCombinationDialog extends Dialog {

    @BindView(R.id.product_combination_title)
    TextView tvTitle;
    @BindView(R.id.product_combination_close)
    ImageView ivClose;
    @BindView(R.id.product_combination_recycler)
    RecyclerView recyclerView;

    private DealerProductCombinationAdapter combinationAdapter;
    private Context mContext;
    /**
     * These request parameters are fixed at construction, so querying another product or order
     * needs a new dialog.
     */
    private String productId;
    private String orderId;
    private String type;


    public DealerProductCombinationDialog(@NonNull Context context, String productId, String orderId, String type) {
        super(context, R.style.MyDialog);
        mContext = context;
        this.productId = productId;
        this.orderId = orderId;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dealer_product_combination);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Adds a 10 dp gap above every row, the first row included.
                outRect.top = ScreenUtils.dp2px(10);
            }
        });
        combinationAdapter = new DealerProductCombinationAdapter();
        // Binding the adapter to the list lets a later setNewData redraw it.
        combinationAdapter.bindToRecyclerView(recyclerView);


        ivClose.setOnClickListener(v -> dismiss());

        // The fetch runs from onCreate, so it runs once per dialog instance and not on every show.
        getData();
    }

    /**
     * Held so that dismiss can cancel the pending request.
     */
    private Disposable disposable;

    private void getData() {

        // The network call runs on the io scheduler, and its result is delivered on the main
        // thread because it touches views.
        disposable = RetrofitUtil2.getInstance().getDealerProductCombination(productId, orderId, type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommonBaseResponse<DealerProductCombinationData>>() {
                    @Override
                    public void accept(CommonBaseResponse<DealerProductCombinationData> resposne) throws Exception {
                        // Code 0 means success. Any other code shows the server message as a toast
                        // and leaves the list as it was.
                        if (resposne.getCode() == 0) {

                            tvTitle.setText(resposne.getData().getTitle());
                            combinationAdapter.setNewData(resposne.getData().getToast_info());
                        } else {
                            ToastUtil.showToast(resposne.getMsg());
                        }

                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The base consumer handles the error first, then a generic
                        // network-failure toast is shown.
                        super.accept(e);

                        ToastUtil.showToast("网络异常，请重试");
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setWindowAnimations(R.style.bottomShow);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //弹出动画位于底部
        window.setGravity(Gravity.BOTTOM);
        //宽度全屏
        layoutParams.width = ScreenUtils.getScreenWidth();
        //高度为屏幕四分之三
        layoutParams.height = ScreenUtils.getScreenHeight() * 3 / 4;
        //透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(layoutParams);
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Disposing here means no response callback runs after the dialog is closed. The null
        // check covers a dismiss that happens before onCreate has started the request.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
