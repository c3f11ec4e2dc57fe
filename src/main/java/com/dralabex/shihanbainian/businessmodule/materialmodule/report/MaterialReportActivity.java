/*
 * Shows the list of report categories for one material and submits the category the user picks. On
 * setup it configures the list and asks the presenter for categories. The presenter answers
 * through showData, showLoadFailed or submitSuccess. Tapping a row stores that row's value and
 * redraws the selection. Submit sends the material id and that value, and disables the button
 * until the presenter answers. A failed answer re-enables the button. A successful one posts a
 * "material_report" RxBus event and closes the screen.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.report;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.bean.ValueTitleBean;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.materialmodule.report.adapter.MaterialReportAdapter;
import com.dralabex.shihanbainian.businessmodule.materialmodule.report.contract.MaterialReportContract;
import com.dralabex.shihanbainian.businessmodule.materialmodule.report.contract.MaterialReportPresenter;

import java.util.List;

@Route(path = "/material/MaterialReportActivity")
public class MaterialReportActivity extends GZGBusinessActivity<MaterialReportPresenter> implements MaterialReportContract.View {

    @BindView(R.id.material_report_subtitle)
    TextView materialReportSubtitle;
    @BindView(R.id.material_report_recycler)
    RecyclerView materialReportRecycler;
    @BindView(R.id.material_report_submit)
    TextView materialReportSubmit;

    /**
     * Filled by ARouter from the route extra of the same name, and sent unchanged as the material
     * in the submit request.
     */
    @Autowired(name = "material_id")
    String material_id;//素材ID

    private MaterialReportAdapter reportAdapter;//举报类型列表adapter
    /**
     * Null until a row is tapped, so submitting before any pick only shows a prompt.
     */
    private String reportValue;//选中的举报类型值

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_material_report;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar gzgNavigationBar) {
        gzgNavigationBar
                .setTitle("举报")
                .setLineHidden(true);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        //初始化列表控件
        materialReportRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The "report" page name makes the adapter use 48dp rows, keep selected titles in the
        // default colour and draw a divider on every row.
        reportAdapter = new MaterialReportAdapter("report");
        materialReportRecycler.setAdapter(reportAdapter);
        reportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the value by position from the adapter's current data, then hands it to
                // the adapter so the old and new selection rows are redrawn.
                reportValue = reportAdapter.getData().get(position).getValue();
                reportAdapter.setSelectValue(reportValue);
            }
        });
        //进行数据请求
        mPresenter.getReportList();
    }

    @OnClick(R.id.material_report_submit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.material_report_submit) {
            // An unpicked category (null value) stops here with a toast and sends nothing.
            if (TextUtils.isEmpty(reportValue)) {
                ToastUtil.showToast("请选择举报类型");
            } else {
                // Disabling first blocks repeat submissions while a request is pending;
                // showLoadFailed or submitSuccess turns it back on.
                materialReportSubmit.setEnabled(false);
                mPresenter.submitReport(material_id, reportValue);
            }
        }
    }

    @Override
    public void showData(List<ValueTitleBean> result) {
        reportAdapter.setNewData(result);
    }

    @Override
    public void showLoadFailed(String errorMsg) {
        ToastUtil.showToast(errorMsg);
        // Also reached when the category list fails to load, where the button was never disabled,
        // so this is harmless there.
        materialReportSubmit.setEnabled(true);
    }

    @Override
    public void submitSuccess() {
        // Listeners registered under "material_report" get an empty payload as the success signal
        // before the screen closes.
        RxBus.$().post("material_report", "");//发送举报成功通知
        materialReportSubmit.setEnabled(true);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards the call in case RxBus.$() returns null during teardown.
        if (null != RxBus.$()) {
            RxBus.$().unregister("material_report");
        }
    }
}
