/*
 * Shows a two-level list of report categories and opens the submission page for a chosen
 * sub-category. initView injects room_id, listens for the "live_submit_success" bus event to close
 * the host activity, wires the list and back button, then asks the presenter for categories. The
 * presenter answers through showReportCategoryList or showReportCategoryFailed. The flat list
 * built there is shared with the click listener, which uses its type field to tell headers from
 * selectable items.
 */
package com.dralabex.livemodule.livekit.common.page;

import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.base.FragmentHostActivity;
import com.dralabex.baselibrary.base.IBaseFragment;
import com.dralabex.baselibrary.bean.goods.ReportBean;
import com.dralabex.baselibrary.bean.goods.ReportNewBean;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.page.adapter.ReportAdapter;
import com.dralabex.livemodule.livekit.common.page.presenter.ReportContract;
import com.dralabex.livemodule.livekit.common.page.presenter.ReportPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Route(path = "/live/ReportFragment")
public class ReportFragment extends IBaseFragment<ReportPresenter> implements ReportContract.View {

    @Autowired(name = "room_id")
    String room_id;

    private ReportAdapter reportAdapter;
    private RxBus rxBus;

    private List<ReportNewBean> reportNewList = new ArrayList<>();

    @Override
    protected View getRootView(LayoutInflater inflater) {
      return inflater.inflate(R.layout.fragment_report, null);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Injection must run before room_id is read in the click listener below.
        ARouter.getInstance().inject(this);

        rxBus = RxBus.$();
        // Posted by SubmitSuccessFragment once a report is done, so this page closes along with
        // the submit flow.
        rxBus.OnEvent(rxBus.register("live_submit_success"), o -> {
            Objects.requireNonNull(getActivity()).finish();
        });

        RelativeLayout rl_back = rootView.findViewById(R.id.rl_back);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        reportAdapter = new ReportAdapter(R.layout.item_report);
        recyclerView.setAdapter(reportAdapter);

        reportAdapter.setOnItemClickListener(((adapter, view, position) -> {
            // Only type "2" entries (sub-categories) open the next page; headers of type "1"
            // ignore taps. The position indexes reportNewList, the same list the adapter was given
            // in showReportCategoryList.
            if (reportAdapter!=null && "2".equals(reportNewList.get(position).type)){
                // room_id plus the chosen sub-category's id and name are passed on as arguments
                // for SubmitReportFragment.
                Fragment fragment = (Fragment) ARouter.getInstance()
                        .build("/live/SubmitReportFragment")
                        .withString("room_id", room_id)
                        .withString("category_id",reportNewList.get(position).categoryId)
                        .withString("category_name",reportNewList.get(position).categoryName)
                        .navigation();
                FragmentHostActivity.openFragment(getActivity(), fragment);
            }
        }));

        rl_back.setOnClickListener(v -> {
            getActivity().finish();
        });

        // Runs last, after the adapter exists, since the result callback fills that adapter.
        mPresenter.getReportCategory();
    }

    @Override
    public void showReportCategoryList(List<ReportBean.DataBean.ItemBean> re) {
        // Null or empty input leaves the list untouched.
        if (re!=null && re.size()>0){
            // Flattens each category into a header entry followed by one entry per child; for
            // example a category with two children yields types [1, 2, 2] at positions 0 to 2.
            // Entries are appended to reportNewList, which is not cleared first.
            for (int i=0;i<re.size();i++){
                ReportNewBean bean1 = new ReportNewBean();
                bean1.type = "1";
                bean1.categoryId = re.get(i).categoryId;
                bean1.categoryName = re.get(i).categoryName;
                reportNewList.add(bean1);
                for (int j=0;j<re.get(i).childs.size();j++){
                    ReportNewBean bean2 = new ReportNewBean();
                    bean2.type = "2";
                    bean2.categoryId = re.get(i).childs.get(j).categoryId;
                    bean2.categoryName = re.get(i).childs.get(j).categoryName;
                    reportNewList.add(bean2);
                }
            }
            reportAdapter.setNewData(reportNewList);
            reportAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showReportCategoryFailed(String err) {
        ToastUtil.showToast(err);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the event registered in initView; the null check covers a destroy before
        // initView ran.
        if (rxBus!=null){
            rxBus.unregister("live_submit_success");
        }
    }
}
