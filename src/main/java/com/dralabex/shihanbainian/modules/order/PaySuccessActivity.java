/*
 * Shows the order-paid result page and routes the user onward from it. onCreate reads trade_no,
 * convert, sale_type and relation_order_id from the launch bundle, sets up the header, product
 * grid and fading bar, then asks the presenter for the result. The presenter answers through
 * getPaySuccess, which themes and fills the page and stores the values later clicks need:
 * back_to_dealer_aspect, event, expBean, url, title, is_offline and order_no. It may also request
 * a popup, answered in getDialogSuccess, or queue an equity dialog. finish posts the stored
 * home-change event whenever back_to_dealer_aspect was set.
 */
package com.dralabex.shihanbainian.modules.order;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dralabex.analytics.pageview.ActivityLifeCyclePageView;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselibrary.bean.goods.ProductBean;
import com.dralabex.baselibrary.bean.order.PaySuccessBean;
import com.dralabex.baselibrary.bean.order.PresentationShareBean;
import com.dralabex.baselibrary.product.StaggeredGridNoScrollLayoutManager;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.commonbean.popup.CommonPopUpBean;
import com.dralabex.middlelib.eventbus.EventBusManager;
import com.dralabex.middlelib.eventbus.event.HomeChangeMakerEvent;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.MainActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.equitymodule.eqpaypop.EquityPayPopDialog;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.shihanbainian.modules.goods.adapter.CommonGoodsRecyclerAdapter;
import com.dralabex.shihanbainian.modules.order.contract.PaySuccessContract;
import com.dralabex.shihanbainian.modules.order.contract.PaySuccessPresenter;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.shihanbainian.widget.ImageDialog;
import com.dralabex.shihanbainian.widget.ShareGivingDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 支付成功页面
 */

public class PaySuccessActivity extends BaseActivity<PaySuccessPresenter> implements PaySuccessContract.View {


    @BindView(R.id.pay_success_bar)
    View paySuccessBar;

    @BindView(R.id.pay_success_head_layout)
    View paySuccessHeadLayout;
    @BindView(R.id.pay_success_img_vip)
    ImageView paySuccessImgVip;
    @BindView(R.id.pay_success_title)
    TextView paySuccessTitle;
    @BindView(R.id.pay_success_subtitle)
    TextView paySuccessSubtitle;
    @BindView(R.id.pay_success_price)
    TextView paySuccessPrice;
    @BindView(R.id.pay_success_growth_layout)
    View paySuccessGrowthLayout;
    @BindView(R.id.pay_success_growth_text)
    TextView paySuccessGrowthText;
    @BindView(R.id.pay_success_growth_look)
    TextView paySuccessGrowthLook;
    @BindView(R.id.pay_success_growth_arrow)
    ImageView paySuccessGrowthArrow;
    @BindView(R.id.pay_success_desc)
    TextView paySuccessDesc;
    @BindView(R.id.pay_success_order)
    TextView paySuccessOrder;
    @BindView(R.id.pay_success_vip)
    TextView paySuccessVip;
    @BindView(R.id.pay_success_share)
    TextView paySuccessShare;
    @BindView(R.id.pay_success_guang)
    TextView paySuccessGuang;
    @BindView(R.id.pay_success_scroll)
    NestedScrollView paySuccessScroll;
    @BindView(R.id.pay_success_recycler)
    RecyclerView paySuccessRecycler;
    @BindView(R.id.pay_success_img)
    ImageView paySuccessImg;

    /**
     * Banner link and title, set only when getPaySuccess finds a banner image; an empty url makes
     * the banner click do nothing.
     */
    private String url;
    private String title;
    private List<ProductBean> productsBeanList;
    private CommonGoodsRecyclerAdapter goodRecyclerAdapter;
    String trade_no;
    private String convert;
    /**
     * Growth-info target kept by getPaySuccess for the growth text and arrow clicks; it stays null
     * when the result has no growth description.
     */
    private PaySuccessBean.ExpBean expBean;

