/*
 * Shows one team member's details. onCreate binds the views, injects the routed id and asks the
 * presenter for data; showDetailsData then fills the header, order figures, analysis, expiring
 * coupons and detail rows, and only then reveals the scroll view. It also stores the name, phone,
 * avatar, flag icon, fans id and redirect url in fields that onViewClicked reads to open the edit
 * screen, copy the phone, search orders or open the selling page. Three tabs switch among the
 * analysis, coupon and situation panes, and edits come back through onActivityResult under request
 * code 23.
 */
package com.dralabex.shihanbainian.modules.team;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.shihanbainian.modules.team.bean.CategoryChildBean;
import com.dralabex.shihanbainian.modules.team.bean.ExpireCouponBean;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamDetailsBean;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamTagsBean;
import com.dralabex.shihanbainian.modules.team.contract.VipTeamDetailsContract;
import com.dralabex.shihanbainian.modules.team.contract.VipTeamDetailsPresenter;
import com.dralabex.makermodule.work.nadd.fragment.adapter.VipTodayListAdapter.TransformationFixedImage;
import com.dralabex.shihanbainian.widget.FlowTagView;
import com.dralabex.shihanbainian.widget.TitlebarView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

/**
 * 用户详情页 包括用户详情、编辑、分析等功能
 */
@Route(path = "/vip_team/VipTeamDetailsActivity")
public class VipTeamDetailsActivity extends BaseActivity<VipTeamDetailsPresenter> implements VipTeamDetailsContract.View {

