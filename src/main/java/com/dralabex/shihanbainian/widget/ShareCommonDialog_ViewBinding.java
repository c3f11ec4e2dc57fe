/*
 * Wires a ShareCommonDialog to the views in its layout and later undoes that wiring. The
 * constructor finds each view by id under a root view, checks its class and stores it in a field
 * of the dialog. Eight of those views also get a click listener that forwards to the dialog's
 * onViewClicked, and those eight are kept in this object's own fields so that unbind can detach
 * the listeners. Construction comes first and unbind may run only once; it nulls every dialog
 * field set here and drops this object's hold on the dialog and on the views.
 */
package com.dralabex.shihanbainian.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.shihanbainian.R;

public class ShareCommonDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog; unbind sets it to null, and that null is what makes a second unbind call
   * throw.
   */
  private ShareCommonDialog target;

  /**
   * These eight fields keep the views that receive click listeners in the constructor, only so
   * unbind can reach them again to clear those listeners.
   */
  private View view2131757132;

  private View view2131757270;

  private View view2131757273;

  private View view2131757134;

  private View view2131757277;

  private View view2131757135;

  private View view2131757136;

  private View view2131757137;

  /**
   * Uses the decor view of the dialog's window as the search root, so ids are looked up across
   * everything the window holds, then delegates to the two-argument constructor.
   */
  @UiThread
  public ShareCommonDialog_ViewBinding(ShareCommonDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookup helpers and castView throw when an id is absent under source or the view has the
   * wrong class, quoting the field text in the message. If that happens partway through, dialog
   * fields already assigned stay set and no binding object is returned, so there is no unbind to
   * clear them.
   */
  @UiThread
  public ShareCommonDialog_ViewBinding(final ShareCommonDialog target, View source) {
    this.target = target;

    // One holder reused for every clickable view: each is found once, cast into its dialog field,
    // saved in this object's field and then given its listener, in that order.
    View view;
    target.shareLl = Utils.findRequiredViewAsType(source, R.id.share_ll, "field 'shareLl'", LinearLayout.class);
    // shareLine is found without a class, so any view at that id is accepted; shareLinkLine and
    // sharePicLine below are bound the same way.
    target.shareLine = Utils.findRequiredView(source, R.id.share_line, "field 'shareLine'");
    view = Utils.findRequiredView(source, R.id.share_pic_rl, "field 'sharePicRl' and method 'onViewClicked'");
    // castView checks the class of the view already found instead of searching again.
    target.sharePicRl = Utils.castView(view, R.id.share_pic_rl, "field 'sharePicRl'", RelativeLayout.class);
    view2131757132 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, which here
    // hands the clicked view to the dialog. The anonymous class keeps a reference to target, which
    // is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.shareLinkTv = Utils.findRequiredViewAsType(source, R.id.share_link_tv, "field 'shareLinkTv'", TextView.class);
    target.shareLinkLine = Utils.findRequiredView(source, R.id.share_link_line, "field 'shareLinkLine'");
    view = Utils.findRequiredView(source, R.id.share_link_fl, "field 'shareLinkFl' and method 'onViewClicked'");
    target.shareLinkFl = Utils.castView(view, R.id.share_link_fl, "field 'shareLinkFl'", FrameLayout.class);
    view2131757270 = view;
    // Same forwarding as above: every clickable view shares onViewClicked, so the dialog has to
    // tell them apart from the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.sharePicTv = Utils.findRequiredViewAsType(source, R.id.share_pic_tv, "field 'sharePicTv'", TextView.class);
    target.sharePicLine = Utils.findRequiredView(source, R.id.share_pic_line, "field 'sharePicLine'");
    view = Utils.findRequiredView(source, R.id.share_pic_fl, "field 'sharePicFl' and method 'onViewClicked'");
    target.sharePicFl = Utils.castView(view, R.id.share_pic_fl, "field 'sharePicFl'", FrameLayout.class);
    view2131757273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // llWx, llPyq and llQr are each bound as LinearLayout and given the same forwarding listener.
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    view2131757134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pyq, "field 'llPyq' and method 'onViewClicked'");
    target.llPyq = Utils.castView(view, R.id.ll_pyq, "field 'llPyq'", LinearLayout.class);
    view2131757277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qr, "field 'llQr' and method 'onViewClicked'");
    target.llQr = Utils.castView(view, R.id.ll_qr, "field 'llQr'", LinearLayout.class);
    view2131757135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tvMsg and shareBottomLl are set on the dialog without listeners, so unbind only nulls their
    // fields.
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.shareBottomLl = Utils.findRequiredViewAsType(source, R.id.share_bottom_ll, "field 'shareBottomLl'", LinearLayout.class);
    // shareClose gets the same listener; any reaction to its click is decided inside
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.share_close, "field 'shareClose' and method 'onViewClicked'");
    target.shareClose = Utils.castView(view, R.id.share_close, "field 'shareClose'", ImageView.class);
    view2131757136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The lookups from here through shareVipQr only fill display fields, yet each still aborts the
    // whole bind if its view is missing or of another class.
    target.shareH5Logo = Utils.findRequiredViewAsType(source, R.id.share_h5_logo, "field 'shareH5Logo'", ImageView.class);
    target.shareH5Life = Utils.findRequiredViewAsType(source, R.id.share_h5_life, "field 'shareH5Life'", ImageView.class);
    target.shareH5Name = Utils.findRequiredViewAsType(source, R.id.share_h5_name, "field 'shareH5Name'", TextView.class);
    target.shareH5Qr = Utils.findRequiredViewAsType(source, R.id.share_h5_qr, "field 'shareH5Qr'", ImageView.class);
    target.shareH5Image = Utils.findRequiredViewAsType(source, R.id.share_h5_image, "field 'shareH5Image'", ImageView.class);
    target.shareH5Rl = Utils.findRequiredViewAsType(source, R.id.share_h5_rl, "field 'shareH5Rl'", RelativeLayout.class);
    target.shareH5bottomLogo = Utils.findRequiredViewAsType(source, R.id.share_h5bottom_logo, "field 'shareH5bottomLogo'", ImageView.class);
    target.shareH5bottomLife = Utils.findRequiredViewAsType(source, R.id.share_h5bottom_life, "field 'shareH5bottomLife'", ImageView.class);
    target.shareH5bottomName = Utils.findRequiredViewAsType(source, R.id.share_h5bottom_name, "field 'shareH5bottomName'", TextView.class);
    target.shareH5bottomQr = Utils.findRequiredViewAsType(source, R.id.share_h5bottom_qr, "field 'shareH5bottomQr'", ImageView.class);
    target.shareH5bottomRl = Utils.findRequiredViewAsType(source, R.id.share_h5bottom_rl, "field 'shareH5bottomRl'", RelativeLayout.class);
    target.shareVipBg = Utils.findRequiredViewAsType(source, R.id.share_vip_bg, "field 'shareVipBg'", ImageView.class);
    target.shareVipAvatarBg = Utils.findRequiredViewAsType(source, R.id.share_vip_avatar_bg, "field 'shareVipAvatarBg'", LinearLayout.class);
    target.shareVipHead = Utils.findRequiredViewAsType(source, R.id.share_vip_head, "field 'shareVipHead'", ImageView.class);
    target.shareVipName = Utils.findRequiredViewAsType(source, R.id.share_vip_name, "field 'shareVipName'", TextView.class);
    target.shareVipQr = Utils.findRequiredViewAsType(source, R.id.share_vip_qr, "field 'shareVipQr'", ImageView.class);
    // The scroll container is the eighth and last view given a forwarding listener; its field type
    // is ScrollView.
    view = Utils.findRequiredView(source, R.id.share_scroll, "field 'shareScroll' and method 'onViewClicked'");
    target.shareScroll = Utils.castView(view, R.id.share_scroll, "field 'shareScroll'", ScrollView.class);
    view2131757137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here to the end of the constructor only plain fields are set and no listeners are
    // added.
    target.shareGoodsdetailLl = Utils.findRequiredViewAsType(source, R.id.share_goodsdetail_ll, "field 'shareGoodsdetailLl'", LinearLayout.class);
    target.shareVipFl = Utils.findRequiredViewAsType(source, R.id.share_vip_fl, "field 'shareVipFl'", FrameLayout.class);
    target.shareH5Ll = Utils.findRequiredViewAsType(source, R.id.share_h5_ll, "field 'shareH5Ll'", LinearLayout.class);
    target.shareH5Bigqr = Utils.findRequiredViewAsType(source, R.id.share_h5_bigqr, "field 'shareH5Bigqr'", ImageView.class);
    target.shareH5Bigll = Utils.findRequiredViewAsType(source, R.id.share_h5_bigll, "field 'shareH5Bigll'", LinearLayout.class);
    target.shareTabLl = Utils.findRequiredViewAsType(source, R.id.share_tab_ll, "field 'shareTabLl'", LinearLayout.class);
    target.shareProductImg = Utils.findRequiredViewAsType(source, R.id.share_product_img, "field 'shareProductImg'", ImageView.class);
    // shareProductPricegold must be a PriceIntegralLayout or a subclass, or the class check
    // throws.
    target.shareProductPricegold = Utils.findRequiredViewAsType(source, R.id.share_product_pricegold, "field 'shareProductPricegold'", PriceIntegralLayout.class);
    target.shareProductPriceline = Utils.findRequiredViewAsType(source, R.id.share_product_priceline, "field 'shareProductPriceline'", TextView.class);
    target.shareProductCommonLayout = Utils.findRequiredViewAsType(source, R.id.share_product_common_layout, "field 'shareProductCommonLayout'", LinearLayout.class);
    target.shareProductTitle = Utils.findRequiredViewAsType(source, R.id.share_product_title, "field 'shareProductTitle'", TextView.class);
    target.shareProductAvatar = Utils.findRequiredViewAsType(source, R.id.share_product_avatar, "field 'shareProductAvatar'", ImageView.class);
    target.shareProductName = Utils.findRequiredViewAsType(source, R.id.share_product_name, "field 'shareProductName'", TextView.class);
    target.shareProductNameDesc = Utils.findRequiredViewAsType(source, R.id.share_product_name_desc, "field 'shareProductNameDesc'", TextView.class);
    target.shareProductQr = Utils.findRequiredViewAsType(source, R.id.share_product_qr, "field 'shareProductQr'", ImageView.class);
    target.shareDealerView = Utils.findRequiredViewAsType(source, R.id.share_dealer_ll, "field 'shareDealerView'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
  }

  /**
   * Releases the bindings; it may run only once per binding object, and a second call throws
   * IllegalStateException instead of doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShareCommonDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field right after the check, before any other step, means this object stops
    // referencing the dialog even if a later step throws, and any repeat call fails the check.
    this.target = null;

    // Every dialog field set by the constructor is nulled, so the dialog no longer holds its
    // views; dialog code that runs after unbind will find null in all of them.
    target.shareLl = null;
    target.shareLine = null;
    target.sharePicRl = null;
    target.shareLinkTv = null;
    target.shareLinkLine = null;
    target.shareLinkFl = null;
    target.sharePicTv = null;
    target.sharePicLine = null;
    target.sharePicFl = null;
    target.llWx = null;
    target.llPyq = null;
    target.llQr = null;
    target.tvMsg = null;
    target.shareBottomLl = null;
    target.shareClose = null;
    target.shareH5Logo = null;
    target.shareH5Life = null;
    target.shareH5Name = null;
    target.shareH5Qr = null;
    target.shareH5Image = null;
    target.shareH5Rl = null;
    target.shareH5bottomLogo = null;
    target.shareH5bottomLife = null;
    target.shareH5bottomName = null;
    target.shareH5bottomQr = null;
    target.shareH5bottomRl = null;
    target.shareVipBg = null;
    target.shareVipAvatarBg = null;
    target.shareVipHead = null;
    target.shareVipName = null;
    target.shareVipQr = null;
    target.shareScroll = null;
    target.shareGoodsdetailLl = null;
    target.shareVipFl = null;
    target.shareH5Ll = null;
    target.shareH5Bigqr = null;
    target.shareH5Bigll = null;
    target.shareTabLl = null;
    target.shareProductImg = null;
    target.shareProductPricegold = null;
    target.shareProductPriceline = null;
    target.shareProductCommonLayout = null;
    target.shareProductTitle = null;
    target.shareProductAvatar = null;
    target.shareProductName = null;
    target.shareProductNameDesc = null;
    target.shareProductQr = null;
    target.shareDealerView = null;
    target.ivHead = null;
    target.tvShopName = null;
    target.tvTitle = null;
    target.ivQrCode = null;

    // The eight stored views cannot be null here, since this object only exists if the constructor
    // finished. Each listener is removed before its view is dropped, because the listener holds
    // the dialog, and then the field is nulled so this object keeps no views.
    view2131757132.setOnClickListener(null);
    view2131757132 = null;
    view2131757270.setOnClickListener(null);
    view2131757270 = null;
    view2131757273.setOnClickListener(null);
    view2131757273 = null;
    view2131757134.setOnClickListener(null);
    view2131757134 = null;
    view2131757277.setOnClickListener(null);
    view2131757277 = null;
    view2131757135.setOnClickListener(null);
    view2131757135 = null;
    view2131757136.setOnClickListener(null);
    view2131757136 = null;
    // Last of the eight; after this the binding object holds neither the dialog nor any of its
    // views.
    view2131757137.setOnClickListener(null);
    view2131757137 = null;
  }
}
