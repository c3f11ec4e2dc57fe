/*
 * Loads the exchange records 20 per page into a pull-to-refresh list. initOnlyOnce sets up the
 * list, asks for page 1, and adds refresh and load-more handlers. showData appends each page to
 * one shared list and turns load-more off when the server reports no more pages. The failure
 * callbacks step the page counter back after a failed load-more. refreshList lets the activity
 * restart from page 1.
 */
package com.dralabex.shihanbainian.modules.point;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.modules.point.adapter.PointExchangeAdapter;
import com.dralabex.shihanbainian.modules.point.contract.PointExchangeContract;
import com.dralabex.shihanbainian.modules.point.contract.PointExchangeContractPresenter;
import com.dralabex.shihanbainian.modules.point.model.PointExchange;
import com.dralabex.shihanbainian.modules.point.model.PointExchangeBean;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

public class PointExchangeFragment extends BaseFragment<PointExchangeContractPresenter> implements PointExchangeContract.View {

	/**
	 * 1-based page number sent to the presenter. Load-more raises it, a failure lowers it again
	 * and refreshes reset it.
	 */
	private int page = 1;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.swipeLayout)
	SwipeRefreshLayout swipeLayout;
	private List<PointExchange> list;
	PointExchangeAdapter adapter;
	View emptyView;
	/**
	 * Server flag from the last response; load-more requests only while it is true.
	 */
	boolean hasMore;
	private int total;

	@Override
	protected View getRootView( LayoutInflater inflater )
	{
		return inflater.inflate( com.dralabex.shihanbainian.R.layout.fragment_point, null );
	}


	@Override
	protected void initOnlyOnce()
	{
		super.initOnlyOnce();
		recyclerView.setLayoutManager( new LinearLayoutManager( mContext ) );
		adapter = new PointExchangeAdapter();
		recyclerView.setAdapter( adapter );
		getData();
		adapter.bindToRecyclerView( recyclerView );
		emptyView = View.inflate( mContext, com.dralabex.shihanbainian.R.layout.empty_cash, null );
		// Hidden until a response or failure turns it on.
		emptyView.setVisibility( View.GONE );

		( (TextView) emptyView.findViewById( R.id.tv_tip ) ).setText( "您还没有兑换记录~" );
		( (TextView) emptyView.findViewById( R.id.tv_desc ) ).setText( "未来的你会感谢现在正在奋斗的自己" );
		adapter.setEmptyView( emptyView );


		// Clears the list before asking for page 1, because showData appends; without the clear,
		// the refreshed rows would follow the old ones.
		swipeLayout.setOnRefreshListener( () -> {
			if (list != null) {
				list.clear();
				adapter.notifyDataSetChanged();
			}
			emptyView.setVisibility( View.GONE );
			page = 1;
			getData();
		} );

		adapter.setOnLoadMoreListener( () -> {

			// While hasMore is false, scrolling to the end sends no request and keeps the page
			// counter unchanged.
			if (hasMore) {
				page++;
				getData();
			}
		}, recyclerView );
		adapter.setOnItemClickListener( new BaseQuickAdapter.OnItemClickListener()
		{
			@Override
			public void onItemClick( BaseQuickAdapter adapter, View view, int position )
			{

			}
		} );
	}

	private void getData()
	{
		// Page and page size are sent as strings; the size is fixed at "20".
		mPresenter.getPointExchangeData( page + "", "20" );
	}


	/**
	 * Called by the activity after an exchange. Unlike the swipe handler, it leaves the empty
	 * view's visibility unchanged.
	 */
	public void refreshList()
	{
		if (list != null) {
			list.clear();
			adapter.notifyDataSetChanged();
		}
		page = 1;
		getData();
	}


	@Override
	public void showData( PointExchangeBean bean )
	{
		if (swipeLayout != null && swipeLayout.isRefreshing()) {
			swipeLayout.setRefreshing( false );
		}
		// bean.getData() is dereferenced, so a response without data throws here.
		hasMore = bean.getData().isSh_has_more();
		if (list == null)
			list = new ArrayList<>();
		// Appends to the existing rows: for example, 20 rows from page 1 and 5 from page 2 leave
		// 25 items.
		list.addAll( bean.getData().getSh_list() );
		// The same list instance is handed to the adapter each time.
		adapter.setNewData( list );
		if (list.size() <= 0)
			emptyView.setVisibility( View.VISIBLE );
		if (!hasMore)
			adapter.setEnableLoadMore( false );
	}

	@Override
	public void loadFail( String msg )
	{
		if (swipeLayout != null && swipeLayout.isRefreshing()) {
			swipeLayout.setRefreshing( false );
		}
		// After a failed load-more of page 3, the counter goes back to 2, so the next scroll asks
		// for page 3 again.
		if (page > 1) {
			page--;
			adapter.loadMoreFail();
		}
		emptyView.setVisibility( View.VISIBLE );
	}

	@Override
	public void loadError( String msg )
	{
		if (swipeLayout != null && swipeLayout.isRefreshing()) {
			swipeLayout.setRefreshing( false );
		}
		if (page > 1) {
			page--;
			adapter.loadMoreFail();
		}
		emptyView.setVisibility( View.VISIBLE );
	}


}
