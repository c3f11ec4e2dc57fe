/*
 * Shows a partner dashboard with sales, fans, team, balance and commission figures, a banner, two
 * marquees and entries to related screens. initOnlyOnce fills the name and avatar from the
 * arguments and saves the cash button's original look. onResume asks the presenter for fresh data
 * on every resume, and showData stores the returned bean and redraws the views from it. onClick
 * sends taps to other activities, and the entries that need server values return early until
 * showData has stored a bean. The back control only calls the listener given through
 * setVisibleListerner.
 */
package com.dralabex.shihanbainian.modules.partner;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.modules.cash.BinderMobileActivity;
import com.dralabex.shihanbainian.modules.cash.GainCashActivity;
import com.dralabex.shihanbainian.modules.partner.bean.PartnerBean;
import com.dralabex.shihanbainian.modules.partner.contract.CertificateDialog;
import com.dralabex.shihanbainian.modules.partner.contract.PartnerContract;
import com.dralabex.shihanbainian.modules.partner.contract.PartnerPresenter;
import com.dralabex.shihanbainian.modules.topics.QualifyDetailActivity;
import com.dralabex.shihanbainian.modules.topics.QualifyShareActivity;
import com.dralabex.shihanbainian.modules.vip.MaterialActivity;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.widget.CircleTransform;

public class PartnerFragment extends BaseFragment<PartnerPresenter> implements PartnerContract.View {

    /**
     * Called when the back control is tapped, if a listener has been set.
     */
    public interface VisibleListerner {
        void hide();
    }

    @BindView(R.id.tv_tag_earn)
    TextView tvTagEarn;

    @BindView(R.id.tv_cash)
    TextView tvCash;

    @BindView(R.id.tv_account)
    TextView tvAccount;

    @BindView(R.id.tv_un_account)
    TextView tvUnAccount;

    @BindView(R.id.tv_already)
    TextView tvAlready;

    @BindView(R.id.tv_aftersale_cancle)
    TextView tvAftersaleCancle;

    @BindView(R.id.tv_fans)
    TextView tvFans;

    @BindView(R.id.tv_team_num)
    TextView tvTeamNum;

    @BindView(R.id.tv_earn_name)
    TextView tvEarnName;
    @BindView(R.id.tv_earn_money)
    TextView tvEarnMoney;
    @BindView(io.dcloud.H51C58F39.R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.iv_dot)
    ImageView ivDot;
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;
    @BindView(io.dcloud.H51C58F39.R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.iv_ketang)
    ImageView ivKetang;
    @BindView(io.dcloud.H51C58F39.R.id.iv_user_head)
    ImageView ivUserHead;

    @BindView(io.dcloud.H51C58F39.R.id.tv_user_name)
    TextView tvUserName;

    @BindView(R.id.tv_hhr_tag)
    TextView tvHhrTag;

    @BindView(io.dcloud.H51C58F39.R.id.tv_remain_time)
    TextView tvRemainTime;

    @BindView(R.id.tv_sell_amount)
    TextView tvSellAmount;

    @BindView(R.id.marqueeLayout)
    PartnerMessageMarquee marqueeLayout;

    @BindView(R.id.tv_cash_money)
    TextView tvCashMoney;

    @BindView(R.id.partnerMarquee)
    PartnerMarquee partnerMarquee;

    @BindView(R.id.ll_reward)
    LinearLayout llReward;

    @BindView(R.id.ll_myfans)
    LinearLayout llMyfans;

