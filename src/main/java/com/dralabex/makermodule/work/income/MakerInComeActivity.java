/*
 * Shows the maker's income as a list whose data lives in the presenter, with the adapter drawing
 * the presenter's bean list and the activity redrawing it whenever the presenter calls
 * onRefreshData. Data is requested once at setup and again when the error page is tapped. Adapter
 * click callbacks open order, commission and withdrawal screens through the router. The date click
 * opens a year and month picker seeded from the currently selected history entry, and a picked
 * month is looked up in the history list to move the presenter's history index.
 */
package com.dralabex.makermodule.work.income;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.base.FragmentHostActivity;
import com.dralabex.baselibrary.utils.TimeUtil;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseActivity;
import com.dralabex.makermodule.work.income.adapter.MakerInComeAdapter;
import com.dralabex.makermodule.work.income.adapter.MakerInComeListener;
import com.dralabex.makermodule.work.income.bean.MakerInComeBean;
import com.dralabex.makermodule.work.income.picker.MakerDatePickerPopWin;
import com.dralabex.makermodule.work.income.presenter.IMakerInComeView;
import com.dralabex.makermodule.work.income.presenter.MakerInComePresenter;
import com.dralabex.middlelib.router.intercept.GZGBaseIntercept;

import java.util.Date;
import java.util.List;

@Route(path = "/maker/income")
public class MakerInComeActivity extends MakerBaseActivity<MakerInComePresenter> implements IMakerInComeView, MakerInComeListener {

    private RecyclerView mRecycler;
    private MakerInComeAdapter mAdapter;

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_maker_in_come;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar gznbBar) {
        gznbBar.setTitle("我的收入");
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        mRecycler = (RecyclerView) findViewById(R.id.mi_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(layoutManager);
        // The adapter is built over the list returned by getInComeBean, and onRefreshData only
        // calls notifyDataSetChanged, so changes show only when the presenter updates that same
        // list object.
        mAdapter = new MakerInComeAdapter(R.layout.item_maker_income, mPresenter.getInComeBean(), null);
        mAdapter.setMakerInComeListener(this);
        mRecycler.setAdapter(mAdapter);
        // Initial load; results arrive later through the view callbacks.
        mPresenter.requestData();
    }

    @Override
    public void onRefreshData() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        mPresenter.requestData();
    }

    @Override
    public void onClickCheckDealerOrder() {
        ARouter.getInstance().build("/order/DealerSaleOrdersActivity").withInt("position", 0).navigation();
    }

    @Override
    public void onClickProfitOrder() {
        ARouter.getInstance().build("/income/IncomeCommissionActivity").navigation();
    }

    @Override
    public void onClickDealerWithDraw() {
        // The withdrawal screen is a fragment taken from the router and shown inside
        // FragmentHostActivity; the bundle set afterwards replaces any arguments the router
        // attached and carries the same "isMaker" flag of "1".
        Fragment obj = (Fragment) ARouter.getInstance().build("/income/AccumulatedIncomeFragment").withString("isMaker", "1").navigation(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString("isMaker", "1");
        obj.setArguments(bundle);
        FragmentHostActivity.openFragment(mContext, obj);

    }

    @Override
    public void onClickProfitWithDraw() {
        // The interceptor instance is passed as the navigation callback for this route.
        ARouter.getInstance().build("/mine/income").withBoolean("isMaker", true).navigation(this, new GZGBaseIntercept());
    }

    @Override
    public void onError() {
    }

    @Override
    public void onClickDate() {
        // Only the first bean drives the picker, and its entry at the history index gives the
        // starting month.
        final MakerInComeBean bean = mPresenter.getInComeBean().get(0);
        if (bean != null) {
            String dateStr = "";
            MakerInComeBean.MakerInComeHistoryBean mhb = bean.getHistory_list().get(bean.getHistoryIndex());
            if (mhb != null && mhb.getDateStr() != null) {
                // A string of the form year年month月 becomes year-month- with "1" appended, i.e. the
                // first day of that month, in the format dateChose expects.
                dateStr = mhb.getDateStr().replace("年", "-").replace("月", "-") + "1";
            }
            MakerDatePickerPopWin pickerPopWin = new MakerDatePickerPopWin.Builder(MakerInComeActivity.this, new MakerDatePickerPopWin.OnDatePickedListener() {
                @Override
                public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                    // Builds a yyyyMM key to match getDate(): month 3 of year Y gives Y03 and
                    // month 11 gives Y11.
                    String searchDate = year + String.valueOf(month);
                    if (month < 10) {
                        searchDate = year + "0" + String.valueOf(month);
                    }
                    int i = 0;
                    // Linear scan of the history list where the first entry whose date equals the
                    // key wins; its position becomes the presenter's history index and the list is
                    // redrawn, while no match falls through to the no-record toast.
                    for (MakerInComeBean.MakerInComeHistoryBean bean : bean.getHistory_list()) {
                        if (bean.getDate().equals(searchDate)) {
                            mPresenter.setHistoryIndex(i);
                            mAdapter.notifyDataSetChanged();
                            return;
                        }
                        i++;
                    }
                    ToastUtil.showToast(year + "年" + month + "月" + "暂无记录");
                }

                @Override
                public List<String> onGetMonthList(int year) {
                    // The months offered for each year come from the presenter.
                    return mPresenter.getMoneyByYear(year);
                }
            }).textConfirm("确定") //text of confirm button
                    .textCancel("取消") //text of cancel button
                    .btnTextSize(16) // button text size
                    .viewTextSize(16) // pick view text size
                    .colorCancel(Color.parseColor("#999FAA")) //color of cancel button
                    .colorConfirm(Color.parseColor("#397BE6"))//color of confirm button
                    .minYear(mPresenter.getMinYear()) //min year in loop
                    .maxYear(mPresenter.getMaxYear() + 1) //max year in loop
                    .showDayMonthYear(false)
                    .dateChose(TextUtils.isEmpty(dateStr) ? TimeUtil.fm.format(new Date()).toString() : dateStr).build();
            // The day column is hidden after building so that only a year and month are picked;
            // the day passed back is not used.
            pickerPopWin.dayLoopView.setVisibility(View.GONE);
            pickerPopWin.showPopWin(this);
        }

    }
}
