/*
 * Drives the agent-alliance screen: each onResume asks the presenter for agent info, and
 * showAgentInfo stores the returned bean, fills the profile, counters and join button when the
 * user is logged in, and refreshes the horizontal brand list. Most click handlers first send
 * logged-out users to login, and the grouped menu also turns away non-agents before opening its
 * screen. Agents can open a certificate card built by initCertificateView; changeToDark attaches
 * it straight to the activity's window and changeToLight removes it, with mIsAddedView recording
 * which state holds, and onDestroyView removes it so it does not outlive the fragment's view.
 */
package com.dralabex.shihanbainian.modules.agent;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ShareDialog;
import com.dralabex.shihanbainian.modules.agent.adapter.AgentAdapter;
import com.dralabex.shihanbainian.modules.agent.bean.AgentInfoBean;
import com.dralabex.shihanbainian.modules.agent.contract.AgentContract;
import com.dralabex.shihanbainian.modules.agent.contract.AgentPresenter;
import com.dralabex.shihanbainian.modules.login.LoginActivity;
import com.dralabex.shihanbainian.modules.personal.UserInfoActivity;
import com.dralabex.shihanbainian.modules.personal.beans.CustomerBean;
import com.dralabex.shihanbainian.modules.topics.QualifyDetailActivity;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.utils.SpaceItemDecoration;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.shihanbainian.utils.ToolbarUtil;
import com.dralabex.shihanbainian.widget.MirCircleImageView;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class AgentFragment extends BaseFragment<AgentPresenter> implements AgentContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.photo_iv)
    MirCircleImageView photo_iv;
    @BindView(R.id.nick_tv)
    TextView nick_tv;
    @BindView(R.id.become_bt)
    Button become_bt;
    @BindView(R.id.isagent_tv)
    TextView isagent_tv;
    @BindView(R.id.trade_num_tv)
    TextView trade_num_tv;
    @BindView(R.id.child_trade_num_tv)
    TextView child_trade_num_tv;
    @BindView(R.id.child_agent_num_tv)
    TextView child_agent_num_tv;
    @BindView(R.id.child_apply_num_tv)
    TextView child_apply_num_tv;
    @BindView(R.id.child_shift_num_tv)
    TextView child_shift_num_tv;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    @BindView(io.dcloud.H51C58F39.R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.show_info_tv)
    TextView show_info_tv;

    private AgentAdapter adapter;
    /**
     * Last bean from showAgentInfo; click handlers read it, so it stays null until the first
     * presenter answer arrives.
     */
    private AgentInfoBean agentInfoBean;
    /**
     * Set by the host through setVisibleListerner; while it is null the toolbar back icon does
     * nothing.
     */
    private VisibleListerner visibleListerner;
    /**
     * Non-null only between changeToDark and changeToLight, while the certificate view is in the
     * window.
     */
    private WindowManager mWindowManager = null;
    private View mView = null;
    /**
     * True exactly while mView is attached to the window; both changeToDark and changeToLight
     * check it so repeated calls are no-ops.
     */
    private boolean mIsAddedView;
    private WindowManager.LayoutParams mViewParam;
    /**
     * Card container inside mView; it receives the downloaded background and is what the save
     * button renders to an image.
     */
    private LinearLayout certificate_ll;
    ShareDialog shareDialog;
    /**
     * Picasso keeps only a weak reference to a Target, so holding it in a field keeps the
     * certificate background download alive until it finishes.
     */
    private Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            Log.v("MIR", "图片下载完成了");
            // The bitmap can arrive after certificate_ll was replaced by a rebuild, in which case
            // it lands on the newest card.
            if (certificate_ll != null) {
                certificate_ll.setBackground(new BitmapDrawable(getResources(), bitmap));
            }
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            Log.v("MIR", "图片下载失败");
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            Log.v("MIR", "开始下载图");
        }
    };

    @Override
    protected View getRootView(LayoutInflater inflater) {
        // Inflated without a parent; the base class decides where the root view goes.
        return inflater.inflate(R.layout.fragment_agent, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        ToolbarUtil.getInstance(toolbar, (AppCompatActivity) getActivity())
                .setBarDrawable(R.mipmap.agent_bar_bg)
                .setTitle("微商联盟")
                .setRightStr("联盟说明", (View v) -> {
                    // Reads agentInfoBean at click time and does nothing until showAgentInfo()
                    // has run.
                    if (null != agentInfoBean) {
                        startActivitryWithBundle(QualifyDetailActivity.class, new String[][]{{"url", agentInfoBean.getSh_explain_url()}});
                    }
                })
                .setBackIcon(R.mipmap.back_yujianerji, (View v) -> {
                    if (null != visibleListerner) {
                        visibleListerner.hide();
                    }
                })
                .build();
        // Brands scroll horizontally with a 1 dp gap between items.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        recycler_view.addItemDecoration(new SpaceItemDecoration(CommonUtil.dpToPx(getActivity(), 1.0F), true));
        adapter = new AgentAdapter();
        adapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            // The adapter's data holds ShBrandsBean items, set by showAgentInfo from the bean's
            // brand list.
            AgentInfoBean.ShBrandsBean bean = (AgentInfoBean.ShBrandsBean) adapter.getData().get(position);
            if (bean.getSh_status().equals("1")) {//品牌正式入驻
                startActivitryWithBundle(QualifyDetailActivity.class, new String[][]{{"url", bean.getSh_url()}});
            } else {
                ToastUtil.showToast("该品牌即将入驻，敬请期待");
            }

        });
        recycler_view.setAdapter(adapter);
    }

    /**
     * Builds the certificate overlay from sh_auth_arr. It runs on showAgentInfo() for an agent
     * while the overlay is not shown, so mView and certificate_ll are replaced each time.
     */
    private void initCertificateView() {
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.view_certificate, null);
        certificate_ll = (LinearLayout) mView.findViewById(R.id.certificate_ll);
        TextView cert_name_tv = mView.findViewById(R.id.cert_name_tv);
        TextView cert_content_tv = mView.findViewById(R.id.cert_content_tv);
        TextView cert_name2_tv = mView.findViewById(R.id.cert_name2_tv);
        TextView cert_wechat_tv = mView.findViewById(R.id.cert_wechat_tv);
        TextView cert_time_tv = mView.findViewById(R.id.cert_time_tv);
        ImageView cert_photo_iv = mView.findViewById(R.id.cert_photo_iv);
        LinearLayout cert_name_ll = mView.findViewById(R.id.cert_name_ll);
        LinearLayout cert_name2_ll = mView.findViewById(R.id.cert_name2_ll);
        LinearLayout cert_wechat_ll = mView.findViewById(R.id.cert_wechat_ll);
        LinearLayout cert_time_ll = mView.findViewById(R.id.cert_time_ll);
        if (null != agentInfoBean) {
            // With no name, the first name row turns INVISIBLE to keep its space while the second
            // row is removed from the layout with GONE.
            if (TextUtils.isEmpty(agentInfoBean.getSh_auth_arr().getSh_name())) {
                cert_name_ll.setVisibility(View.INVISIBLE);
                cert_name2_ll.setVisibility(View.GONE);
            } else {
                cert_name_ll.setVisibility(View.VISIBLE);
                cert_name2_ll.setVisibility(View.VISIBLE);
                cert_name_tv.setText(agentInfoBean.getSh_auth_arr().getSh_name());
                cert_name2_tv.setText(agentInfoBean.getSh_auth_arr().getSh_name());
            }
            if (TextUtils.isEmpty(agentInfoBean.getSh_auth_arr().getSh_wechat())) {
                cert_wechat_ll.setVisibility(View.GONE);
            } else {
                cert_wechat_ll.setVisibility(View.VISIBLE);
                cert_wechat_tv.setText(agentInfoBean.getSh_auth_arr().getSh_wechat());
            }
            if (TextUtils.isEmpty(agentInfoBean.getSh_auth_arr().getSh_auth_time())) {
                cert_time_ll.setVisibility(View.GONE);
            } else {
                cert_time_ll.setVisibility(View.VISIBLE);
                cert_time_tv.setText(agentInfoBean.getSh_auth_arr().getSh_auth_time());
            }
            // The card background loads asynchronously into target at 300 x 450 dp, while the head
            // image goes straight into its view at 80 x 80 dp.
            App.picasso
                    .load(agentInfoBean.getSh_auth_arr().getSh_image())
                    .resize(ScreenUtils.dp2px(300.0F), ScreenUtils.dp2px(450.0F))
                    .into(target);
            App.picasso
                    .load(agentInfoBean.getSh_auth_arr().getSh_headimgurl())
                    .resize(ScreenUtils.dp2px(80.0F), ScreenUtils.dp2px(80.0F))
                    .into(cert_photo_iv);
            // Bolds and enlarges the first occurrence of the bold text inside the body; for
            // example body "ABCDE" with bold text "BC" gives start 1, end 3 and HTML
            // "A<b><big>BC</big></b>DE". When it is not found, start is -1 and the plain text is
            // shown without HTML parsing.
            String sh_text = agentInfoBean.getSh_auth_arr().getSh_text();
            int start = sh_text.indexOf(agentInfoBean.getSh_auth_arr().getSh_bold_text());
            int end = start + agentInfoBean.getSh_auth_arr().getSh_bold_text().length();
            if (start == -1) {
                cert_content_tv.setText(sh_text);
            } else {
                cert_content_tv.setText(Html.fromHtml(sh_text.substring(0, start) + "<b><big>" + sh_text.substring(start, end) + "</big></b>" + sh_text.substring(end)));
            }
        }
        // Closing only detaches the card; mView is kept and can be shown again.
        mView.findViewById(R.id.close_iv).setOnClickListener((View v) -> {
            changeToLight();
        });
        mView.findViewById(R.id.save_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存图片到本地
                boolean saved = CommonUtil.saveViewToImg(getActivity(), certificate_ll);
                changeToLight();
                ToastUtil.showToast(saved ? "保存成功" : "保存失败");
            }
        });

    }

    @OnClick({R.id.mypurchase_ll, R.id.share_ll, R.id.my_purchase_order_ll, R.id.purchase_order_ll, R.id.myagents_ll
            , R.id.applys_ll, R.id.transfer_review_ll, R.id.product_tracking_ll, R.id.transfer_ll, R.id.certificate_ll})
    public void onClick(View v) {
        // The login check comes first, so logged-out users reach the login screen before the agent
        // check reads agentInfoBean.
        if (!isLogin()) {
            startActivity(new Intent(mContext, LoginActivity.class));
            return;
        }
        // Any sh_is_agent value other than "1" gets the join hint and no navigation.
        if (!agentInfoBean.getSh_is_agent().equals("1")) {
            ToastUtil.showToast("请先加入微商联盟哦");
            return;
        }
        switch (v.getId()) {
            case R.id.mypurchase_ll:
                goTo(PurchaseActivity.class, 1);
                break;
            case R.id.share_ll:
                share();
                break;
            case R.id.my_purchase_order_ll:
                goTo(PurchaseActivity.class);
                break;
            case R.id.purchase_order_ll:
                goTo(PurchaseOrderActivity.class);
                break;
            case R.id.myagents_ll:
                goTo(MyAgentsActivity.class);
                break;
            case R.id.applys_ll:
                goTo(AgentApplysActivity.class);
                break;
            case R.id.transfer_review_ll:
                goTo(TransferReviewActivity.class);
                break;
            case R.id.product_tracking_ll:
                goTo(ProductTrackingActivity.class);
                break;
            case R.id.transfer_ll:
                goTo(AgentTransferActivity.class);
                break;
            case R.id.certificate_ll:
                // The card opens only when sh_is_show is "1"; otherwise the server-supplied hint
                // text is shown as a toast.
                if (agentInfoBean.getSh_auth_arr().getSh_is_show().equals("1")) {
                    changeToDark();
                } else {
                    ToastUtil.showToast(agentInfoBean.getSh_auth_arr().getSh_hint_text());
                }
                break;
        }
    }

    @OnClick(R.id.photo_iv)
    public void photoClick() {
        if (!isLogin()) {
            startActivity(new Intent(mContext, LoginActivity.class));
            return;
        }
        goTo(UserInfoActivity.class);
    }

    @OnClick(R.id.become_bt)
    public void becomeBtClick() {
        if (!isLogin()) {
            startActivity(new Intent(mContext, LoginActivity.class));
            return;
        }
        //跳转品牌申请资料界面
        if (agentInfoBean.getSh_apply_wide().equals("1")) {
            ToastUtil.showToast("申请已提交，资料正在审核中...");
        } else {
            startActivitryWithBundle(QualifyDetailActivity.class, new String[][]{{"url", agentInfoBean.getSh_agent_apply_url()}});
        }
    }

    @OnClick(R.id.show_info_tv)
    public void showInfoClick() {
        // Passes "1" with the bean, which pairs with AgentDetailActivity's non-"0" branch that
        // displays a serialized AgentInfoBean directly.
        goTo(AgentDetailActivity.class, "1", agentInfoBean);
    }

    @OnClick(R.id.contact_fl)
    public void contactClick() {
        goTo(ContactActivity.class);
    }

    @Override
    public void showCustomerInfo(CustomerBean.DataBean bean) {
        // Customer data is saved as JSON under "customer_sp" and also cached in Config's static
        // fields for other screens.
        SPUtils.getInstance().put("customer_sp", new Gson().toJson(bean));
        Config.CUSTOMER = bean;
        Config.REAL_NAME = bean.getSh_real_name();
        Config.ID_CARD_NO = bean.getSh_id_card_no();
    }

    @Override
    public void showAgentInfo(AgentInfoBean bean) {
        // The bean is stored even when logged out, and the brand list and scroll view below are
        // refreshed either way.
        agentInfoBean = bean;
        if (isLogin()) {
            nick_tv.setText(bean.getSh_nick_name());
            App.picasso
                    .load(bean.getSh_headimgurl())
                    .resize(ScreenUtils.dp2px(80.0F), ScreenUtils.dp2px(80.0F))
                    .error(R.mipmap.touxiang_me)
                    .into(photo_iv);
            if (bean.getSh_is_agent().equals("1")) {//会员

                isagent_tv.setVisibility(View.VISIBLE);
                trade_num_tv.setText(bean.getSh_trade_num());
                child_trade_num_tv.setText(bean.getSh_child_trade_num());
                child_agent_num_tv.setText(bean.getSh_child_agent_num());
                child_apply_num_tv.setText(bean.getSh_child_apply_num());
                child_shift_num_tv.setText(bean.getSh_child_shift_num());
                // The card is rebuilt only while it is not shown, because replacing mView while it
                // is in the window would leave changeToLight removing the wrong view.
                if (!mIsAddedView) {
                    initCertificateView();
                }
            } else {
                isagent_tv.setVisibility(View.GONE);
            }
            // "2" swaps the join button for the info link; otherwise the button shows, labelled as
            // under review for "1" and as join for any other value.
            if (bean.getSh_apply_wide().equals("2")) {//给品牌写申请资料当了代理
                become_bt.setVisibility(View.GONE);
                show_info_tv.setVisibility(View.VISIBLE);
            } else {
                become_bt.setVisibility(View.VISIBLE);
                show_info_tv.setVisibility(View.GONE);
                if (bean.getSh_apply_wide().equals("1")) {
                    become_bt.setText("资料审核中");
                } else {
                    become_bt.setText("加入微商联盟");
                }
            }
        }
        adapter.setNewData(bean.getSh_brands());
        adapter.notifyDataSetChanged();
        // The scroll view becomes visible only once the first agent info has arrived.
        scroll_view.setVisibility(View.VISIBLE);
    }

    public void setVisibleListerner(VisibleListerner visibleListerner) {
        this.visibleListerner = visibleListerner;
    }

    public interface VisibleListerner {
        void hide();
    }

    private void share() {
        shareDialog = new ShareDialog(mContext, agentInfoBean.getSh_extend_url(), agentInfoBean.getSh_share_img(), agentInfoBean.getSh_share_title(), agentInfoBean.getSh_share_content());
        shareDialog.setOnClickShareListener(new ShareDialog.OnClickShareListener() {
            @Override
            public void onClickShare(String platformType) {
            }
        });
        shareDialog.show();
        // setEarn is called after show, once the dialog is displayed.
        shareDialog.setEarn();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so returning from any of the opened screens refreshes the
        // counters and status.
        mPresenter.getAgentInfo();
    }

    @Override
    public void onDestroyView() {
        // The card lives in the activity's window, not the fragment's view tree, so it must be
        // removed before the fragment's view goes away.
        changeToLight();
        super.onDestroyView();
    }

    /**
     * 深色显示
     */
    private void changeToDark() {
        if (mIsAddedView) {
            return;
        }

        // The card is added over the whole activity with a transparent pixel format, using the
        // mView last built by initCertificateView.
        mViewParam = new WindowManager.LayoutParams(16);
        mViewParam.format = PixelFormat.TRANSPARENT;
        mWindowManager = (WindowManager) getActivity().getWindowManager();
        mWindowManager.addView(mView, mViewParam);
        mIsAddedView = true;
    }

    /**
     * 恢复正常显示
     */
    public void changeToLight() {
        if (!mIsAddedView || null == mView) {
            return;
        }

        // removeViewImmediate detaches the card synchronously, and the manager is cleared so the
        // next changeToDark fetches it again.
        mWindowManager.removeViewImmediate(mView);
        mWindowManager = null;
        mIsAddedView = false;
    }

}