    @BindView(R.id.ll_aftersell)
    LinearLayout llAftersell;
    @BindView(R.id.ll_arrived)
    LinearLayout llArrived;
    @BindView(io.dcloud.H51C58F39.R.id.ll_earn)
    LinearLayout llEarn;
    @BindView(R.id.ll_edu)
    LinearLayout llEdu;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.ll_mentor)
    LinearLayout llMentor;
    @BindView(R.id.ll_sell_list)
    LinearLayout llSellList;
    @BindView(R.id.ll_six)
    LinearLayout llSix;
    @BindView(R.id.ll_sqr)
    LinearLayout llSqr;
    @BindView(R.id.ll_unarrived)
    LinearLayout llUnarrived;

    /**
     * Last bean passed to showData; it is null until the first reply arrives, which is why several
     * click cases return early.
     */
    private PartnerBean.DataBean dataBean;

    /**
     * Original text colors and background of the cash button, saved before showData can gray it
     * out so that a positive balance can restore them.
     */
    private ColorStateList cashTextColors;
    private Drawable cashBackground;

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.activity_partner, null);
    }



    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        tvBack.setTypeface(iconfont);
        tvHhrTag.setTypeface(iconfont);
        cashTextColors = tvCash.getTextColors();
        cashBackground = tvCash.getBackground();
        // Name and avatar come from the arguments first so they appear before the network reply;
        // showData later replaces both with the server's nick name and head image URL.
        Bundle bundle = getArguments();
        tvUserName.setText(bundle.getString("name"));
        App.picasso.load(bundle.getString("head_url"))
                .resize(ScreenUtils.dp2px(80), ScreenUtils.dp2px(80))
                .transform(new CircleTransform())
                .error(R.mipmap.touxiang_me)
                .into(ivUserHead);
    }


    @Override
    public void onResume() {
        // Runs on every resume, so the figures refresh when the user comes back from any screen
        // this fragment opened.
        mPresenter.partner();
        super.onResume();
    }


    /**
     * Only views whose ids are listed in this annotation send clicks here, so a case in the switch
     * has an effect only if its id is in this list. Some ids come from the io.dcloud.H51C58F39 R
     * class and others from this app's R class.
     */
    @OnClick({2131755923, 2131755922, 2131755899, 2131755921, 2131755904, 2131755929, 2131755930, 2131755924,
            2131755909, 2131755249, 2131755645, 2131755906, 2131755856, 2131755912, 2131755910, 2131755918, 2131755926,
            2131755925})
    void onClick(View view) {
        switch (view.getId()) {
            // Does nothing when no listener has been set.
            case io.dcloud.H51C58F39.R.id.rl_back:
                if (visibleListerner != null) {
                    visibleListerner.hide();
                }
                break;
            case R.id.iv_ketang://精彩课堂
                // Each course entry passes a different "position" string to PartnerCourseActivity:
                // 0, 1 or 3.
                startActivitryWithBundle(PartnerCourseActivity.class, new String[][]{{"position", "0"}});
                break;
            case R.id.iv_new_partner:
                startActivitryWithBundle(PartnerCourseActivity.class, new String[][]{{"position", "1"}});
                break;
            case R.id.iv_good_sample:
                startActivitryWithBundle(PartnerCourseActivity.class, new String[][]{{"position", "3"}});
                break;
            case R.id.ll_unarrived://预估佣金
                // CommissionActivity gets position 1, 2 or 3 for the estimated, withdrawable and
                // after-sale commission blocks.
                startActivitryWithBundle(CommissionActivity.class, new String[][]{{"position", "1"}});
                break;
            case R.id.ll_arrived://可提现佣金
                startActivitryWithBundle(CommissionActivity.class, new String[][]{{"position", "2"}});
                break;
            case R.id.ll_aftersell://售后中佣金
                startActivitryWithBundle(CommissionActivity.class, new String[][]{{"position", "3"}});
                break;
            case R.id.ll_edu://结业证书
                // The certificate dialog needs the nick name, head image, certificate, QR code and
                // number code from the stored bean, so the tap is ignored until data has loaded.
                if (dataBean == null) {
                    return;
                }
                CertificateDialog certificateDialog = new CertificateDialog(getActivity(), dataBean.getSh_nick_name(), dataBean.getSh_headimgurl(), dataBean.getSh_certificate(), dataBean.getSh_partner_qrcode(), dataBean.getSh_num_code());
                certificateDialog.show();
                break;
            case R.id.ll_six://6素材
                if (dataBean == null) {
                    return;
                }
                startActivitryWithBundle(MaterialActivity.class, null);
                break;
            case R.id.ll_mentor://我的导师
                if (dataBean == null) {
                    return;
                }
                startActivitryWithBundle(TutorActivity.class, new String[][]{{"url", dataBean.getSh_tutor_wechat_qrcode()}});
                break;
            case R.id.ll_list:
                startActivitryWithBundle(SpreadListActivity.class, null);
                break;
            case R.id.ll_msg://消息
                startActivitryWithBundle(MessageActivity.class, null);
                break;
            case io.dcloud.H51C58F39.R.id.ll_earn:
                if (dataBean == null) {
                    return;
                }
                // Share title, URL, image and content from the bean go to MyTeamActivity;
                // tv_earn_name sends the same four values plus the commission URL to
                // QualifyShareActivity.
                startActivitryWithBundle(MyTeamActivity.class, new String[][]{{"title", dataBean.getSh_share_title()}, {"url", dataBean.getSh_share_url()}, {"img", dataBean.getSh_share_img()}, {"content", dataBean.getSh_share_content()}});
                break;
            case R.id.tv_earn_name:
                if (dataBean == null) {
                    return;
                }
                startActivitryWithBundle(QualifyShareActivity.class, new String[][]{{"murl", dataBean.getSh_commission_url()}, {"title", dataBean.getSh_share_title()}, {"url", dataBean.getSh_share_url()}, {"img", dataBean.getSh_share_img()}, {"content", dataBean.getSh_share_content()}});
                break;
            case R.id.ll_sell_list://销售列表
                startActivitryWithBundle(SellListActivity.class, null);
                break;
            case R.id.ll_myfans://我的粉丝
                startActivitryWithBundle(MyFansActivity.class, null);
                break;
            case R.id.tv_cash://提现
                if (dataBean == null) {
                    return;
                }
                // Only the exact string "1" counts as a bound mobile; any other value, including
                // null, leads to the binding prompt.
                if ("1".equals(dataBean.getSh_is_bind_mobile())) {
                    Intent intent = new Intent(mContext, GainCashActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("amount", dataBean.getSh_balance());
                    bundle.putString("url", dataBean.getSh_balance_introduce());
                    intent.putExtras(bundle);
                    // Request code 103 is used for the withdrawal screen, and 88 below for the
                    // mobile binding screen.
                    startActivityForResult(intent, 103);
                } else {
                    ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "为了您的资金安全，请先绑定手机号", "暂不绑定", "去绑定");
                    // Cancel only dismisses the dialog; confirm dismisses it and opens the binding
                    // screen for a result.
                    confirmDialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                        @Override
                        public void cancel() {
                            confirmDialog.dismiss();
                        }

                        @Override
                        public void confirm() {
                            confirmDialog.dismiss();
                            startActivityForResult(new Intent(mContext, BinderMobileActivity.class), 88);
                        }
                    });
                    confirmDialog.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showData(PartnerBean.DataBean dataBean) {
        this.dataBean = dataBean;

        tvSellAmount.setText(dataBean.getSh_sales_total());
        tvFans.setText(dataBean.getSh_fan_num());
        tvTeamNum.setText(dataBean.getSh_team_num());
        tvCashMoney.setText(dataBean.getSh_balance());
        // The invite amount is placed inside fixed caption text rather than shown on its own.
        tvEarnName.setText("赚" + dataBean.getSh_partner_invite_amount() + "元佣金");
        tvEarnMoney.setText(dataBean.getSh_month_sales_revenue());
        ///跑馬灯
        partnerMarquee.removeAllViews();
        partnerMarquee.setViews(dataBean.getSh_float_partners());
        partnerMarquee.startFlipping();

        tvRemainTime.setText(dataBean.getSh_partner_end_day() + "天后到期");

        // The balance string is parsed as a double. "0" or "-1.5" grays the button and makes it
        // unclickable, while "12.50" restores the saved colors and background and makes it
        // clickable again.
        if (Double.valueOf(dataBean.getSh_balance()) <= 0) {
            tvCash.setTextColor(0xffb1b1b1);
            tvCash.setBackgroundResource(R.drawable.circle_round_bg_gray);
            tvCash.setClickable(false);
        } else {
            tvCash.setTextColor(cashTextColors);
            tvCash.setBackground(cashBackground);
            tvCash.setClickable(true);
        }
        // The unread count is parsed as an integer; any value above 0, such as "2", shows the dot,
        // and 0 hides it.
        if (Integer.valueOf(dataBean.getSh_inform_read()) > 0) {
            ivDot.setVisibility(View.VISIBLE);
        } else {
            ivDot.setVisibility(View.GONE);
        }
        tvUnAccount.setText(dataBean.getSh_wait_account_price());
        tvAlready.setText(dataBean.getSh_already_account_price());
        tvUserName.setText(dataBean.getSh_nick_name());
        tvAftersaleCancle.setText(dataBean.getSh_refund_price());
        if (!TextUtils.isEmpty(dataBean.getSh_revenue_next_price())) {
            if (dataBean.getSh_revenue_next_text().contains(dataBean.getSh_revenue_next_price())) {
                dataBean.getSh_revenue_next_text().split(dataBean.getSh_revenue_next_price());
            }
        }
        // The avatar is loaded again from the server URL, resized to 80dp square and passed
        // through CircleTransform, with the default head image shown on error.
        App.picasso.load(dataBean.getSh_headimgurl())
                .resize(ScreenUtils.dp2px(80), ScreenUtils.dp2px(80))
                .transform(new CircleTransform())
                .error(R.mipmap.touxiang_me)
                .into(ivUserHead);
        // Only the first banner entry is shown and opened; a null or empty banner list hides the
        // image.
        if (dataBean.getSh_banner() != null && dataBean.getSh_banner().size() > 0) {
            ivBanner.setVisibility(View.VISIBLE);
            App.picasso.load(dataBean.getSh_banner().get(0).getSh_image())
                    .resize(ScreenUtils.dp2px(375), ScreenUtils.dp2px(80))
                    .into(ivBanner);
            ivBanner.setOnClickListener(view -> {
                startActivitryWithBundle(QualifyDetailActivity.class,
                        new String[][]{{"url", dataBean.getSh_banner().get(0).getSh_target()}, {"title", dataBean.getSh_banner().get(0).getSh_name()}});

            });
        } else {
            ivBanner.setVisibility(View.GONE);
        }

        marqueeLayout.removeAllViews();
        marqueeLayout.setViews(dataBean.getSh_classrooms());
        // Each classroom entry's button opens its URL in QualifyDetailActivity.
        marqueeLayout.setOnButtonClickListener(new PartnerMessageMarquee.OnButtonClickListener() {
            @Override
            public void open(String url) {
                startActivitryWithBundle(QualifyDetailActivity.class, new String[][]{{"url", url}});


            }
        });
        // Three or fewer classrooms stay still and four or more flip, so 3 entries stops the
        // marquee and 4 starts it.
        if (dataBean.getSh_classrooms().size() <= 3) {
            marqueeLayout.stopFlipping();
        } else {
            marqueeLayout.startFlipping();
        }
    }

    /**
     * Optional; only the rl_back case in onClick reads it.
     */
    private VisibleListerner visibleListerner;

    public void setVisibleListerner(VisibleListerner visibleListerner) {
        this.visibleListerner = visibleListerner;
    }

}
