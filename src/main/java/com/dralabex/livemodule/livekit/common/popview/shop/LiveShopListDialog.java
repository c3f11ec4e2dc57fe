/*
 * Shows the live room's product list as a bottom sheet whose data comes from
 * LiveShopListPresenter. The Builder inflates the layout, wires the buttons and row callbacks in
 * create(), and sends the first request there, before show(). The presenter answers through
 * showLiveShopList or showLiveShopListFailed on the Builder, which serves as the contract view.
 * The host gets a manage toggle and per-product delete or explain requests, while viewers get a
 * cart button. Taps, purchases and each loaded list go out through LiveShopListDialogListener.
 */
package com.dralabex.livemodule.livekit.common.popview.shop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.popview.shop.presenter.LiveShopListContract;
import com.dralabex.livemodule.livekit.common.popview.shop.presenter.LiveShopListPresenter;
import com.dralabex.livemodule.livekit.common.popview.shop.view.LiveShopListDialogRecycleView;
import com.sobot.chat.utils.ScreenUtils;

import java.util.List;

public class LiveShopListDialog extends Dialog {

    /**
     * Set only by the private themed constructor; when it is null, show() returns without showing
     * anything.
     */
    private Activity activity;

    private LiveShopListDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Throws ClassCastException unless it is given an Activity.
        activity = (Activity) context;
    }

    public LiveShopListDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        // Refuses to show on a finishing or destroyed Activity, where adding the window would
        // fail.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()){
            return;
        }
        super.show();
        android.view.WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        // Screen height minus 238 dp: a 1920 px screen at density 3 gives 1920 − 714 = 1206 px,
        // leaving the top of the screen uncovered.
        layoutParams.height = ScreenUtils.getScreenHeight(activity) - ScreenUtils.dip2px(activity, 238);
        getWindow().setWindowAnimations(R.style.dialog_up_down_style);
        getWindow().getDecorView().setPadding(0,0,0,0);
        getWindow().setAttributes(layoutParams);
        // Drop the enter animation once it has played so later window changes don't animate
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (getWindow() != null) {
                getWindow().setWindowAnimations(R.style.dialog_no_up_down_style);
            }
        },152);
    }

    /**
     * Restores the slide style that show() turned off, so closing animates, then dismisses after
     * 100 ms; only the close button calls it.
     */
    private void dismissIntercept() {
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.dialog_up_down_style);
            new Handler(Looper.getMainLooper()).postDelayed(this::dismiss, 100);
        }
    }


    @Override
    public void dismiss() {
        // Skips dismissing while the host Activity is finishing.
        if (activity != null && activity.isFinishing()) {
            return;
        }
        super.dismiss();
    }

    /**
     * Serves as both the builder and the presenter's view. create() must run before any callback,
     * because it looks up the views and builds the presenter that the callbacks and the reload
     * link use.
     */
    public static class Builder implements LiveShopListContract.View {

        private View contentView;
        private TextView tvTitle;
        private TextView tvManage;
        private LiveShopListPresenter presenter;

        private LiveShopListDialog dialog;
        private Context mContext;
        private LiveShopListDialog.LiveShopListDialogListener iLiveShopListDialogListener;
        private LiveShopListDialogRecycleView mLiveShopListDialogRecycleView;

        private View emptyView;
        private TextView tvTip, tvReload;
        private ProgressBar progressBar;

        /**
         * The last good list, from setCacheList or the latest success; a failure with any code
         * other than "15" shows it again.
         */
        private List<ProductMessage> cacheList;
        /**
         * The list the manage toggle redraws; after each successful load it is the same object as
         * cacheList.
         */
        private List<ProductMessage> productMessageList;
        private String liveId;
        private String bizType;
        private boolean isMaster;//是否为主播
        /**
         * Kept so that reloads and fallbacks redraw the rows in the current mode.
         */
        private boolean isEdit = false;// 管理：默认不是管理

        public Builder setLiveShopListDialogListener(LiveShopListDialogListener iLiveShopListDialogListener) {
            this.iLiveShopListDialogListener = iLiveShopListDialogListener;
            return this;
        }

        public Builder(Context context) {
            mContext = context;
            dialog = new LiveShopListDialog(context, R.style.MyDialog);
            dialog.setCancelable(false);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(R.layout.dialog_live_shop_list, null);
            // create() later replaces this through setContentView.
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        }

        public Builder setShopListInfo(String liveId){
            this.liveId = liveId;
            return this;
        }

        public Builder setMaster(boolean master) {
            isMaster = master;
            return this;
        }

        public Builder setBizType(String bizType) {
            this.bizType = bizType;
            return this;
        }

        public Builder setCacheList(List<ProductMessage> cacheList) {
            this.cacheList = cacheList;
            return this;
        }

        public LiveShopListDialog create() {

            contentView.findViewById(R.id.iv_live_shop_close).setOnClickListener(view -> {
                if (dialog != null) {
                    dialog.dismissIntercept();
                }
            });

            LinearLayout topView = contentView.findViewById(R.id.live_shop_top_view);
            tvTitle = contentView.findViewById(R.id.iv_live_shop_title);
            tvManage = contentView.findViewById(R.id.iv_live_shop_manage);
            ImageView ivShopCar = contentView.findViewById(R.id.iv_shop_car);
            progressBar = contentView.findViewById(R.id.progress);
            mLiveShopListDialogRecycleView = contentView.findViewById(R.id.recycler);

            emptyView = contentView.findViewById(R.id.view_empty);
            emptyView.setVisibility(View.GONE);
            tvTip = contentView.findViewById(R.id.tv_tip);
            tvReload = contentView.findViewById(R.id.tv_reload);
            // 加载失败，重试点击事件
            tvReload.setOnClickListener(view -> {
                // Retries with the same arguments as the first request; the master flag is sent as
                // "1" for the host and "0" otherwise.
                presenter.getLiveShopList(liveId, bizType,isMaster?"1":"0");
            });

            ImageView ivBg = contentView.findViewById(R.id.live_shop_top_bg);
            ivBg.setVisibility(View.GONE);
            // A title with no count, shown until a successful load fills one in.
            tvTitle.setText("共件商品");
            if (isMaster) {
                tvManage.setText("管理");
                tvManage.setVisibility(View.VISIBLE);
                ivShopCar.setVisibility(View.GONE);
            }else {
                tvManage.setVisibility(View.GONE);
                ivShopCar.setVisibility(View.VISIBLE);
            }

            tvManage.setOnClickListener(view -> {
                if (isMaster) {
                    // The button's own label holds the mode, so every tap flips the label. isEdit
                    // and the rows change only when there is a non-empty list, so a tap before
                    // data arrives flips just the label.
                    String manageStatus = tvManage.getText().toString();// 获取当前管理状态
                    if ("管理".equals(manageStatus)) {//管理
                        tvManage.setText("完成");
                        if (productMessageList != null && productMessageList.size() > 0) {
                            isEdit = true;
                            mLiveShopListDialogRecycleView.showData(productMessageList, isMaster, true);
                        }
                    } else {//完成
                        tvManage.setText("管理");
                        if (productMessageList != null && productMessageList.size() > 0) {
                            isEdit = false;
                            mLiveShopListDialogRecycleView.showData(productMessageList, isMaster, false);
                        }
                    }
                }
            });
            ivShopCar.setOnClickListener(view -> {
                if (iLiveShopListDialogListener != null) {
                    iLiveShopListDialogListener.onSelectedShopCar();
                }
            });

            mLiveShopListDialogRecycleView.setLiveMoreDialogRecycleViewListener(new LiveShopListDialogRecycleView.LiveShopListDialogRecycleViewListener() {
                @Override
                public void onSelectedItem(ProductMessage productMessage) {
                    if (iLiveShopListDialogListener != null) {
                        iLiveShopListDialogListener.onSelectedItem(productMessage);
                    }
                }

                @Override
                public void onClickGotoBy(ProductMessage productMessage) {
                    if (iLiveShopListDialogListener != null) {
                        iLiveShopListDialogListener.onSelectedGotoBuy(productMessage);
                    }
                }

                @Override
                public void OnClickLiveExplain(String productId, String explainType) {
                    // The action label from the row view picks the request: delete, or explain
                    // with "1" to start and "2" to cancel. Any other label sends nothing.
                    if ("删除".equals(explainType)) {
                        presenter.deleteProduct(liveId, productId,bizType);
                    } else if ("讲解".equals(explainType)) {
                        presenter.explainProduct(liveId, "1", productId,bizType);
                    } else if ("取消讲解".equals(explainType)) {
                        presenter.explainProduct(liveId, "2", productId,bizType);
                    }

                }

            });

            // The spinner stays until either presenter callback hides it.
            progressBar.setVisibility(View.VISIBLE);
            presenter = new LiveShopListPresenter();
            // Links the presenter back to this Builder so results arrive at the two callbacks
            // below.
            presenter.setVM(this);
            // 请求数据
            presenter.getLiveShopList(liveId, bizType, isMaster?"1":"0");


            dialog.setContentView(contentView);
            // Called after the constructor's setCancelable(false), this makes the dialog
            // cancelable again. The back key and outside touches therefore close it, skipping the
            // delay in dismissIntercept.
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }


        @Override
        public void showLiveShopList(List<ProductMessage> cacheList) {
            progressBar.setVisibility(View.GONE);
            if (iLiveShopListDialogListener != null) {
                iLiveShopListDialogListener.saveOrUpdate(cacheList,bizType);
            }
            if (cacheList.size() > 0) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                tvTip.setText("暂无商品噢～");
            }
            this.cacheList = cacheList;
            productMessageList = cacheList;
            tvTitle.setText("共" + cacheList.size() + "件商品");
            mLiveShopListDialogRecycleView.showData(cacheList, isMaster, isEdit);
        }

        @Override
        public void showLiveShopListFailed(String msg, String code) {
            progressBar.setVisibility(View.GONE);
            // 加载失败处理
            // 商品列表加载失败
            if ("15".equals(code)) {
                emptyView.setVisibility(View.VISIBLE);
                tvTip.setText("商品列表加载失败～");
                tvReload.setVisibility(View.VISIBLE);
            } else {// 其它问题，界面上有产品列表弹框提示
                if (cacheList != null && cacheList.size() > 0) {
                    productMessageList = cacheList;
                    emptyView.setVisibility(View.GONE);
                    tvTitle.setText("共" + productMessageList.size() + "件商品");
                    mLiveShopListDialogRecycleView.showData(productMessageList, isMaster, isEdit);
                }
                ToastUtil.showToast(msg);
            }
        }
    }

    /**
     * Implemented by the host; saveOrUpdate receives each successfully loaded list together with
     * bizType.
     */
    public interface LiveShopListDialogListener {
        void onSelectedItem(ProductMessage productMessage);

        void onSelectedGotoBuy(ProductMessage productMessage);

        void onSelectedShopCar();

        void saveOrUpdate(List<ProductMessage> list, String bizType);
    }
}
