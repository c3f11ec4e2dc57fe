/*
 * Shows the detail page of one income record, or of one returned withdrawal, identified by bookId.
 * After ARouter injects bookId and bizType, initOnlyOnce uses bizType to choose the title and the
 * presenter request. The presenter answers through showInComeData, which sets the tag icon, the
 * amount and the headline, then builds one row for each content item. Each row's jumpType decides
 * its colour and what a tap does: nothing, open a support chat, or open a sale order, a purchase
 * order or a withdrawal detail.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.analytics.pageview.FragmentLifeCyclePageView;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.managerlibrary.sobot.SobotManager;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.FragmentHostActivity;
import com.dralabex.shihanbainian.businessmodule.incomemodule.contract.UnClearAccountDetailsContract;
import com.dralabex.shihanbainian.businessmodule.incomemodule.contract.UnClearAccountDetailsPresenter;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.UnClearAccountDetailsBean;
import com.dralabex.shihanbainian.modules.order.OrderDetailActivity;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode;
import com.sobot.chat.api.model.Information;

import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/*
 * 收入详情 / 提现退回详情
 */
@Route(path = "/income/InComeDetailsFragment")
public class InComeDetailsFragment extends BaseFragment<UnClearAccountDetailsPresenter> implements UnClearAccountDetailsContract.View {

