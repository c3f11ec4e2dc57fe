/*
 * Bottom-anchored dialog for choosing one package, built through the nested Builder. The Builder
 * inflates the list layout, fills the title view and a RecyclerView adapter from an
 * EquityPackagePopBean, and wires taps on the background, close area and confirm button. Picking a
 * row changes the confirm button's background. Confirming with a selection closes the dialog and
 * passes the selected package id to the listener. Builder close paths go through dismissIntercept,
 * which puts the slide animation back before dismissing, while show swaps it out shortly after
 * opening.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.eqselpop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.equitymodule.eqselpop.bean.EquityPackagePopBean;
import com.dralabex.shihanbainian.businessmodule.equitymodule.eqselpop.view.EquityPackageTitleView;

public class EquityPackageDialog extends Dialog {
    /**
     * Only the themed constructor sets this; with the one-argument constructor it stays null and
     * dismiss never skips.
     */
    private Activity activity;

    public EquityPackageDialog(Context context) {
        super(context);
    }

    /**
     * The context is cast to Activity, so this constructor needs an Activity context, and any
     * other context throws ClassCastException.
     */
    public EquityPackageDialog(Context context, int theme) {
        super(context, theme);
        activity = (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {
        // Window attributes are changed after super.show(), once the window exists. The height is
        // the screen height minus the status bar, for example a 1920 px screen with a 60 px status
        // bar gives 1860 px.
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;//靠底部对齐
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;//宽度铺满
        layoutParams.height = ScreenUtils.getScreenHeight() - ScreenUtil.getStatusBarHeight();//高度限定
        getWindow().setWindowAnimations(R.style.dialog_up_down_style);//设置由下而上弹出动画
        getWindow().getDecorView().setPadding(0, 0, 0, 0);//设置dialog的padding为0
        getWindow().setAttributes(layoutParams);

        // After 152 ms on the main thread the slide style is swapped for the non-sliding one, so
        // later window transitions do not use it. The null check covers a window that is already
        // gone.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getWindow() != null) {
                    getWindow().setWindowAnimations(R.style.dialog_no_up_down_style);
                }
            }
        }, 152);
    }

    /**
     * Every Builder close path uses this instead of dismiss. It restores the slide style first,
     * then dismisses 100 ms later so the exit uses that style. If the window is null, nothing
     * happens, not even a dismiss.
     */
    public void dismissIntercept() {
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.dialog_up_down_style);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    EquityPackageDialog.this.dismiss();
                }
            }, 100);
        }
    }

    @Override
    public void dismiss() {
        // Dismissal is skipped while the host activity is finishing.
        if (activity != null && activity.isFinishing()) {
            return;
        }
        super.dismiss();
    }

    /**
     * Receives the chosen package id on confirm; the Builder only calls it with a non-empty id.
     */
    public interface EquityPackageDialogListener {
        void onClickPackage(String packageId);
    }

    public static class Builder {
        private EquityPackageDialogListener iEquityPackageDialogListener;
        private EquityPackageDialog dialog;
        private Context mContext;
        private EquityPackagePopBean packagePopBean;
        private EquityPackageAdapter mAdapter;
        private EquityPackageTitleView mTitleView;
        private RecyclerView mRecyclerView;
        private TextView mBtn;
        private RelativeLayout mBgView;
        private View layout;

        /**
         * The dialog is created with the MyDialog theme and gets the inflated layout right away.
         * It starts non-cancelable, and create later makes it cancelable.
         */
        public Builder(Context context) {
            mContext = context;
            //设置对话框样式
            dialog = new EquityPackageDialog(context, R.style.MyDialog);
            dialog.setCancelable(false);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_eq_package_list, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public Builder setEquityPackageDialogListener(EquityPackageDialogListener iEquityPackageDialogListener) {
            this.iEquityPackageDialogListener = iEquityPackageDialogListener;
            return this;
        }

        public Builder setPackagePopBean(EquityPackagePopBean packagePopBean) {
            this.packagePopBean = packagePopBean;
            return this;
        }

        /**
         * Call setPackagePopBean before this, because initUI reads the bean's data, titles and
         * items without checks. Back presses and outside touches then cancel through plain
         * dismiss, not dismissIntercept.
         */
        public EquityPackageDialog create() {
            initUI();
            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            return dialog;
        }

        private void initUI() {
            mBgView = (RelativeLayout) layout.findViewById(R.id.eqp_pop_bg);
            // A tap on the background area closes the dialog with the exit animation.
            mBgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Builder.this.dialog != null) {
                        Builder.this.dialog.dismissIntercept();
                    }
                }
            });
            mTitleView = (EquityPackageTitleView) layout.findViewById(R.id.eqp_pop_title);
            mTitleView.setTitle1(packagePopBean.getData().getTitle_one());
            mTitleView.setTitle2(packagePopBean.getData().getTitle_two());
            mTitleView.setEquityPackageTitleViewListener(new EquityPackageTitleView.EquityPackageTitleViewListener() {
                @Override
                public void onClickClose() {
                    Builder.this.dialog.dismissIntercept();
                }
            });
            mRecyclerView = (RecyclerView) layout.findViewById(R.id.eqp_pop_recycle);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(OrientationHelper.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
            mAdapter = new EquityPackageAdapter(R.layout.item_eq_package_pop_list, packagePopBean.getData().getItems());
            mAdapter.setEquityPackageAdapterListener(new EquityPackageAdapter.EquityPackageAdapterListener() {
                @Override
                public void onClickItem(EquityPackagePopBean.EquityPackageItemBean bean) {
                    // Any row tap switches the confirm button to its active background, and
                    // nothing here resets it.
                    Builder.this.mBtn.setBackgroundResource(R.drawable.shape_round_f23051);
                }
            });
            mRecyclerView.setAdapter(mAdapter);
            // mBtn is assigned after the adapter listener that uses it, which works because that
            // listener only reads it on a later tap.
            mBtn = (TextView) layout.findViewById(R.id.eqp_pop_btn);
            mBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm does nothing until a row has been picked. The dismissal runs after a
                    // delay, so the listener runs while the dialog is still showing.
                    if (!TextUtils.isEmpty(Builder.this.mAdapter.getSelPackageId())) {
                        Builder.this.dialog.dismissIntercept();
                        if (Builder.this.iEquityPackageDialogListener != null) {
                            Builder.this.iEquityPackageDialogListener.onClickPackage(Builder.this.mAdapter.getSelPackageId());
                        }
                    }
                }
            });
        }
    }
}
