/*
 * Shows a paged list of after-sale requests with pull-to-refresh and load-more, and lets the user
 * open a request's detail, cancel it after confirming, or reach the seller by phone or by Sobot
 * chat. Pages of 20 rows are requested through the presenter using the shared page counter, and
 * getAfterListSuccess or getAfterListFailed then updates that counter, the list and the adapter. A
 * swipe refresh, a successful cancel and an "aftersale_refresh" bus event each reset page to 1,
 * empty the list, re-enable load-more and ask again for the first page. The bus listener
 * registered in onCreate is removed in onDestroy.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.product.TrackContactServiceEvent;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselibrary.bean.aftersale.AfterSaleListBean;
import com.dralabex.baselibrary.utils.IntentUtil;
import com.dralabex.managerlibrary.sobot.SobotManager;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.modules.aftersale.adapter.AfterSaleListAdapter;
import com.dralabex.shihanbainian.modules.aftersale.contract.AfterSaleListContract;
import com.dralabex.shihanbainian.modules.aftersale.contract.AfterSaleListPresenter;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode;
import com.sobot.chat.api.model.Information;

import io.dcloud.H51C58F39.R;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Acts as the presenter's view callback and as the source of contact-service analytics events.
 */
public class AfterSaleListActivity extends BaseActivity<AfterSaleListPresenter> implements AfterSaleListContract.View, TrackContactServiceEvent {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.dralabex.shihanbainian.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * One-based number of the last page requested; it is raised before a load-more request and
     * lowered again by getAfterListFailed if that request fails.
     */
    private int page;
    private AfterSaleListAdapter afterSaleListAdapter;
    /**
     * Rows on screen, read by adapter position in every click handler; it stays null until the
     * first successful response.
     */
    List<AfterSaleListBean.DataBean.ShItemsBean> list;
    private int total_row;
    private RxBus rxBus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dralabex.shihanbainian.R.layout.activity_after_sale);
        ButterKnife.bind(this);
        page = 1;
        afterSaleListAdapter = new AfterSaleListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(afterSaleListAdapter);
        // Binding before setEmptyView gives the adapter the RecyclerView it needs to inflate the
        // empty layout from a resource id.
        afterSaleListAdapter.bindToRecyclerView(recyclerView);
        afterSaleListAdapter.setEmptyView(com.dralabex.shihanbainian.R.layout.null_order);
        // Page number and page size go to the presenter as strings, so the first request is ("1",
        // "20").
        mPresenter.getAfterSaleListBean("" + page, "20");
        swipeLayout.setOnRefreshListener(() -> {
            page = 1;
            if (list != null) {
                list.clear();
                afterSaleListAdapter.notifyDataSetChanged();
            }
            // Load-more may have been switched off when an earlier page came back empty, so a
            // refresh turns it back on.
            afterSaleListAdapter.setEnableLoadMore(true);
            mPresenter.getAfterSaleListBean("" + page, "20");
        });
        afterSaleListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised first so the response is appended; from page 3, for example,
                // a failure brings it back to 3 and the next scroll asks for page 4 again.
                page += 1;
                mPresenter.getAfterSaleListBean("" + page, "20");
            }
        }, recyclerView);
        afterSaleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is used directly as an index into list, so list must hold the same
                // rows in the same order as the adapter.
                startActivitryForResult(AfterSaleDetailActivity.class, new String[][]{{"product_id", list.get(position).getSh_order_product_id()}, {"order_id", list.get(position).getSh_order_id()}});
            }
        });
        afterSaleListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case com.dralabex.shihanbainian.R.id.tv_detail:
                        startActivitryForResult(AfterSaleDetailActivity.class, new String[][]{{"product_id", list.get(position).getSh_order_product_id()}, {"order_id", list.get(position).getSh_order_id()}});
                        break;
                    case com.dralabex.shihanbainian.R.id.tv_cancel:
                        // The presenter is called only on confirm; its success callback,
                        // closeAfterSaleSuccess, reloads from the first page.
                        ConfirmDialog dialog = new ConfirmDialog(mContext, "确定要撤销售后申请？", "取消", "确定");
                        dialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void confirm() {
                                mPresenter.cancelAfterSale(list.get(position).getSh_id());
                                dialog.dismiss();
                            }
                        });
                        dialog.show();

                        break;
                    case com.dralabex.shihanbainian.R.id.tv_contact_seller:
                        // Records the contact tap, with the role set to platform service when the
                        // seller has no Sobot app key and to seller otherwise.
                        contactServiceClickEvent("售后列表", TextUtils.isEmpty(list.get(position).getSh_seller().getSh_sobot_app_key()) ? "平台客服" : "卖家");
                        // A phone dialog is used only for a dealer row that has a non-empty mobile
                        // number; every other row opens a chat.
                        if (list.get(position).getSh_is_dealer() && list.get(position).getSh_dealer_info() != null && !TextUtils.isEmpty(list.get(position).getSh_dealer_info().getSh_mobile())) {
                            ConfirmDialog callDialog = new ConfirmDialog(mContext, "是否拨打电话", null, list.get(position).getSh_dealer_info().getSh_mobile(), "取消", "确定", "#FF6809");
                            callDialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                                @Override
                                public void cancel() {

                                    callDialog.dismiss();
                                }

                                @Override
                                public void confirm() {
                                    IntentUtil.toPhoneApp(mContext,
                                            list.get(position).getSh_dealer_info().getSh_mobile());
                                    callDialog.dismiss();
                                }
                            });
                            callDialog.show();
                        }else{

                            // The shared base info is changed in place below (app key, custom
                            // fields, order card) before the chat is started with it.
                            Information baseInfo = SobotManager.getBaseInfo();
                            SobotApi.setChatTitleDisplayMode(mContext, SobotChatTitleDisplayMode.Default, "", true);
                            boolean isSupplier = false;
                            // A non-empty seller key moves the chat to the seller's own account
                            // and flow, and later selects the "third_shop" entry instead of
                            // "after_sale_list".
                            if (!TextUtils.isEmpty(list.get(position).getSh_seller().getSh_sobot_app_key())) {
                                isSupplier = true;
                                baseInfo.setAppkey(list.get(position).getSh_seller().getSh_sobot_app_key());
                                SobotManager.setSobotFlow(mContext, list.get(position).getSh_seller().getSh_sobot_flow_company_id(), list.get(position).getSh_seller().getSh_sobot_flow_group_id(), "0");
                            }
                            // 上传自定义参数
                            if (list.get(position) != null) {
                                Map<String, String> customInfo = new HashMap<>();
                                customInfo.put("aftersale_no", list.get(position).getSh_refund_no());
                                customInfo.put("aftersale_status", list.get(position).getSh_status());
                                baseInfo.setCustomInfo(customInfo);
                                // The refund amount string is parsed as a float and cut to an int,
                                // so "12.9" becomes 12.
                                int total = (int) Float.valueOf(list.get(position).getSh_refund_amount()).floatValue();

                                String name = "";
                                String imgUrl = "";
                                // The card shows the first product's name and image; with no
                                // products both stay empty and the item count is "0".
                                if(list.get(position).getSh_products().size() > 0){
                                    name =  list.get(position).getSh_products().get(0).getSh_name();
                                    imgUrl =  list.get(position).getSh_products().get(0).getSh_image();
                                }

                                SobotManager.setOrderCardInfo(baseInfo, list.get(position).getSh_refund_no(), list.get(position).getSh_status(), total, "" + list.get(position).getSh_products().size(), list.get(position).getSh_create_at(),name, imgUrl);

                            }

                            if (isSupplier) {
                                SobotManager.startChatBy(AfterSaleListActivity.this, "third_shop", baseInfo);

                            }else{
                                SobotManager.startChatBy(AfterSaleListActivity.this, "after_sale_list", baseInfo);
                            }
                        }
                        break;
                }
            }
        });

        rxBus = RxBus.$();
        // Any "aftersale_refresh" event, from anywhere in the app, reloads this list from page 1.
        rxBus.OnEvent(rxBus.register("aftersale_refresh"), new Consumer<Object>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                page = 1;
                if (list != null) {
                    list.clear();
                    afterSaleListAdapter.notifyDataSetChanged();
                }
                afterSaleListAdapter.setEnableLoadMore(true);
                mPresenter.getAfterSaleListBean("" + page, "20");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops the bus from calling into the activity after it has been
        // destroyed.
        rxBus.unregister("aftersale_refresh");
        super.onDestroy();
    }

    @OnClick({R.id.rl_back, com.dralabex.shihanbainian.R.id.tv_kefu})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case com.dralabex.shihanbainian.R.id.tv_kefu:
                // The general service button starts a chat with the base info as it is, with no
                // order card added here.
                Information baseInfo = SobotManager.getBaseInfo();
                SobotApi.setChatTitleDisplayMode(mContext, SobotChatTitleDisplayMode.Default, "", true);
                SobotManager.startChatBy(AfterSaleListActivity.this, "after_sale_list", baseInfo);
                break;
        }

    }


    @Override
    public void getAfterListSuccess(AfterSaleListBean.DataBean dataBean) {
        // The refresh spinner is stopped whether the response came from a refresh or from a
        // load-more.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        total_row = Integer.valueOf(dataBean.getSh_total_rows()).intValue();
        if (list == null) {
            list = new ArrayList<>();
        }
        // Page 1 replaces list with the response's own list, while later pages are appended to the
        // list already held.
        if (page == 1) {
            list = dataBean.getSh_items();
        } else if (dataBean.getSh_items() != null) {
            list.addAll(dataBean.getSh_items());
        }
        // The whole accumulated list is given to the adapter again, so the rows on screen always
        // follow list.
        afterSaleListAdapter.setNewData(list);

        // An empty or missing page marks the end of the data and turns load-more off until the
        // next reset.
        if (dataBean.getSh_items() == null || dataBean.getSh_items().size() <= 0) {
            afterSaleListAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void getAfterListFailed(String msg) {
        showToast(msg);
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // Only a load-more failure rolls the page back; a failed first page leaves page at 1 and
        // the current list unchanged.
        if (page > 1) {
            page -= 1;
            afterSaleListAdapter.loadMoreFail();
        }
    }

    @Override
    public void closeAfterSaleSuccess() {
        showToast("已成功撤销申请");
        // Reloads from the start so the cancelled request shows its new state.
        page = 1;
        if (list != null) {
            list.clear();
            afterSaleListAdapter.notifyDataSetChanged();
        }
        afterSaleListAdapter.setEnableLoadMore(true);
        mPresenter.getAfterSaleListBean("" + page, "20");
    }

    @AnalyticsTrackValue(eventName = "contact")
    @Override
    public  Object contactServiceClickEvent(String source,String role) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("source",source);
            jsonObject.put("role",role);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

}
