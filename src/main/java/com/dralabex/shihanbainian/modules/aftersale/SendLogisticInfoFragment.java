/*
 * Shows an order's return-shipment tracking entries in a pull-to-refresh list and lets the user
 * open an entry's tracking details or edit its shipment data. initOnlyOnce injects orderId and
 * bizType, wires the adapter and asks the presenter for data. The presenter answers through
 * showSendLogisticInfo or showFail, and each of those ends the refresh animation. Editing starts
 * AddReturnLogistActivity for a result, and a successful result reloads the list. Before each
 * resume, onResume hands a join point to a page-view aspect.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.analytics.pageview.FragmentLifeCyclePageView;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.aftersale.ExpressBean;
import com.dralabex.baselibrary.bean.aftersale.SendLogisticInfoBean;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.modules.aftersale.adapter.SendLogisticAdapter;
import com.dralabex.shihanbainian.modules.aftersale.contract.SendLogisticInfoContract;
import com.dralabex.shihanbainian.modules.aftersale.contract.SendLogisticInfoPresenter;
import com.dralabex.uikit.header.MyRefreshHead;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.H51C58F39.R;

import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description: 寄回物流信息
 */
@Route(path = "/aftersale/SendLogisticInfoFragment")
public class SendLogisticInfoFragment extends BaseFragment<SendLogisticInfoPresenter> implements SendLogisticInfoContract.View {

    /**
     * Describes the execution of onResume. It is built once in the static initializer and passed,
     * with this fragment, to the page-view aspect on every resume.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.dralabex.shihanbainian.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private SendLogisticAdapter sendLogisticAdapter;

    /**
     * Set by ARouter's inject from the "order_id" argument. It is null when the fragment comes
     * from newInstance without the caller adding that key.
     */
    @Autowired(name = "order_id")
    String orderId;
    @Autowired(name = "biz_type")
    String bizType;

    static {
        ajc$preClinit();
    }

    // AspectJ join point for the page-view tracking around onResume
    private static void ajc$preClinit() {
        Factory factory = new Factory("SendLogisticInfoFragment.java", SendLogisticInfoFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResume",
                        "com.dralabex.shihanbainian.modules.aftersale.SendLogisticInfoFragment", "", "", "", "void"), 93);
    }

    /**
     * Supplies an empty Bundle so getArguments is non-null when the injector reads it. Callers add
     * order_id and biz_type themselves if they need them.
     */
    public static SendLogisticInfoFragment newInstance() {
        SendLogisticInfoFragment fragment = new SendLogisticInfoFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        // Inflating with a null parent means the layout params of the XML root are not applied by
        // this call.
        return inflater.inflate(com.dralabex.shihanbainian.R.layout.fragment_send_logistic_info, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        // Must run before the first request below, which sends orderId and bizType.
        ARouter.getInstance().inject(this);
        refreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        sendLogisticAdapter = new SendLogisticAdapter(new SendLogisticAdapter.OnClickItemListener() {
            @Override
            public void clickItem(String track_no) {
                // Key/value pairs for the details screen. track_no is the tapped entry's number,
                // and orderId and bizType come from this fragment's arguments.
                String[][] params = {{"order_id", orderId}, {"track_no", track_no},{"biz_type", bizType}};
                startActivitryWithBundle(LogistInfoActivity.class, params);
            }

            @Override
            public void clickUpdate(int position) {
                // Takes the entry at the given position in the adapter's current data. Its id is
                // sent as refund_id.
                ExpressBean bean = sendLogisticAdapter.getData().get(position);
                Intent intent=new Intent(getActivity(),AddReturnLogistActivity.class);
                intent.putExtra("refund_id",bean.id);
                intent.putExtra("type","order");
                // Fixed flags: type "order" and update "1". They travel with the entry's current
                // company, tracking number and carrier code.
                intent.putExtra("update","1");
                intent.putExtra("shipment_company", bean.shipmentCompany);
                intent.putExtra("track_no", bean.trackNo);
                intent.putExtra("shipment_code", bean.carrierCode);
                // The request code 295 has to match the check in onActivityResult, which reloads
                // the list only for that code.
                startActivityForResult(intent,295);
            }
        });
        recyclerView.setAdapter(sendLogisticAdapter);
        sendLogisticAdapter.bindToRecyclerView(recyclerView);

        // First load. The same request is repeated on pull-to-refresh and after a successful edit.
        mPresenter.getSendLogisticInfo(orderId, bizType);

        // The refresh header set above is closed again in showSendLogisticInfo or showFail once
        // the presenter answers.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getSendLogisticInfo(orderId, bizType);
        });
    }

    @Override
    public void onResume() {
        // The join point is created and handed to the aspect before super.onResume, so the page
        // view is reported ahead of the fragment's own resume work.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        FragmentLifeCyclePageView.aspectOf().onFragmentBeforeOnResume(point);
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity result ends a refresh in progress, whatever its request code or
        // result.
        if (null!=refreshLayout)refreshLayout.finishRefresh();
        if (requestCode == 295 && resultCode == Activity.RESULT_OK) {//退货填写物流
            mPresenter.getSendLogisticInfo(orderId, bizType);
        }
    }

    @OnClick({R.id.rl_back})
    void onClick(View view) {
        if (view.getId() == R.id.rl_back) {//返回
            // requireNonNull throws right away if the fragment is no longer attached to an
            // activity.
            Objects.requireNonNull(getActivity()).finish();
        }
    }

    @Override
    public void showSendLogisticInfo(SendLogisticInfoBean sendLogisticInfoBean) {
        if (null!=refreshLayout)refreshLayout.finishRefresh();
        // A null bean, a null list or an empty list leaves the adapter's current rows as they are.
        // The refresh has already been ended on the line above.
        if (null != sendLogisticInfoBean && null != sendLogisticInfoBean.expressList && sendLogisticInfoBean.expressList.size() > 0) {
            // Editing is allowed only when editShipment is exactly "1". A null value or any other
            // value turns it off.
            sendLogisticAdapter.setCanUpdate("1".equals(sendLogisticInfoBean.editShipment));
            sendLogisticAdapter.setNewData(sendLogisticInfoBean.expressList);
        }
    }

    @Override
    public void showFail(String msg) {
        // finishRefresh(false) ends the refresh in its failed state before the message is shown as
        // a toast.
        if (null!=refreshLayout)refreshLayout.finishRefresh(false);
        ToastUtil.showToast(msg);
    }
}