    RxBus rxBus;
    /**
     * Home-change event posted by finish. getPaySuccess creates it with 0, and the guang click
     * replaces it with one created with 1.
     */
    private HomeChangeMakerEvent event;
    /**
     * Set from the pay result. It decides what the guang button does and whether finish posts
     * event.
     */
    private boolean back_to_dealer_aspect = false;
    String is_offline;
    String order_no;
    private String saleType;
    private String relationOrderId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before any of the bound fields below are touched.
        setContentView(R.layout.activity_pay_success_new);
        ButterKnife.bind(this);
        // Because the status bar is not fitted, the layout draws under it, so the two padding
        // calls below add the status bar height by hand.
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false).init();

        // The top bar starts fully transparent; the scroll listener below fades it in.
        paySuccessBar.setAlpha(0f);
        paySuccessBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        paySuccessHeadLayout.setPadding(0, ImmersionBar.getStatusBarHeight(this) + ScreenUtils.dp2px(57), 0, ScreenUtils.dp2px(35));

        trade_no = getBundleString("trade_no");
        convert = getBundleString("convert");
        saleType = getBundleString("sale_type");
        relationOrderId = getBundleString("relation_order_id");
        // For sale type "6" the guang button reads "继续提货" when there is no related order id, else
        // "返回" padded with full-width spaces.
        if ("6".equals(saleType)) {
            paySuccessGuang.setText(TextUtils.isEmpty(relationOrderId) ? "继续提货" : "　返回　");
        }
        StaggeredGridNoScrollLayoutManager layoutManager = new StaggeredGridNoScrollLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        paySuccessRecycler.setLayoutManager(layoutManager);
        // Removing the item animator lets product updates redraw without item animations.
        paySuccessRecycler.setItemAnimator(null);
        goodRecyclerAdapter = new CommonGoodsRecyclerAdapter();
        paySuccessRecycler.setAdapter(goodRecyclerAdapter);
        goodRecyclerAdapter.bindToRecyclerView(paySuccessRecycler);


        paySuccessRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each product cell gets 4dp left, 9dp top and 5dp right spacing, with none below.
                outRect.set(ScreenUtils.dp2px(4), ScreenUtils.dp2px(9), ScreenUtils.dp2px(5), 0);
            }
        });

        paySuccessDesc.setVisibility(View.GONE);

        // The answer comes back through getPaySuccess or getPaySuccessFailed. Fields such as
        // order_no and is_offline stay null until then.
        mPresenter.paySuccess(trade_no, convert);
        rxBus = RxBus.$();

        // getPaySuccess later sets the guang button's visibility again from the share flag, so
        // this hiding is not final.
        if ("4".equals(convert)) {
            paySuccessVip.setVisibility(View.VISIBLE);
            paySuccessGuang.setVisibility(View.GONE);

        }


        // The bar's alpha follows scroll depth. It is 0 up to 7px and 1 from 150dp, and linear
        // between. With 150dp = 450px, scrollY 225 gives 0.5.
        paySuccessScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int height = ScreenUtils.dp2px(150);
            float alpha;
            if (scrollY <= 7) {
                alpha = 0f;
            } else if (scrollY >= height) {
                alpha = 1f;
            } else {
                alpha = 1f * scrollY / height;
            }

            paySuccessBar.setAlpha(alpha);

        });


    }

    @OnClick({R.id.pay_success_order, R.id.pay_success_vip, R.id.pay_success_guang, R.id.pay_success_share, R.id.pay_success_back,
            R.id.pay_success_img, R.id.pay_success_growth_look, R.id.pay_success_growth_arrow})
    void onClick(View view) {
        // Every branch uses state filled in by getPaySuccess, so clicks before the result arrives
        // act on null or false values.
        switch (view.getId()) {
            case R.id.pay_success_growth_look:
            case R.id.pay_success_growth_arrow:
                if (expBean != null) {
                    CommonUtil.goAnyWhere(this, expBean.getSh_target(), expBean.getSh_targetVal(), "", "", "");
                }
                break;

            case R.id.pay_success_guang:
                // Back-to-dealer mode swaps in the event created with 1. finish then posts it
                // after MainActivity is opened at tab 0.
                if (back_to_dealer_aspect) {
                    startActivitry(MainActivity.class, new String[][]{{"position", "0"}});
                    event = EventBusManager.createHomeChangeEvent(1);
                    finish();
                } else {
                    // Sale type "6" only closes the page; other types broadcast
                    // "switch"/"go_recomment" on the RxBus and open MainActivity at tab 0.
                    if (!"6".equals(saleType)) {
                        rxBus.post("switch", "go_recomment");
                        startActivitry(MainActivity.class, new String[][]{{"position", "0"}});
                    }
                    finish();
                }
                break;
            case R.id.pay_success_vip:
                startActivitry(MainActivity.class, new String[][]{{"position", "2"}});
                finish();
                break;
            case R.id.pay_success_share:
                // 支付成功分享领赠品
                mPresenter.getShareData(order_no);
                break;
            case R.id.pay_success_order:

                //线下支付(不需要查看的地方)
                if ("1".equals(is_offline)) {
                    startActivitry(CustomerOrderActivity.class, new String[][]{{"position", "0"}});
                    finish();
                    return;
                }
                // Sale types "4" and "6" open the purchase order list at tab 2 through the router.
                // Other types first broadcast "refreshUnComemtedFagment", then open the customer
                // order list at tab 2.
                if ("4".equals(saleType) || "6".equals(saleType)) {
                    ARouter.getInstance().build("/purchase/PurchaseOrdersActivity")
                            .withInt("position", 2)
                            .withString("from_type","purchase")
                            .navigation();

                } else {
                    Intent intent = new Intent();
                    intent.setAction("refreshUnComemtedFagment");
                    mContext.sendBroadcast(intent);
                    startActivitry(CustomerOrderActivity.class, new String[][]{{"position", "2"}});
                }
                finish();

                break;
            case R.id.pay_success_img:
                if (TextUtils.isEmpty(url)) {
                    return;
                } else {
                    startActivitry(BridgeActivity.class, new String[][]{{"url", url}, {"title", title}});

                }
                break;
            case R.id.pay_success_back:
                finish();
                break;
        }
    }


    @Override
    public void finish() {
        // Posting here, rather than in each click branch, means any way of leaving the page sends
        // the event once the flag is set.
        if (back_to_dealer_aspect) {
            EventBusManager.post(event);
        }
        super.finish();
    }

    @Override
    public void getPaySuccess(PaySuccessBean.DataBean data) {
        // The flag and event are stored first so that finish and the guang click see them.
        // parseInt on the next line throws if the level is not a whole number.
        back_to_dealer_aspect = data.isSh_back_to_dealer_aspect();
        // Levels above 2 get a light gradient with dark text; all other levels, including an empty
        // level, get the red gradient with light text.
        if (!TextUtils.isEmpty(data.getSh_respecter_level()) && Integer.parseInt(data.getSh_respecter_level()) > 2) {
            paySuccessHeadLayout.setBackgroundResource(R.drawable.shape_gradient_deb5c6);
            paySuccessTitle.setTextColor(Color.parseColor("#141922"));
            paySuccessSubtitle.setTextColor(Color.parseColor("#CC141922"));
            paySuccessPrice.setTextColor(Color.parseColor("#CC141922"));
            paySuccessGrowthText.setTextColor(Color.parseColor("#000000"));
            paySuccessGrowthLook.setTextColor(Color.parseColor("#FC2A52"));
            paySuccessGrowthArrow.setImageResource(R.mipmap.arrow_right_fc2a52);
            paySuccessDesc.setTextColor(Color.parseColor("#141922"));
            paySuccessOrder.setTextColor(Color.parseColor("#D28D41"));

        } else {
            paySuccessHeadLayout.setBackgroundResource(R.drawable.shape_gradient_fe3d66);
            paySuccessTitle.setTextColor(Color.parseColor("#FFFFFF"));
            paySuccessSubtitle.setTextColor(Color.parseColor("#CCFFFFFF"));
            paySuccessPrice.setTextColor(Color.parseColor("#CCFFFFFF"));
            paySuccessGrowthText.setTextColor(Color.parseColor("#CCFFFFFF"));
            paySuccessGrowthLook.setTextColor(Color.parseColor("#141922"));
            paySuccessGrowthArrow.setImageResource(R.mipmap.arrow_right_141922);
            paySuccessDesc.setTextColor(Color.parseColor("#FFFFFF"));
            paySuccessOrder.setTextColor(Color.parseColor("#F51A48"));

        }
        // A popup is requested unless its location is "0"; the presenter answers through
        // getDialogSuccess.
        if (data != null && data.getSh_pop_msg() != null && !"0".equals(data.getSh_pop_msg().getSh_location())) {
            mPresenter.getPopUpData("pay", data.getSh_pop_msg().getSh_location(), trade_no);
        }

        // The share button and the guang button take turns: exactly one of them is visible after
        // this block.
        if (data != null && data.isSh_display_share()) {
            paySuccessShare.setVisibility(View.VISIBLE);
            paySuccessGuang.setVisibility(View.GONE);

        } else {
            paySuccessShare.setVisibility(View.GONE);
            paySuccessGuang.setVisibility(View.VISIBLE);
        }
        // The message line is shown only for convert "4"; onCreate hid it for every other case.
        if ("4".equals(convert)) {
            paySuccessDesc.setVisibility(View.VISIBLE);
            paySuccessDesc.setText(data.getSh_message());
        }

        // The desc must be non-empty for expBean to be stored. Otherwise expBean keeps its old
        // value and the growth row is hidden.
        if (data.getSh_exp() != null && !TextUtils.isEmpty(data.getSh_exp().getSh_desc())) {
            expBean = data.getSh_exp();
            paySuccessGrowthText.setText(data.getSh_exp().getSh_desc());
            paySuccessGrowthLayout.setVisibility(View.VISIBLE);
        } else {
            paySuccessGrowthLayout.setVisibility(View.GONE);
        }
        if (data.getSh_upgrade_to_vip() != null && !TextUtils.isEmpty(data.getSh_upgrade_to_vip().getSh_target())) {
            paySuccessImgVip.setVisibility(View.VISIBLE);
            // The width is always 91.5% of the screen width. The height follows the image's
            // height-to-width ratio rounded to 2 places. On a 1080px screen with height 200 and
            // width 686: width 988, ratio 0.29, height 286.
            int width;
            if (Integer.parseInt(data.getSh_upgrade_to_vip().getSh_height()) > Integer.parseInt(data.getSh_upgrade_to_vip().getSh_height())) {
                width = (int) ((double) ScreenUtils.getScreenWidth() * 0.915);

            } else {
                width = (int) ((double) ScreenUtils.getScreenWidth() * 0.915);
            }
            // Parsing throws on non-numeric size strings, and a zero width makes div's BigDecimal
            // division throw ArithmeticException.
            double hw = div(Double.parseDouble(data.getSh_upgrade_to_vip().getSh_height()), Double.parseDouble(data.getSh_upgrade_to_vip().getSh_width()), 2);

            int height = (int) ((double) width * hw);
            ViewGroup.LayoutParams layoutParams = paySuccessImgVip.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            paySuccessImgVip.setLayoutParams(layoutParams);
            Glide.with(mContext).load(data.getSh_upgrade_to_vip().getSh_icon()).into(paySuccessImgVip);
            paySuccessImgVip.setOnClickListener((v) -> {
                CommonUtil.goAnyWhere(this, data.getSh_upgrade_to_vip().getSh_target(), "", "", "", "");
            });
        } else {
            paySuccessImgVip.setVisibility(View.GONE);
        }
        if (data != null && data.getSh_banner() != null && !TextUtils.isEmpty(data.getSh_banner().getSh_img())) {
            // The banner keeps an 85:343 aspect ratio over the screen width less 24dp. At 1080px
            // with 24dp = 72px, the height is 1008 × 85 / 343 = 249 after truncation.
            paySuccessImg.getLayoutParams().height = (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(24)) * 85 / 343f);
            ViewTransformUtil.glideImageView(this, data.getSh_banner().getSh_img(), paySuccessImg, new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0)}, R.mipmap.defaults_1);
            paySuccessImg.setVisibility(View.VISIBLE);
            url = data.getSh_banner().getSh_url();
            title = data.getSh_banner().getSh_title();
        } else {
            paySuccessImg.setVisibility(View.GONE);
        }


        paySuccessPrice.setText("¥" + data.getSh_subtotal());
        is_offline = data.getSh_is_offline();
        order_no = data.getSh_order_no();
        if (data.getSh_products() != null) {
            productsBeanList = data.getSh_products();

            // Replaces the grid contents only when a product list is present; otherwise the old
            // contents stay.
            goodRecyclerAdapter.setNewData(productsBeanList);
        }
        if (back_to_dealer_aspect) {
            paySuccessGuang.setText("去创客看看");
            event = EventBusManager.createHomeChangeEvent(0);
        }
        // The scroll container is revealed only after every section has been filled.
        paySuccessScroll.setVisibility(View.VISIBLE);

        if (data.getSh_package() != null && data.getSh_package().getSh_title() != null) {
            //弹出充值会员弹框
            Handler mHandler = new Handler(Looper.getMainLooper());//获取主线程Handler
            // Posting to the main looper shows the dialog after the current callback returns, not
            // during it. Confirming opens "/equity/sub" and closes this page.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    new EquityPayPopDialog.Builder(PaySuccessActivity.this)
                            .setTitle(data.getSh_package().getSh_title())
                            .setContent(data.getSh_package().getSh_sub_title())
                            .setEquityPayPopDialogListener(new EquityPayPopDialog.EquityPayPopDialogListener() {
                                @Override
                                public void onClickCommit() {
                                    ARouter.getInstance().build("/equity/sub").navigation();
                                    PaySuccessActivity.this.finish();
                                }
                            })
                            .create().show();
                }
            });
        }
    }

    @Override
    public void getPaySuccessFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void getDialogSuccess(List<CommonPopUpBean> popDataBeans) {
        // Only the first popup entry is used, and only if it has an image. Confirming the dialog
        // closes this page, and cancel does nothing.
        if (popDataBeans != null && popDataBeans.size() > 0 && !TextUtils.isEmpty(popDataBeans.get(0).getImage())) {
            String schemeCode = popDataBeans.get(0).getTarget();
            String target = popDataBeans.get(0).getTarget_id();
            ImageDialog imageDialog = new ImageDialog("支付成功页", getActivity(), popDataBeans.get(0).getImage(), schemeCode, target, "", new ImageDialog.OnChooseListerner() {
                @Override
                public void confirm() {
                    PaySuccessActivity.this.finish();
                }

                @Override
                public void cancel() {

                }
            });
            imageDialog.show();
        }
    }

    //支付成功分享领赠品
    @Override
    public void getShareDataSuccess(PresentationShareBean bean) {
        // The dialog is shown before it is given the share data.
        ShareGivingDialog dialog = new ShareGivingDialog(getActivity());
        dialog.show();
        dialog.shareZsqDetail(bean);
    }

    public interface OnItemChildClickListener {
        void getPosition(String order_no, int postition, int type, ArrayList<String> strings, ArrayList<String> strings2, ArrayList<String> strings3);
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    private double div(double v1, double v2, int scale) {
        // Negative scales are rejected before any division.
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Double.toString gives the short decimal form, so 0.1 becomes exactly 0.1 and not the
        // binary expansion that new BigDecimal(0.1) would give. Dividing 200 by 686 at scale 2
        // yields 0.2915…, rounded half up to 0.29.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
//******************************       aop      *************************************** //

    private static JoinPoint.StaticPart onResumeJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Builds the static join point describing onResume, which onResume hands to the page-view
        // aspect on every call.
        Factory factory = new Factory("PaySuccessActivity.java", PaySuccessActivity.class);

        onResumeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.dralabex.shihanbainian.modules.order.PaySuccessActivity", "", "", "", "void"), 252);
    }

    @Override
    protected void onResume() {
        JoinPoint joinPoint = Factory.makeJP(onResumeJoinPoint, this, this);
        // The page-view aspect runs before super.onResume. A "click_place_order" event is then
        // counted each time the page resumes, not only the first time.
        ActivityLifeCyclePageView.aspectOf().onActivityBeforeOnResume(joinPoint);
        MobclickAgent.onEvent(mContext, "click_place_order");
        super.onResume();
    }

}