    @BindView(R.id.team_details_titlebar)
    TitlebarView teamDetailsTitlebar;
    @BindView(R.id.team_details_edit)
    ImageView teamDetailsEdit;
    @BindView(R.id.team_details_avatar)
    ImageView teamDetailsAvatar;
    @BindView(R.id.team_details_level)
    ImageView teamDetailsLevel;
    @BindView(R.id.team_details_name)
    TextView teamDetailsName;
    @BindView(R.id.team_details_phone)
    TextView teamDetailsPhone;
    @BindView(R.id.team_details_phone_copy)
    TextView teamDetailsPhoneCopy;
    @BindView(R.id.team_details_flag)
    ImageView teamDetailsFlag;
    @BindView(R.id.team_details_taglayout)
    LinearLayout teamDetailsTaglayout;
    @BindView(R.id.team_details_tagcontent)
    TextView teamDetailsTagcontent;
    @BindView(R.id.team_details_desclayout)
    LinearLayout teamDetailsDesclayout;
    @BindView(R.id.tv_team_details_des)
    TextView tvTeamDetailsDes;
    @BindView(R.id.team_details_desccontent)
    TextView teamDetailsDesccontent;
    @BindView(R.id.team_details_orderlayout)
    LinearLayout teamDetailsOrderlayout;
    @BindView(R.id.team_details_order)
    TextView teamDetailsOrder;
    @BindView(R.id.team_details_totallayout)
    LinearLayout teamDetailsTotallayout;
    @BindView(R.id.team_details_total)
    TextView teamDetailsTotal;
    @BindView(R.id.team_details_todaylayout)
    LinearLayout teamDetailsTodaylayout;
    @BindView(R.id.team_details_today)
    TextView teamDetailsToday;
    /**
     * Each of the three tabs pairs a name with an indicator view. The visible indicator marks the
     * selected tab, and onViewClicked returns early when the clicked tab's indicator is already
     * visible.
     */
    @BindView(R.id.team_details_tab_leftlayout)
    FrameLayout teamDetailsTabLeftlayout;
    @BindView(R.id.team_details_tab_leftname)
    TextView teamDetailsTabLeftname;
    @BindView(R.id.team_details_tab_leftindicator)
    View teamDetailsTabLeftindicator;
    @BindView(R.id.team_details_tab_middle_layout)
    FrameLayout teamDetailsTabMiddleLayout;
    @BindView(R.id.team_details_tab_middle_name)
    TextView teamDetailsTabMiddleName;
    @BindView(R.id.team_details_tab_middle_indicator)
    View teamDetailsTabMiddleIndicator;
    @BindView(R.id.team_details_tab_rightlayout)
    FrameLayout teamDetailsTabRightlayout;
    @BindView(R.id.team_details_tab_rightname)
    TextView teamDetailsTabRightname;
    @BindView(R.id.team_details_tab_rightindicator)
    View teamDetailsTabRightindicator;
    @BindView(R.id.team_details_tablayout)
    LinearLayout teamDetailsTablayout;
    /**
     * Displays the liked categories that showDetailsData turns into VipTeamTagsBean items. Its
     * item click listener does nothing.
     */
    @BindView(R.id.team_details_like_content)
    FlowTagView teamDetailsLikeContent;
    @BindView(R.id.team_details_like_layout)
    LinearLayout teamDetailsLikeLayout;
    @BindView(R.id.team_details_buy_totalcontent)
    TextView teamDetailsBuyTotalcontent;
    @BindView(R.id.team_details_buy_totallayout)
    LinearLayout teamDetailsBuyTotallayout;
    @BindView(R.id.team_details_buy_lastcontent)
    TextView teamDetailsBuyLastcontent;
    @BindView(R.id.team_details_buy_lastlayout)
    LinearLayout teamDetailsBuyLastlayout;
    @BindView(R.id.team_details_buy_numcontent)
    TextView teamDetailsBuyNumcontent;
    @BindView(R.id.team_details_buy_numlayout)
    LinearLayout teamDetailsBuyNumlayout;
    @BindView(R.id.team_details_analysis_layout)
    LinearLayout teamDetailsAnalysisLayout;
    @BindView(R.id.team_details_scroll)
    NestedScrollView teamDetailsScroll;
    /**
     * Holds one inflated item_coupon_overdue row per expiring coupon. showDetailsData rebuilds it,
     * and it becomes visible only while the middle tab is selected.
     */
    @BindView(R.id.team_details_middle_content)
    LinearLayout teamDetailsMiddleContent;
    @BindView(R.id.team_details_nickname_content)
    TextView teamDetailsNicknameContent;
    @BindView(R.id.team_details_nickname_layout)
    LinearLayout teamDetailsNicknameLayout;
    @BindView(R.id.team_details_time_regcontent)
    TextView teamDetailsTimeRegcontent;
    @BindView(R.id.team_details_time_reglayout)
    LinearLayout teamDetailsTimeReglayout;
    @BindView(R.id.team_details_time_bindcontent)
    TextView teamDetailsTimeBindcontent;
    @BindView(R.id.team_details_time_bindlayout)
    LinearLayout teamDetailsTimeBindlayout;
    @BindView(R.id.team_details_vip_upgradecontent)
    TextView teamDetailsVipUpgradecontent;
    @BindView(R.id.team_details_vip_upgradelayout)
    LinearLayout teamDetailsVipUpgradelayout;
    @BindView(R.id.team_details_inviter_content)
    TextView teamDetailsInviterContent;
    @BindView(R.id.team_details_inviter_layout)
    LinearLayout teamDetailsInviterLayout;
    @BindView(R.id.team_details_info_content)
    TextView teamDetailsInfoContent;
    @BindView(R.id.team_details_info_layout)
    LinearLayout teamDetailsInfoLayout;
    @BindView(R.id.team_details_situation_layout)
    LinearLayout teamDetailsSituationLayout;
    @BindView(R.id.team_details_vip_upgradetitle)
    TextView teamDetailsVipUpgradetitle;
    /**
     * Hidden in onCreate and shown by showDetailsData only when redirect_url is non-empty. A click
     * opens BridgeActivity with that url.
     */
    @BindView(R.id.team_details_selling)
    TextView teamDetailsSelling;


    //标签列表
    private List<VipTeamTagsBean> tagsBeanList;

    private boolean isFans;//是否是粉丝
    /**
     * Passed as the "id" extra to the edit screen. It is separate from the routed id field, which
     * is used to load the details.
     */
    private String fans_id;//用户粉丝ID
    /**
     * Filled from base_info and then overwritten in onActivityResult with the returned "note"
     * extra, even when that extra is empty.
     */
    private String show_name;//备注
    /**
     * Shown in the header, copied to the clipboard, used as the order search keyword and sent to
     * the edit screen.
     */
    private String phone;//手机号
    private String avatar;//头像
    /**
     * Taken from base_info's relation value, loaded into teamDetailsFlag and forwarded to the edit
     * screen.
     */
    private String flag_icon;//标签图标
    /**
     * An empty value keeps the selling button hidden and makes its click handler return.
     */
    private String redirect_url;//推广详情地址
    /**
     * Set by ARouter.inject from the Intent's "id" string extra; onCreate passes it to the
     * presenter to load the details.
     */
    @Autowired(name = "id")
    String id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because the bind looks up every
        // bound id inside it.
        setContentView(R.layout.activity_vip_team_details);
        ButterKnife.bind(this);
        // Injection has to run before getTeamDetails(id) below, or id would still be null when the
        // request is made.
        ARouter.getInstance().inject(this);

