/*
 * Implements the maker module's listener by handing every call to the app's own code. Jump calls
 * are passed through unchanged to CommonUtil. The two share methods build a ShareCommonDialog,
 * show it, then fill it from the bean they receive and attach the caller's listener or callback.
 * The fragment methods return the app's mine and material pages, created through each page's
 * newInstance factory.
 */
package com.dralabex.shihanbainian;

import android.app.Activity;
import android.content.Context;

import com.dralabex.baselib.fragment.GZGBaseFragment;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.common.bean.ShareInviteInfoBean;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.commonbean.product.ShareProductDataBean;
import com.dralabex.makermodule.find.MakerMaterialListener;
import com.dralabex.makermodule.service.MakerModuleService;
import com.dralabex.shihanbainian.businessmodule.materialmodule.index.MainMaterialAttentionFragment;
import com.dralabex.shihanbainian.businessmodule.materialmodule.index.MainMaterialCircleFragment;
import com.dralabex.shihanbainian.businessmodule.materialmodule.index.MainMaterialTodayFragment;
import com.dralabex.shihanbainian.businessmodule.minemodule.index.PersonalFragment;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.shihanbainian.widget.ShareCommonDialog;

import java.util.List;

/**
 * What the app offers the feature modules (App.getModulesServiceObserver; the maker and respecter
 * modules reach the app only through it): jumps go through CommonUtil's navigation, the share
 * dialogs are the app's ShareCommonDialog, the fragments the app's mine and material pages.
 */
public class AppModuleService implements MakerModuleService.MakerModuleServiceListener {

    @Override
    public void goAnyWhere(Context context, String target, String targetId, String imageURL,
                           String title, String logicalId, String... sourcePage) {
        // sourcePage is forwarded as the varargs array it arrived as, so a call without a source
        // page passes an empty array.
        CommonUtil.goAnyWhere(context, target, targetId, imageURL, title, logicalId, sourcePage);
    }

    @Override
    public void goAnyWhereByCollege(Context context, String url, String target, String targetId) {
        // Passes the URL and target pair to CommonUtil unchanged.
        CommonUtil.goAnyWhereByCollege(context, url, target, targetId);
    }

    @Override
    public void goNewAnyWhere(Context context, List<String> targetPlatform, String text, String target,
                              String targetId, String imageURL, String title, String logicalId,
                              String... sourcePage) {
        // Every argument is passed in the same order, including the platform list and the text
        // that CommonUtil uses for the jump check.
        CommonUtil.goNewAnyWhere(context, targetPlatform, text, target, targetId, imageURL, title,
                logicalId, sourcePage);
    }

    /**
     * The shop's share card, as the dealer bench shares it.
     */
    @Override
    public void showShareDealerDialog(Activity activity, ShareInviteInfoBean.ShareShopBean.ShareInfoBean bean,
                                      MakerModuleService.MakerOnDealDialogDismissListener listener) {
        // The dialog is shown before its share data is set; bean must not be null, as its fields
        // are read directly.
        ShareCommonDialog shareDialog = new ShareCommonDialog(activity);
        shareDialog.show();
        // The dealer bean has no mini program image, so an empty string is passed in that
        // position.
        shareDialog.setShareData(bean.shareTitle, bean.shareUrl, bean.shareDesc, bean.shareImg,
                bean.jumpType, bean.path, "");
        shareDialog.shareDealerData(bean);
        if (listener != null) {
            // Adapts the maker listener to the dialog's dismiss listener through a method
            // reference; with a null listener, dismissing reports nothing.
            shareDialog.setOnDismissListener(listener::onDismiss);
        }
    }

    /**
     * A product of the maker home shared with its commission; a click on a share way answers the
     * product's callback_token.
     */
    @Override
    public void showDealerHomeShareDialog(Activity activity, ProductMessage product, ShareProductDataBean bean,
                                          GZGBaseCallBack<String> callback) {
        // bean and its share block must be non-null, since their getters are called without
        // checks.
        ShareProductDataBean.ShareBean share = bean.getShare();
        ShareCommonDialog shareDialog = new ShareCommonDialog(activity);
        shareDialog.show();
        // Sets the share's product context: the product id and the share's title and URL, with the
        // other fields empty.
        shareDialog.setSData("商品", "", product.getProduct_id(), share.getTitle(), "", share.getUrl());
        shareDialog.setShareData(share.getTitle(), share.getUrl(), share.getDesc(), share.getImage(),
                share.getJump_type(), share.getPath(), share.getMini_program_image());
        // Passes both the commission and the maximum commission to the dialog.
        shareDialog.setMakerHomeCommission(bean.getCommission(), bean.getMax_commission());
        if (callback != null) {
            // The callback gets the product's callback_token, captured when the share way is
            // clicked; with a null callback, no share callback is set.
            shareDialog.setMakerShareCallBack(() -> callback.onSuccess(product.getCallback_token()));
        }
    }

    @Override
    public GZGBaseFragment getMineFragment() {
        // Each call goes to PersonalFragment.newInstance.
        return PersonalFragment.newInstance();
    }

    @Override
    public MakerMaterialListener getMaterialTodayFragment(String dateStr, boolean is_maker) {
        // dateStr and is_maker are passed to the today page's factory unchanged.
        return MainMaterialTodayFragment.newInstance(dateStr, is_maker);
    }

    @Override
    public MakerMaterialListener getMaterialAttentionFragment(boolean is_maker) {
        // Only the maker flag is passed to this page.
        return MainMaterialAttentionFragment.newInstance(is_maker);
    }

    @Override
    public MakerMaterialListener getMaterialCircleFragment(String circle_id, boolean is_maker) {
        // circle_id chooses the circle whose material is shown; it is passed through unchanged.
        return MainMaterialCircleFragment.newInstance(circle_id, is_maker);
    }
}
