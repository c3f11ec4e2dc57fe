/*
 * Shows a full-screen popup built from a CommonPopUpBean: a banner image, up to two button images
 * and a list of products. onCreate binds the views and fills them from the bean, and onStart sizes
 * and styles the window. Clicks go to product detail, to a generic navigation helper, or back to
 * the owner through FinishPage. The bean's buttons list is read again on click, so its first
 * entries must still match what onCreate displayed.
 */
package com.dralabex.shihanbainian.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.commonbean.popup.CommonPopUpBean;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.firstpager.fragments.adapters.NewcommerProductAdapter;
import com.dralabex.shihanbainian.utils.CommonUtil;

import java.util.List;

public class NewcomerProductDialog extends Dialog {
    @BindView(R.id.dialog_newcomer_product_img)
    ImageView dialogNewcomerProductImg;
    @BindView(R.id.dialog_newcomer_product_recycler)
    RecyclerView dialogNewcomerProductRecycler;
    @BindView(R.id.dialog_newcomer_product_left)
    ImageView dialogNewcomerProductLeft;
    @BindView(R.id.dialog_newcomer_product_right)
    ImageView dialogNewcomerProductRight;
    private Context context;
    /**
     * Supplies the images, buttons, products and navigation targets; it is read in onCreate and
     * again on every click, so it must be non-null.
     */
    private CommonPopUpBean imageDialogBean;
    /**
     * Called only when a button's target is last_page; it may be null only if no button uses that
     * target.
     */
    private FinishPage finishPage;

    public NewcomerProductDialog(@NonNull Context context, CommonPopUpBean imageDialogBean, FinishPage finishPage) {
        super(context);
        this.context = context;
        this.imageDialogBean = imageDialogBean;
        this.finishPage = finishPage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_newcomer_product);
        ButterKnife.bind(this);
        // A touch outside the dialog is ignored, so only the views below or the back key close it.
        setCanceledOnTouchOutside(false);
        ViewTransformUtil.glideImageView(context, imageDialogBean.getImage(), dialogNewcomerProductImg, R.color.transparent);
        // With no buttons, both button images keep their layout state. With one button, the right
        // image is hidden. With two or more, only the first two are used.
        if (imageDialogBean.getButtons() != null && imageDialogBean.getButtons().size() > 0) {
            if (imageDialogBean.getButtons().size() == 1) {
                BannerNewItemBean bean = imageDialogBean.getButtons().get(0);
                dialogNewcomerProductRight.setVisibility(View.GONE);
                ViewTransformUtil.glideImageView(context, bean.getImage(), dialogNewcomerProductLeft, R.color.transparent);
            } else {
                BannerNewItemBean bean = imageDialogBean.getButtons().get(0);
                BannerNewItemBean bean1 = imageDialogBean.getButtons().get(1);
                dialogNewcomerProductRight.setVisibility(View.VISIBLE);
                ViewTransformUtil.glideImageView(context, bean1.getImage(), dialogNewcomerProductRight, R.color.transparent);
                ViewTransformUtil.glideImageView(context, bean.getImage(), dialogNewcomerProductLeft, R.color.transparent);
            }
        }
        dialogNewcomerProductRecycler.setLayoutManager(new LinearLayoutManager(context));
        NewcommerProductAdapter newcomerAdapter = new NewcommerProductAdapter();
        dialogNewcomerProductRecycler.setAdapter(newcomerAdapter);
        newcomerAdapter.bindToRecyclerView(dialogNewcomerProductRecycler);
        newcomerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens product detail through the router path. The clicked position goes as a
                // string (position 2 becomes "2"), along with the product id at that position in
                // the adapter's current data.
                ARouter.getInstance().build("/goods/CommodityDetailActivity")
                        .withString("source_position", position + "")
                        .withString("id", newcomerAdapter.getData().get(position).getProduct_id())
                        .navigation();
            }
        });
        // Replaces the adapter's list with the bean's products after the click listener is in
        // place.
        newcomerAdapter.setNewData(imageDialogBean.getProducts());
    }

    @Override
    protected void onStart() {
        // These window settings are applied each time the dialog starts: screen width, full
        // height, centered gravity, a transparent background so only the layout's own shapes show,
        // panel type, and the fullscreen flag that hides the status bar.
        super.onStart();
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        //可以修改大小
        attributes.width = ScreenUtils.getScreenWidth();
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        //设置属性
        window.setGravity(Gravity.CENTER);
        //设置窗口背景全透明
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        //隐藏掉状态栏
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The attributes object must be written back for the width and height changes to take
        // effect.
        window.setAttributes(attributes);
    }

    @OnClick({R.id.dialog_newcomer_product_left, R.id.dialog_newcomer_product_right, R.id.dialog_newcomer_product_img})
    public void onViewClicked(View view) {
        // The left button dismisses before navigating and the right one navigates before
        // dismissing; the banner image navigates and leaves the dialog open.
        switch (view.getId()) {
            case R.id.dialog_newcomer_product_left:
                dismiss();
                // This reads the same first button entry whose image onCreate loaded into the left
                // view.
                BannerNewItemBean bean = imageDialogBean.getButtons().get(0);
                intentPage(bean.getTarget_platform(), bean.getTarget_message(), bean.getTarget(), bean.getTarget_id());
                break;
            case R.id.dialog_newcomer_product_right:
                // Index 1 matches the image shown on the right, which is visible only when the
                // bean has two or more buttons.
                BannerNewItemBean bean1 = imageDialogBean.getButtons().get(1);
                intentPage(bean1.getTarget_platform(), bean1.getTarget_message(), bean1.getTarget(), bean1.getTarget_id());
                dismiss();
                break;
            case R.id.dialog_newcomer_product_img:
                // Empty strings fill the last three arguments of goNewAnyWhere, the same as in
                // intentPage.
                CommonUtil.goNewAnyWhere(context, imageDialogBean.getTarget_platform(), imageDialogBean.getTarget_message(), imageDialogBean.getTarget(), imageDialogBean.getTarget_id(), "", "", "");
                break;
        }
    }

    /**
     * Resolves a button's target. last_page hands control back to the owner via FinishPage. close
     * adds nothing beyond the dismiss the caller already does. Any other value goes to
     * goNewAnyWhere with the platform list, message and id.
     */
    private void intentPage(List<String> platform, String message, String target, String targetId) {
        if ("last_page".equals(target)) {
            finishPage.onFinishPage();
        } else if ("close".equals(target)) {
            //不执行任何操作
        } else {
            CommonUtil.goNewAnyWhere(context, platform, message, target, targetId, "", "", "");
        }
    }

    /**
     * The owner implements this to finish its own page when a button's target is last_page.
     */
    public interface FinishPage {
        void onFinishPage();
    }

}
