/*
 * Fragment form of the all-brands list, driven by AllBrandsPresenter. initOnlyOnce wires the
 * adapter, asks the presenter for the brand groups, and sets up the side bar, row taps and pull to
 * refresh. The presenter answers through showAllBrands, which flattens the groups into one list
 * with each brand tagged by its letter, as scrollTo expects. A pull to refresh only forwards to
 * the listener set by the host and hides the spinner after half a second.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.firstpager.fragments.adapters.AllBrandListAdapter;
import com.dralabex.baselibrary.bean.firstpager.AllBrandBean;
import com.dralabex.shihanbainian.modules.firstpager.fragments.contract.AllBrandsContract;
import com.dralabex.shihanbainian.modules.firstpager.fragments.contract.AllBrandsPresenter;
import com.dralabex.shihanbainian.modules.goods.ShopActivity;
import com.dralabex.shihanbainian.widget.SideBar;

import java.util.ArrayList;
import java.util.List;

public class AllBrandsFragment extends BaseFragment<AllBrandsPresenter> implements AllBrandsContract.View {
    @BindView(R.id.lv_brands)
    ListView lvBrands;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(io.dcloud.H51C58F39.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private List<String> zimuList;
    private AllBrandListAdapter allBrandListAdapter;
    /**
     * Flattened rows in display order; null until showAllBrands first runs, and list view
     * positions index into it directly.
     */
    List<AllBrandBean.DataBean.ShBrandsBean> list;
    /**
     * Set by whoever hosts the fragment; if it stays null, a refresh only shows and hides the
     * spinner.
     */
    private OnRefreshListener onRefreshListener;

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_all_brands, null);
    }

    @Override
    protected void initOnlyOnce() {
        allBrandListAdapter = new AllBrandListAdapter(mContext, "");
        lvBrands.setAdapter(allBrandListAdapter);
        mPresenter.getAllBrands();
        sideBar.setOnTouchingLetterChangedListener(this::scrollTo);
        lvBrands.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivitryWithBundle(ShopActivity.class, new String[][]{{"brand_id", list.get(position).getSh_id()}});
            }
        });
        // The fragment reloads nothing itself on refresh; the spinner is cleared after 500 ms
        // whether or not the host's reload has finished.
        swipeLayout.setOnRefreshListener(() -> {
            if (null != onRefreshListener) {
                onRefreshListener.refresh();
            }
            swipeLayout.postDelayed(() -> {
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
            }, 500);
        });
        zimuList = new ArrayList<>();
        // Base setup runs last, after every listener here is in place.
        super.initOnlyOnce();
    }

    // Jumps to the first brand whose initial letter matches the touched side bar letter
    private void scrollTo(String s) {
        if (list == null) {
            return;
        }
        // Rows are grouped by letter, so the first match is that section's top; e.g. with groups A
        // (2 brands) and C, touching C selects position 2, while touching B matches nothing and
        // the list stays put.
        for (int i = 0; i < list.size(); i++) {
            if (s.equals(list.get(i).getFirst_word())) {
                lvBrands.setSelection(i);
                break;
            }
        }
    }


    @Override
    public void showAllBrands(List<AllBrandBean.DataBean> dataBeans) {
        // Replaced wholesale on each call, so a repeated response does not duplicate rows.
        list = new ArrayList<>();
        for (AllBrandBean.DataBean dataBean : dataBeans) {
            for (AllBrandBean.DataBean.ShBrandsBean shBrandsBean : dataBean.getSh_brands()) {
                // Letter copied onto each brand for scrollTo to match against.
                shBrandsBean.setFirst_word(dataBean.getSh_zimu());
                list.add(shBrandsBean);
            }
            zimuList.add(dataBean.getSh_zimu());
        }
        allBrandListAdapter.setList(list);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * Callback the host implements to reload data when the user pulls to refresh.
     */
    public interface OnRefreshListener {
        void refresh();
    }
}