    // join point handed to the page-view tracker when onResume runs
    private static JoinPoint.StaticPart onResumeJoinPoint;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_title_des)
    TextView tvTitleDes;
    @BindView(R.id.view_content)
    LinearLayout viewContent;

    /**
     * Both fields arrive as route extras and stay null until inject runs at the start of
     * initOnlyOnce.
     */
    @Autowired(name = "book_id")
    String bookId;
    @Autowired(name = "bizType")
    String bizType;

    static {
        Factory factory = new Factory("InComeDetailsFragment.java", InComeDetailsFragment.class);
        onResumeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResume",
                        "com.dralabex.shihanbainian.businessmodule.incomemodule.InComeDetailsFragment", "", "", "", "void"),
                78);
    }


    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_income_details, null);
    }


    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        // inject must run before the bizType check; otherwise both fields are still null and the
        // code always takes the income branch with a null id.
        ARouter.getInstance().inject(this);
        // A bizType of "5" selects the bank (withdraw-return) request; any other value, including
        // null, falls through to the plain income request. For example, bizType "5" with bookId
        // "B1" sets the title to 提现退回详情 and calls getInComeBankDetail("B1").
        if ("5".equals(bizType)) {
            tvTitle.setText("提现退回详情");
            mPresenter.getInComeBankDetail(bookId);
        } else {
            tvTitle.setText("收入详情");
            mPresenter.getInComeDetail(bookId);
        }
    }


    @Override
    public void onResume() {
        // The tracker is called before super.onResume, so the page view is recorded first.
        JoinPoint point = Factory.makeJP(onResumeJoinPoint, this, this);
        FragmentLifeCyclePageView.aspectOf().onFragmentBeforeOnResume(point);
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.back})
    void onClick(View view) {
        if (view.getId() == R.id.back) {
            // requireNonNull throws NullPointerException if the fragment is already detached when
            // the click arrives.
            Objects.requireNonNull(getActivity()).finish();
        }
    }

    @Override
    public void showData(UnClearAccountDetailsBean bean) {

    }

    @Override
    public void showInComeData(UnClearAccountDetailsBean bean) {
        // A null bean is ignored, so the header and rows keep their layout defaults.
        if (bean == null) return;
        // This repeats the bizType test from initOnlyOnce, so the icon always matches the title
        // chosen there.
        if ("5".equals(bizType)) {
            ivTag.setImageResource(R.mipmap.icon_withdraw_return);
        } else {
            ivTag.setImageResource(R.mipmap.icon_withdraw_success);
        }
        tvAccount.setText(bean.amount);
        tvTitleDes.setText(bean.detailTitle);
        initContentListInfo(bean);
    }


    @Override
    public void showDataFailed(String result) {
        ToastUtil.showToast(result);
    }

    private void initContentListInfo(UnClearAccountDetailsBean bean) {
        // A null or empty list hides the whole container instead of leaving an empty block on
        // screen.
        if (bean.contentList == null || bean.contentList.size() <= 0) {
            viewContent.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < bean.contentList.size(); i++) {
            // Rows are appended and never cleared first, so each call to showInComeData adds to
            // any rows already in viewContent.
            View itemView = View.inflate(mContext, R.layout.item_un_clear_account_info, null);
            TextView tvLeftTx = itemView.findViewById(R.id.tv_left_txt);
            TextView tvRightTx = itemView.findViewById(R.id.tv_right_txt);
            tvLeftTx.setText(bean.contentList.get(i).title);
            // A jumpType of "0" gives plain grey text with no listener, and "3" gives underlined
            // orange text that opens a chat. Every other value gets blue text with a right arrow
            // and a listener, but that listener acts only on "1", "2" or "4".
            if ("0".equals(bean.contentList.get(i).jumpType)) {
                tvRightTx.setTextColor(Color.parseColor("#ff525866"));
            } else if ("3".equals(bean.contentList.get(i).jumpType)) {
                tvRightTx.setTextColor(Color.parseColor("#E79635"));
                tvRightTx.setBackgroundResource(R.drawable.text_underline_yellow);
                tvRightTx.setOnClickListener(v -> {
                    //智齿
                    Information info = SobotManager.getBaseInfo();
                    // The title display mode is set before the chat starts, so it applies to the
                    // session opened next.
                    SobotApi.setChatTitleDisplayMode(this.mContext, SobotChatTitleDisplayMode.Default, "", true);
                    SobotManager.startChatBy(getActivity(), "income", info);
                });
            } else {
                tvRightTx.setTextColor(Color.parseColor("#397BE6"));
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.arrow_right_blue);
                tvRightTx.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                tvRightTx.setCompoundDrawablePadding(2);
                // index is copied to a final local so the lambda reads this row's entry; i itself
                // cannot be captured because it keeps changing.
                final int index = i;
                tvRightTx.setOnClickListener(v -> {
                    // jumpType is read again when the row is tapped. For example, jumpType "1"
                    // with jump "S001" opens "/order/SaleOrderDetailActivity" with order_no
                    // "S001"; any other value that reaches this listener does nothing.
                    if ("1".equals(bean.contentList.get(index).jumpType)) {
                        ARouter.getInstance().build("/order/SaleOrderDetailActivity").withString("order_no", bean.contentList.get(index).jump).navigation();
                    } else if ("2".equals(bean.contentList.get(index).jumpType)) {
                        // A jumpType of "2" starts the purchase-order screen directly, passing the
                        // jump value as order_no and "purchase" as from_type.
                        Intent intent = new Intent(this.mContext, OrderDetailActivity.class);
                        intent.putExtra("order_no", bean.contentList.get(index).jump);
                        intent.putExtra("from_type", "purchase");
                        this.mContext.startActivity(intent);
                    } else if ("4".equals(bean.contentList.get(index).jumpType)) {
                        //提现详情
                        Fragment withdrawDetailsFragment = (Fragment) ARouter.getInstance().build("/income/WithdrawDetailsFragment")
                                .withString(WithdrawDetailsFragment.PAGE_TYPE, WithdrawDetailsFragment.WITHDRAW_DETAILS)
                                .withString("withdraw_id", bean.contentList.get(index).jump).navigation();
                        // navigation() returns the fragment registered at
                        // "/income/WithdrawDetailsFragment", cast to Fragment;
                        // FragmentHostActivity then hosts it, since a fragment cannot be started
                        // on its own.
                        FragmentHostActivity.openFragment(getActivity(), withdrawDetailsFragment);
                    }
                });
            }
            // The content text is set after styling and applies to every branch.
            tvRightTx.setText(bean.contentList.get(i).content);
            viewContent.addView(itemView);
        }
        // The container is made visible only after at least one row has been added.
        viewContent.setVisibility(View.VISIBLE);
    }

}
