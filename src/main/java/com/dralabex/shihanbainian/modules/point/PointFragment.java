/*
 * Loads one kind of coin record, income or expenditure, 20 per page into a pull-to-refresh list.
 * The kind comes from the "type" argument set by getInstance. initOnlyOnce reads that argument,
 * sets up the list and asks for page 1. showData appends each page to a shared list and stops
 * load-more when the server reports no more pages. The failure callbacks step the page counter
 * back after a failed load-more, and refreshList restarts from page 1.
 */
package com.dralabex.shihanbainian.modules.point;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.modules.point.adapter.PointAdapter;
import com.dralabex.shihanbainian.modules.point.contract.PointNotesContract;
import com.dralabex.shihanbainian.modules.point.contract.PointNotesContractPresenter;
import com.dralabex.shihanbainian.modules.point.model.PointNotes;
import com.dralabex.shihanbainian.modules.point.model.PointNotesData;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

public class PointFragment extends BaseFragment<PointNotesContractPresenter> implements PointNotesContract.View {

	/**
	 * 1-based page number. Load-more raises it, a failure lowers it again and refreshes reset it.
	 */
	int page = 1;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.swipeLayout)
	SwipeRefreshLayout swipeLayout;
	private List<PointNotes> list;
	PointAdapter adapter;
	View emptyView;
	boolean hasMore;
	private int total;
	/**
	 * Defaults to "1" but is replaced by the argument in initOnlyOnce.
	 */
	String type = "1";

	@Override
	protected View getRootView( LayoutInflater inflater )
	{
		return inflater.inflate( com.dralabex.shihanbainian.R.layout.fragment_point, null );
	}

	/**
	 * Puts the type in the fragment's arguments Bundle rather than a field, since the framework
	 * restores arguments when it recreates the fragment.
	 */
	public static PointFragment getInstance( String type )
	{
		PointFragment fragment = new PointFragment();
		Bundle bundle = new Bundle();
		bundle.putString( "type", type );
		fragment.setArguments( bundle );
		return fragment;

	}

	@Override
	protected void initOnlyOnce()
	{
		super.initOnlyOnce();
		// getArguments is null unless the fragment was made through getInstance, and this line
		// would then throw.
		type = (String) getArguments().get( "type" );
		recyclerView.setLayoutManager( new LinearLayoutManager( mContext ) );
		adapter = new PointAdapter();
		recyclerView.setAdapter( adapter );
		// The request goes out before the empty view exists; it is built just below.
		get_data();
		adapter.bindToRecyclerView( recyclerView );
		emptyView = View.inflate( mContext, com.dralabex.shihanbainian.R.layout.empty_cash, null );
		emptyView.setVisibility( View.GONE );

		( (TextView) emptyView.findViewById( R.id.tv_tip ) ).setText( "您还没有" + ( "1".equals( type ) ? "金币收入" : "金币支出" ) );
		( (TextView) emptyView.findViewById( R.id.tv_desc ) ).setText( "未来的你会感谢现在正在奋斗的自己" );
		adapter.setEmptyView( emptyView );


		// Clears the list before asking for page 1, because showData appends and would otherwise
		// show the old rows again.
		swipeLayout.setOnRefreshListener( () -> {
			if (list != null) {
				list.clear();
				adapter.notifyDataSetChanged();
			}
			emptyView.setVisibility( View.GONE );
			page = 1;
			get_data();
		} );

		adapter.setOnLoadMoreListener( () -> {

			// No request is sent, and the page stays the same, while the server has reported no
			// more pages.
			if (hasMore) {
				page++;
				get_data();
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

	private void get_data()
	{
		// Sends the record type with the page; the page size is fixed at "20".
		mPresenter.getPointNotesData( type, page + "", "20" );
	}


	public void refreshList()
	{
		if (list != null) {
			list.clear();
			adapter.notifyDataSetChanged();
		}
		page = 1;
		get_data();
	}


	@Override
	public void showData( PointNotesData commonBean )
	{
		if (swipeLayout != null && swipeLayout.isRefreshing()) {
			swipeLayout.setRefreshing( false );
		}
		// Stored before the rows are appended, so the check at the end of this method uses this
		// response's flag.
		hasMore = commonBean.isSh_has_more();
		if (list == null)
			list = new ArrayList<>();
		// Appends: for example, 20 rows, then 20, then 7 leave 47 items, all in one list.
		list.addAll( commonBean.getSh_integral_list() );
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
		emptyView.setVisibility( View.VISIBLE );
		// After a failed load-more of page 2, the counter returns to 1, so the next scroll retries
		// page 2.
		if (page > 1) {
			page--;
			adapter.loadMoreFail();
		}
	}

	@Override
	public void loadError( String msg )
	{
		// This does the same steps as loadFail but lowers the page counter before stopping the
		// refresh spinner.
		if (page > 1) {
			page--;
			adapter.loadMoreFail();
		}
		if (swipeLayout != null && swipeLayout.isRefreshing()) {
			swipeLayout.setRefreshing( false );
		}
		emptyView.setVisibility( View.VISIBLE );
	}
}
