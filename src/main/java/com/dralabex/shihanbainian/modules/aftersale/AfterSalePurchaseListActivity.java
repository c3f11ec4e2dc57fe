/*
 * Shows a paged, pull-to-refresh list of after-sale purchase records, opens a detail screen when a
 * row is tapped, and lets the user reach the seller by chat or phone. onCreate binds the views,
 * sets up the adapter with an empty-state view, wires the listeners and requests page 1.
 * refreshData records the requested page in the page field and asks the presenter, which answers
 * through showData or showFailure. showData reads page to decide whether to replace or append
 * rows, then advances page or turns off load-more. Swipe refresh, load-more and these callbacks
 * all share that single page field.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.aftersale.AfterSalePurchaseItemBean;
import com.dralabex.baselibrary.bean.aftersale.AfterSalePurchaseListData;
import com.dralabex.baselibrary.bean.purchase.PurchaseSellerBean;
import com.dralabex.baselibrary.utils.IntentUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.managerlibrary.sobot.SobotManager;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.modules.aftersale.adapter.AfterSalePurchaseListAdapter;
import com.dralabex.shihanbainian.modules.aftersale.contract.AfterSalePurchaseListContract;
import com.dralabex.shihanbainian.modules.aftersale.contract.AfterSalePurchaseListPresenter;
import com.dralabex.shihanbainian.widget.TitlebarView;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode;
import com.sobot.chat.api.model.Information;

import java.util.HashMap;
import java.util.Map;

@Route(path="/aftersale/AfterSalePurchaseListActivity")
public  class AfterSalePurchaseListActivity extends BaseActivity<AfterSalePurchaseListPresenter> implements AfterSalePurchaseListContract.View {
	@BindView(R.id.title_bar)
	TitlebarView titleBar;
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.swipe_layout)
	SwipeRefreshLayout swipeLayout;

	private AfterSalePurchaseListAdapter listAdapter;
	private View emptyView;
	/**
	 * The page last requested; after a successful response with more data it holds the next page
	 * to ask for.
	 */
	private int page;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recycler_refresh);
		ButterKnife.bind(this);

		titleBar.setTitle("售后退款");
		titleBar.setOnViewClick(new TitlebarView.onViewClick() {
			@Override
			public void leftClick() {
				finish();
			}

			@Override
			public void rightClick() {

			}
		});

		// Top and bottom padding of 10dp and 20dp are converted to pixels for the current screen.
		recyclerView.setPadding(0, ScreenUtils.dp2px(10), 0, ScreenUtils.dp2px(20));
		emptyView = View.inflate(this, R.layout.null_order, null);
		TextView emptyText = emptyView.findViewById(R.id.tv_tip);
		emptyText.setText("还没发现你有售后服务哦～");
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		listAdapter = new AfterSalePurchaseListAdapter();
		listAdapter.bindToRecyclerView(recyclerView);
		// The adapter shows this view when it has no rows; it starts hidden so it does not flash
		// before the first response, and showData reveals it only for an empty page 1.
		listAdapter.setEmptyView(emptyView);
		emptyView.setVisibility(View.GONE);
		// First load: the page is set to 1, so showData will replace the list.
		refreshData(1);
		swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// A pull while a load-more is pending is dropped, so its response keeps its page.
				if (listAdapter.isLoading()) {
					swipeLayout.setRefreshing(false);
					return;
				}
				refreshData(1);
			}
		});

		// Load-more passes page unchanged because showData has already advanced it. For example,
		// page 1 returns rows with has_more set, page becomes 2, and scrolling to the end requests
		// page 2.
		listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				refreshData(page);
			}
		}, recyclerView);

		listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The position indexes the adapter's data list directly, and the detail screen is
				// opened by route path with both ids as string extras.
				AfterSalePurchaseItemBean bean=listAdapter.getData().get(position);

				ARouter.getInstance().build("/aftersale/AfterSalePurchaseDetailActivity")
						.withString("order_product_id",bean.getOrder_product_id())
						.withString("order_id",bean.getOrder_id())
						.navigation();
			}
		});


		listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
				// The seller is read before the view id is checked; only the contact-seller button
				// is handled below.
				final PurchaseSellerBean bean=listAdapter.getData().get(position).getSeller();
				if(view.getId()==R.id.tv_contact_seller){
					// With no seller mobile the user is sent to online chat; otherwise a confirm
					// dialog offers to call the number.
					if(TextUtils.isEmpty(bean.getMobile())){
						Information baseInfo = SobotManager.getBaseInfo();
						SobotApi.setChatTitleDisplayMode(mContext, SobotChatTitleDisplayMode.Default, "", true);
						// When the seller has its own chat app key, the chat uses that key and the
						// seller's flow company and group ids in place of the base settings.
						if (!TextUtils.isEmpty(bean.getSobot_app_key())) {
							baseInfo.setAppkey(bean.getSobot_app_key());
							SobotManager.setSobotFlow(mContext, bean.getSobot_flow_company_id(), bean.getSobot_flow_group_id(), "0");
						}
						if(listAdapter.getData().get(position)!=null){
							AfterSalePurchaseItemBean item=listAdapter.getData().get(position);

							// The refund number and status go into the chat's custom info under
							// these two keys.
							Map customInfo = new HashMap();
							customInfo.put("aftersale_no", item.getRefund_no());
							customInfo.put("aftersale_status", item.getStatus());
							baseInfo.setCustomInfo(customInfo);

							// The refund amount string is parsed to a float and truncated toward
							// zero, so "12.80" becomes 12; a non-numeric string makes
							// Float.valueOf throw NumberFormatException.
							int orderAmount=(int)Float.valueOf(item.getRefund_amount()).floatValue();

							// Name and picture stay empty unless there is at least one product, in
							// which case the first product supplies both.
							String pic="";
							String name="";
							if(item.getProducts().size()>0){
								name=item.getProducts().get(0).getName();
								pic=item.getProducts().get(0).getImage();
							}
							SobotManager.setOrderCardInfo(baseInfo, item.getRefund_no(), item.getStatus(), orderAmount, String.valueOf(item.getProducts().size()),item.getCreate_at(),name,pic);
						}
						SobotManager.startChatBy(AfterSalePurchaseListActivity.this, "after_sale_purchase_list", baseInfo);

					}else{
						// The dialog shows the seller's mobile; confirm opens the phone app with
						// that number and both buttons close the dialog.
						final ConfirmDialog dialog = new ConfirmDialog(mContext, "是否拨打电话", null, bean.getMobile(), "取消", "确定", "#FF6809");
						dialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
							@Override
							public void cancel() {
								dialog.dismiss();
							}
							@Override
							public void confirm() {
								IntentUtil.toPhoneApp(mContext,bean.getMobile());
								dialog.dismiss();
							}
						});
						dialog.show();
					}
				}
			}
		});
	}


	private void refreshData(int page){
		// Stored before the request so that showData knows which page the response belongs to.
		this.page=page;
		mPresenter.getAfterSaleListBean(page);
	}

	@Override
	public void showData(AfterSalePurchaseListData data) {
		// Stops the pull spinner if this response came from a swipe refresh.
		if (swipeLayout.isRefreshing()) {
			swipeLayout.setRefreshing(false);
		}
		// Ends the adapter's load-more state whichever page this was, so a later load-more can
		// fire.
		listAdapter.loadMoreComplete();

		// Page 1 replaces all rows and shows the empty view when the items are null or empty;
		// later pages append.
		if(page==1){
			listAdapter.setNewData(data.getItems());
			emptyView.setVisibility(data.getItems() == null || data.getItems().size() == 0 ? View.VISIBLE : View.GONE);
		}else{
			listAdapter.addData(data.getItems());
		}
		// Advances only when the page had at least one item and has_more is set. For example, page
		// 3 with 10 items and has_more true sets page to 4, while an empty page turns load-more
		// off even if has_more is true.
		if(data.getItems()!=null && data.getItems().size()>=1 && data.isHas_more()){
			page+=1;
		}else{
			listAdapter.setEnableLoadMore(false);
		}
	}

	@Override
	public void showFailure(String str) {
		// The page field is left unchanged on failure, so the next load-more asks for the same
		// page again.
		ToastUtil.showToast(str);
		if (swipeLayout.isRefreshing()) {
			swipeLayout.setRefreshing(false);
		}
		listAdapter.loadMoreComplete();
	}

}