        // The page stays invisible until showDetailsData has filled every section. Only that
        // method makes it visible again, so without data the page stays hidden.
        teamDetailsScroll.setVisibility(View.INVISIBLE);

        // Stays hidden until showDetailsData knows whether a redirect url exists.
        teamDetailsSelling.setVisibility(View.GONE);

        //标签列表
        tagsBeanList = new ArrayList<>();
        //数值设置DIN
        Utils.setDin(teamDetailsOrder, this);
        // Only the three order figure views get this treatment; the analysis numbers keep their
        // default font.
        Utils.setDin(teamDetailsTotal, this);
        Utils.setDin(teamDetailsToday, this);

        //标签点击
        teamDetailsLikeContent.setOnItemClickListener(new FlowTagView.OnItemClickListener() {
            @Override
            public void onItemClick(VipTeamTagsBean tagInformationBean) {
            }
        });


        //设置标题栏
        teamDetailsTitlebar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                // The left title bar button closes the page; the right one does nothing.
                finish();
            }

            @Override
            public void rightClick() {
            }
        });

        //获取粉丝数据
        mPresenter.getTeamDetails(id);
    }

    /**
     * Fills the page from the loaded bean. base_info, order_info and detail are read without null
     * checks, and analysis is read only when is_show_analysis is "1". Optional rows are set to
     * GONE when their text is empty.
     */
    @Override
    public void showDetailsData(VipTeamDetailsBean vipTeamDetailBean) {

        // An empty level counts as a fan; otherwise the level is parsed as an int. For example "3"
        // gives true and "12" gives false, and a non-numeric level throws NumberFormatException.
        isFans = TextUtils.isEmpty(vipTeamDetailBean.getBase_info().getLevel()) || (Integer.parseInt(vipTeamDetailBean.getBase_info().getLevel()) < 10);

        //标题栏
        teamDetailsTitlebar.setTitle("用户" + "详情");
        teamDetailsTabLeftname.setText("用户" + "分析");
        teamDetailsTabRightname.setText("用户" + "情况");

        // These fields keep the values that onViewClicked and the edit screen need after this
        // method returns.
        fans_id = vipTeamDetailBean.getBase_info().getFans_id();//用户粉丝ID
        redirect_url = vipTeamDetailBean.getBase_info().getRedirect_url();
        avatar = vipTeamDetailBean.getBase_info().getAvatar();//头像
        show_name = vipTeamDetailBean.getBase_info().getShow_name();//备注
        phone = vipTeamDetailBean.getBase_info().getMobile();//手机号
        flag_icon = vipTeamDetailBean.getBase_info().getRelation();//标签图标

        //头部
        ViewTransformUtil.glideImageView(VipTeamDetailsActivity.this, avatar, teamDetailsAvatar, new Transformation[]{new CropCircleWithBorderTransformation(0, getResources().getColor(R.color.transparent)), new CenterCrop()}, R.mipmap.user_head_default_icon0);
        // The level badge is loaded, but the next line leaves it INVISIBLE, so it still takes up
        // its layout space.
        ViewTransformUtil.glideImageView(mContext, vipTeamDetailBean.getBase_info().getLevel_detail_icon(), teamDetailsLevel, R.color.transparent);
        teamDetailsLevel.setVisibility(View.INVISIBLE);
        teamDetailsPhone.setText("手机号 " + phone);
        teamDetailsName.setText(show_name);
        // The flag icon is decoded as a bitmap and handed to a TransformationFixedImage target
        // that wraps teamDetailsFlag.
        Glide.with(VipTeamDetailsActivity.this)
                .asBitmap().load(flag_icon)
                .into(new TransformationFixedImage(teamDetailsFlag));
        // Tag titles are joined with "；" after each one. For example "A" and "B" build "A；B；", and
        // the substring below trims the result to "A；B".
        if (vipTeamDetailBean.getBase_info().getTags() != null && vipTeamDetailBean.getBase_info().getTags().size() > 0) {
            String tag = "";
            for (VipTeamTagsBean tagsBean : vipTeamDetailBean.getBase_info().getTags()) {
                tag += tagsBean.getTitle() + "；";
            }
            // Safe to cut one character here, because the size check above guarantees that at
            // least one separator was appended.
            teamDetailsTagcontent.setText(tag.substring(0, tag.length() - 1));
            // #525866 marks real content and #999FAA marks a placeholder. The description block
            // and onActivityResult use the same pair.
            teamDetailsTagcontent.setTextColor(Color.parseColor("#525866"));
        } else {
            teamDetailsTagcontent.setText("请添加标签");
            teamDetailsTagcontent.setTextColor(Color.parseColor("#999FAA"));
        }
        // An empty description shows the placeholder "请添加描述" in the placeholder color; otherwise
        // the text is shown in the content color.
        if (TextUtils.isEmpty(vipTeamDetailBean.getBase_info().getNote_desc())) {
            teamDetailsDesccontent.setText("请添加描述");
            teamDetailsDesccontent.setTextColor(Color.parseColor("#999FAA"));
        } else {
            teamDetailsDesccontent.setText(vipTeamDetailBean.getBase_info().getNote_desc());
            teamDetailsDesccontent.setTextColor(Color.parseColor("#525866"));
        }
        // The order figures are shown exactly as the server strings arrive, with no formatting.
        teamDetailsOrder.setText(vipTeamDetailBean.getOrder_info().getOrder_num());
        teamDetailsTotal.setText(vipTeamDetailBean.getOrder_info().getAll_money());
        teamDetailsToday.setText(vipTeamDetailBean.getOrder_info().getToday_money());

        //1显示分析
        if ("1".equals(vipTeamDetailBean.getIs_show_analysis())) {
            // With analysis enabled, the tab row is shown. Which pane starts visible is left to
            // the layout until a tab is clicked.
            teamDetailsTablayout.setVisibility(View.VISIBLE);

            //分析
            tagsBeanList.clear();
            if (vipTeamDetailBean.getAnalysis().getLike_category() != null && vipTeamDetailBean.getAnalysis().getLike_category().size() > 0) {
                // Each liked category becomes a tag: its name becomes the title and its
                // category_id becomes the tag_id.
                for (CategoryChildBean categoryChildBean : vipTeamDetailBean.getAnalysis().getLike_category()) {
                    VipTeamTagsBean tagsBean = new VipTeamTagsBean();
                    tagsBean.setTitle(categoryChildBean.getName());
                    tagsBean.setTag_id(categoryChildBean.getCategory_id());
                    tagsBeanList.add(tagsBean);
                }
                teamDetailsLikeContent.setTagList(tagsBeanList);
                teamDetailsLikeLayout.setVisibility(View.VISIBLE);
            } else {
                teamDetailsLikeLayout.setVisibility(View.GONE);
            }
            // The total purchase amount gets a "¥" prefix, so "88.00" shows as "¥88.00"; an empty
            // value hides the row.
            if (TextUtils.isEmpty(vipTeamDetailBean.getAnalysis().getPrice_total())) {
                teamDetailsBuyTotallayout.setVisibility(View.GONE);
            } else {
                teamDetailsBuyTotallayout.setVisibility(View.VISIBLE);
                teamDetailsBuyTotalcontent.setText("¥" + vipTeamDetailBean.getAnalysis().getPrice_total());
            }
            if (TextUtils.isEmpty(vipTeamDetailBean.getAnalysis().getLatest_order_time())) {
                teamDetailsBuyLastlayout.setVisibility(View.GONE);
            } else {
                teamDetailsBuyLastlayout.setVisibility(View.VISIBLE);
                teamDetailsBuyLastcontent.setText(vipTeamDetailBean.getAnalysis().getLatest_order_time());
            }
            // The order count gets a "次" suffix, so "5" shows as "5次"; an empty value hides the
            // row.
            if (TextUtils.isEmpty(vipTeamDetailBean.getAnalysis().getOrder_count())) {
                teamDetailsBuyNumlayout.setVisibility(View.GONE);
            } else {
                teamDetailsBuyNumlayout.setVisibility(View.VISIBLE);
                teamDetailsBuyNumcontent.setText(vipTeamDetailBean.getAnalysis().getOrder_count() + "次");
            }
        } else {
            // Without analysis, the whole tab row and the analysis pane are hidden, so only the
            // situation pane is shown and no tab can be clicked.
            teamDetailsTablayout.setVisibility(View.GONE);
            teamDetailsAnalysisLayout.setVisibility(View.GONE);
            teamDetailsSituationLayout.setVisibility(View.VISIBLE);
        }

        //过期优惠券
        if (vipTeamDetailBean.getExpire_coupon_list() != null && vipTeamDetailBean.getExpire_coupon_list().size() > 0) {
            // Old rows are removed before rebuilding so that coupons do not repeat. The empty-list
            // branch leaves old rows in place but hides them.
            teamDetailsMiddleContent.removeAllViews();
            for (int i = 0; i < vipTeamDetailBean.getExpire_coupon_list().size(); i++) {
                ExpireCouponBean expireCouponBean = vipTeamDetailBean.getExpire_coupon_list().get(i);
                View couponView = View.inflate(mContext, R.layout.item_coupon_overdue, null);
                TextView tvCouponName = couponView.findViewById(R.id.item_coupon_name);
                TextView tvCouponTime = couponView.findViewById(R.id.item_coupon_time);
                tvCouponName.setText(expireCouponBean.getName());
                // Days remaining decide the text. 0 shows "即将过期" in #FC2A52; 1 shows "1天后过期" in
                // #FC2A52; 5 shows "5天后过期" in #999FAA. A non-numeric value throws
                // NumberFormatException.
                if (Integer.parseInt(expireCouponBean.getRemain_days()) <= 1) {
                    tvCouponTime.setTextColor(Color.parseColor("#FC2A52"));
                    if (Integer.parseInt(expireCouponBean.getRemain_days()) == 0) {
                        tvCouponTime.setText("即将过期");
                    } else {
                        tvCouponTime.setText(String.format("%s天后过期", expireCouponBean.getRemain_days()));
                    }
                } else {
                    tvCouponTime.setTextColor(Color.parseColor("#999FAA"));
                    tvCouponTime.setText(String.format("%s天后过期", expireCouponBean.getRemain_days()));
                }
                teamDetailsMiddleContent.addView(couponView);
            }
            // The rows stay hidden here. Only the middle tab, which is made visible next, reveals
            // them.
            teamDetailsMiddleContent.setVisibility(View.GONE);
            teamDetailsTabMiddleLayout.setVisibility(View.VISIBLE);
        } else {
            // With no coupons, both the pane and its tab are hidden, so the coupon view cannot be
            // reached.
            teamDetailsMiddleContent.setVisibility(View.GONE);
            teamDetailsTabMiddleLayout.setVisibility(View.GONE);
        }

        //详情
        if (TextUtils.isEmpty(vipTeamDetailBean.getDetail().getNick_name())) {
            teamDetailsNicknameLayout.setVisibility(View.GONE);
        } else {
            teamDetailsNicknameLayout.setVisibility(View.VISIBLE);
            teamDetailsNicknameContent.setText(vipTeamDetailBean.getDetail().getNick_name());
        }
        if (TextUtils.isEmpty(vipTeamDetailBean.getDetail().getRegister_time())) {
            teamDetailsTimeReglayout.setVisibility(View.GONE);
        } else {
            teamDetailsTimeReglayout.setVisibility(View.VISIBLE);
            teamDetailsTimeRegcontent.setText(vipTeamDetailBean.getDetail().getRegister_time());
        }
        if (TextUtils.isEmpty(vipTeamDetailBean.getDetail().getFans_time())) {
            teamDetailsTimeBindlayout.setVisibility(View.GONE);
        } else {
            teamDetailsTimeBindlayout.setVisibility(View.VISIBLE);
            teamDetailsTimeBindcontent.setText(vipTeamDetailBean.getDetail().getFans_time());
        }
        if (TextUtils.isEmpty(vipTeamDetailBean.getDetail().getVip_time())) {
            teamDetailsVipUpgradelayout.setVisibility(View.GONE);
        } else {
            teamDetailsVipUpgradelayout.setVisibility(View.VISIBLE);
            // The row title includes the level name from base_info, giving "升级" + level_app_name +
            // "时间".
            teamDetailsVipUpgradetitle.setText("升级" + vipTeamDetailBean.getBase_info().getLevel_app_name() + "时间");
            teamDetailsVipUpgradecontent.setText(vipTeamDetailBean.getDetail().getVip_time());
        }
        if (TextUtils.isEmpty(vipTeamDetailBean.getDetail().getInvite_show_name())) {
            teamDetailsInviterLayout.setVisibility(View.GONE);
        } else {
            teamDetailsInviterLayout.setVisibility(View.VISIBLE);
            // The inviter line joins the inviter's name, mobile and level name with single spaces.
            // Only the name is checked for emptiness.
            teamDetailsInviterContent.setText(vipTeamDetailBean.getDetail().getInvite_show_name() + " " + vipTeamDetailBean.getDetail().getInvite_mobile() + " " + vipTeamDetailBean.getDetail().getInvite_level_name());
        }
        if (TextUtils.isEmpty(vipTeamDetailBean.getDetail().getSource_info())) {
            teamDetailsInfoLayout.setVisibility(View.GONE);
        } else {
            teamDetailsInfoLayout.setVisibility(View.VISIBLE);
            teamDetailsInfoContent.setText(vipTeamDetailBean.getDetail().getSource_info());
        }

        //是否隐藏标签、描述、编辑按钮
        teamDetailsDesclayout.setVisibility(vipTeamDetailBean.getBase_info().isHidden_info_edit() ? View.GONE : View.VISIBLE);
        teamDetailsTaglayout.setVisibility(vipTeamDetailBean.getBase_info().isHidden_info_edit() ? View.GONE : View.VISIBLE);
        teamDetailsEdit.setVisibility(vipTeamDetailBean.getBase_info().isHidden_info_edit() ? View.GONE : View.VISIBLE);

        //代销中的按钮
        teamDetailsSelling.setVisibility(TextUtils.isEmpty(redirect_url) ? View.GONE : View.VISIBLE);

        // Shown only after every section above has been filled.
        teamDetailsScroll.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadFail() {
    }

    /**
     * A single handler serves all ten bound ids and dispatches on the clicked view's id.
     */
    @OnClick({R.id.team_details_edit, R.id.team_details_phone_copy, R.id.team_details_orderlayout, R.id.team_details_totallayout, R.id.team_details_tab_leftlayout, R.id.team_details_tab_middle_layout, R.id.team_details_tab_rightlayout, R.id.team_details_selling, R.id.team_details_taglayout, R.id.team_details_desclayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //编辑用户信息
            case R.id.team_details_edit:
            // The edit button, the tag row and the description row all open the edit screen with
            // values set by showDetailsData; those values are null until it has run. Request code
            // 23 is matched in onActivityResult.
            case R.id.team_details_taglayout:
            case R.id.team_details_desclayout:
                ARouter.getInstance()
                        .build("/vip_team/VipTeamEditActivity")
                        .withString("id", fans_id)
                        .withString("phone", phone)
                        .withString("avatar", avatar)
                        .withString("show_name", show_name)
                        .withString("flag_icon", flag_icon)
                        .navigation(this, 23);
                break;
            //手机复制
            case R.id.team_details_phone_copy:
                // The current phone value goes to the system clipboard as plain text with a null
                // label, and a toast confirms the copy.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText(null, phone);
                cm.setPrimaryClip(mClipData);
                ToastUtil.showToast("复制成功");
                break;
            //订单更多
            case R.id.team_details_orderlayout:
            case R.id.team_details_totallayout:
                // Both order figure rows open the commission search with the phone as keyword and
                // is_contributor set to "1".
                ARouter.getInstance()
                        .build("/income/IncomeCommissionSearchResultActivity")
                        .withString("keyword", phone)
                        .withString("is_contributor", "1")
                        .navigation();
                break;
            case R.id.team_details_tab_leftlayout://分析
                // Selecting the analysis tab: if it is already selected nothing changes. Otherwise
                // its indicator and name color mark it and only the analysis pane is shown.
                if (teamDetailsTabLeftindicator.getVisibility() == View.VISIBLE) {
                    return;
                }
                teamDetailsTabLeftindicator.setVisibility(View.VISIBLE);
                teamDetailsTabRightindicator.setVisibility(View.GONE);
                teamDetailsTabMiddleIndicator.setVisibility(View.GONE);
                teamDetailsTabLeftname.setTextColor(Color.parseColor("#F23051"));
                teamDetailsTabMiddleName.setTextColor(Color.parseColor("#141922"));
                teamDetailsTabRightname.setTextColor(Color.parseColor("#141922"));
                teamDetailsAnalysisLayout.setVisibility(View.VISIBLE);
                teamDetailsSituationLayout.setVisibility(View.GONE);
                teamDetailsMiddleContent.setVisibility(View.GONE);
                break;
            // Selecting the coupon tab shows only the coupon rows built in showDetailsData and
            // resets the other two tabs.
            case R.id.team_details_tab_middle_layout://优惠券过期
                if (teamDetailsTabMiddleIndicator.getVisibility() == View.VISIBLE) {
                    return;
                }
                teamDetailsTabLeftindicator.setVisibility(View.GONE);
                teamDetailsTabRightindicator.setVisibility(View.GONE);
                teamDetailsTabMiddleIndicator.setVisibility(View.VISIBLE);
                teamDetailsTabLeftname.setTextColor(Color.parseColor("#141922"));
                teamDetailsTabRightname.setTextColor(Color.parseColor("#141922"));
                teamDetailsTabMiddleName.setTextColor(Color.parseColor("#F23051"));
                teamDetailsAnalysisLayout.setVisibility(View.GONE);
                teamDetailsSituationLayout.setVisibility(View.GONE);
                teamDetailsMiddleContent.setVisibility(View.VISIBLE);
                break;
            // Selecting the situation tab shows only the detail rows pane and resets the other two
            // tabs.
            case R.id.team_details_tab_rightlayout://情况
                if (teamDetailsTabRightindicator.getVisibility() == View.VISIBLE) {
                    return;
                }
                teamDetailsTabLeftindicator.setVisibility(View.GONE);
                teamDetailsTabMiddleIndicator.setVisibility(View.GONE);
                teamDetailsTabRightindicator.setVisibility(View.VISIBLE);
                teamDetailsTabLeftname.setTextColor(Color.parseColor("#141922"));
                teamDetailsTabMiddleName.setTextColor(Color.parseColor("#141922"));
                teamDetailsTabRightname.setTextColor(Color.parseColor("#F23051"));
                teamDetailsAnalysisLayout.setVisibility(View.GONE);
                teamDetailsMiddleContent.setVisibility(View.GONE);
                teamDetailsSituationLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.team_details_selling://查看代销中
                // Rechecked because the selling button is the only guard otherwise. An empty url
                // opens nothing.
                if (TextUtils.isEmpty(redirect_url))
                    return;
                // Opens BridgeActivity with one extra pair, the key "url" mapped to redirect_url.
                startActivitry(BridgeActivity.class, new String[][]{{"url", redirect_url}});
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 23 is handled, so a cancelled edit leaves the page
        // unchanged. The reply's data Intent is read without a null check.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            String desc = data.getStringExtra("desc");
            teamDetailsDesccontent.setText(desc);

            // show_name takes the returned note even when it is empty. In that case the name label
            // keeps its old text while the field, later sent to the edit screen, is empty.
            show_name = data.getStringExtra("note");
            if (!TextUtils.isEmpty(show_name)) {
                teamDetailsName.setText(show_name);
            }

            // Tags come back as one ready-made string and are shown as is, unlike the joined list
            // that showDetailsData builds.
            String tags = data.getStringExtra("tags");

            // The returned description follows the same placeholder and color rule as
            // showDetailsData.
            if (TextUtils.isEmpty(desc)) {
                teamDetailsDesccontent.setText("请添加描述");
                teamDetailsDesccontent.setTextColor(Color.parseColor("#999FAA"));
            } else {
                teamDetailsDesccontent.setText(desc);
                teamDetailsDesccontent.setTextColor(Color.parseColor("#525866"));
            }

            if (!TextUtils.isEmpty(tags)) {
                teamDetailsTagcontent.setText(tags);
                teamDetailsTagcontent.setTextColor(Color.parseColor("#525866"));
            } else {
                teamDetailsTagcontent.setText("请添加标签");
                teamDetailsTagcontent.setTextColor(Color.parseColor("#999FAA"));
            }
        }
    }
}
