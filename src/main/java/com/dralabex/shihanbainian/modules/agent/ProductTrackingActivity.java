/*
 * Lets the user look up a product's stock movement records by a code that is typed in or scanned
 * from a QR code. Typing into no_et turns the submit button and the clear icon on or off. The scan
 * icon asks for camera permission, then starts CaptureActivity with request code 100, and
 * onActivityResult copies a valid scanned code back into no_et. submitClick checks the trimmed
 * code with CommonUtil.isHStart and passes it to the presenter. The presenter answers through
 * initRecycler with the record list and its total count.
 */
package com.dralabex.shihanbainian.modules.agent;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.CaptureActivity;
import com.dralabex.shihanbainian.modules.agent.adapter.ProductTrackingAdapter;
import com.dralabex.shihanbainian.modules.agent.bean.QRCodeTrackListBean;
import com.dralabex.shihanbainian.modules.agent.contract.ProductTrackingContract;
import com.dralabex.shihanbainian.modules.agent.contract.ProductTrackingPresenter;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.shihanbainian.utils.ToolbarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class ProductTrackingActivity extends BaseActivity<ProductTrackingPresenter> implements ProductTrackingContract.View{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.no_et)
    EditText no_et;
    @BindView(R.id.del_iv)
    ImageView del_iv;
    @BindView(R.id.qr_code_iv)
    ImageView qr_code_iv;
    @BindView(R.id.submit_bt)
    Button submit_bt;
    @BindView(R.id.total_ll)
    LinearLayout total_ll;
    @BindView(R.id.total_tv)
    TextView total_tv;
    @BindView(io.dcloud.H51C58F39.R.id.recycler_view)
    RecyclerView recycler_view;
    /**
     * Created in onCreate and bound to this activity; only qrCodeClick uses it, to ask for the
     * camera permission.
     */
    RxPermissions rxPermissions;
    private ProductTrackingAdapter adapter;
    private View emptyView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_tracking);
        // Binding has to happen before initView, because initView uses toolbar and recycler_view
        // straight away and they stay null until ButterKnife sets them.
        ButterKnife.bind(this);
        rxPermissions = new RxPermissions(this);
        initView();
        initListening();
    }

    private void initView() {
        ToolbarUtil.getInstance(toolbar,this)
                .setTitle("产品追踪")
                .setTitleColor(getResources().getColor(R.color.text_222))
                .setBackIcon(R.mipmap.back_header_icon,view->{
                    CommonUtil.hintKbTwo(this);
                    finish();
                }).build();

        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        // Inflated with no parent because the adapter attaches it itself; the two texts set below
        // tell the user that no record matched and to check the code.
        emptyView = View.inflate(mContext, R.layout.null_collect, null);
        TextView tv_tip =emptyView.findViewById(io.dcloud.H51C58F39.R.id.tv_tip);
        TextView tv_order =emptyView.findViewById(io.dcloud.H51C58F39.R.id.tv_order);
        tv_tip.setText("未搜索到该产品的相关记录");
        tv_order.setText("请检查识别码后重试");
        adapter = new ProductTrackingAdapter();
        adapter.setEmptyView(emptyView);
        // With load more off, the list changes only when initRecycler replaces its data.
        adapter.setEnableLoadMore(false);
        recycler_view.setAdapter(adapter);
    }

    @OnTextChanged(value = R.id.no_et,callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(CharSequence s, int start, int before, int count){
        // Example: typing "H1" gives length 2, so submit turns on and the clear icon appears;
        // clearing the field gives length 0 and turns both off again. INVISIBLE keeps the icon's
        // layout space, so the row does not shift.
        if(s.length()>0) {
            submit_bt.setEnabled(true);
            del_iv.setVisibility(View.VISIBLE);
        }else {
            submit_bt.setEnabled(false);
            del_iv.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.del_iv)
    public void delClick(){
        // Setting empty text runs onTextChanged, which disables submit and hides this icon again.
        no_et.setText("");
    }

    @OnClick(R.id.qr_code_iv)
    public void qrCodeClick(){
        // requestEach emits one result for each requested permission; only a grant opens the
        // scanner, and a denial does nothing.
        rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(permission -> {
                    if (permission.granted) {
                        Intent intent = new Intent(mContext,CaptureActivity.class);
                        // Request code 100 must match the check in onActivityResult, or the scan
                        // result is ignored.
                        getActivity().startActivityForResult(intent,100);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                    }
                }
        );
    }

    @OnClick(R.id.submit_bt)
    public void submitClick(){
        // An input that fails isHStart shows an error toast, and no request is sent to the
        // presenter.
        if(!CommonUtil.isHStart(no_et.getText().toString().trim())){
            ToastUtil.showToast("二维码错误，请重试");
            return;
        }
        mPresenter.getData(no_et.getText().toString().trim());
    }

    @Override
    public void initRecycler(QRCodeTrackListBean bean) {
        recycler_view.setVisibility(View.VISIBLE);
        // The count arrives as a string and is parsed here; for example "3" makes the totals row
        // visible, while "0" leaves its visibility as it was. The totals text is set in either
        // case.
        if(Integer.parseInt(bean.getSh_total_row())>0){
            total_ll.setVisibility(View.VISIBLE);
        }
        total_tv.setText(Html.fromHtml("该产品共有<font color=#cc363c>"+bean.getSh_total_row()+"<font/>条出入库记录"));
        // setNewData replaces any earlier search result rather than appending to it.
        adapter.setNewData(bean.getSh_list());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 扫描二维码/条码回传
        if (requestCode == 100 && data != null) {
            Bundle bundle = data.getExtras();
            if(bundle==null){
                return;
            }
            // result_type 1 carries the decoded text under result_string, and 2 reports a failed
            // decode; any other value is ignored without a message.
            if (bundle.getInt("result_type") == 1) {//解析到二维码
                String result = bundle.getString("result_string");
                if(!CommonUtil.isHStart(result)){
                    ToastUtil.showToast("二维码错误，请重试");
                    return;
                }
                // Setting the text runs onTextChanged and enables submit; the search still waits
                // for the user to tap submit.
                no_et.setText(result);
            } else if (bundle.getInt("result_type") == 2) {//解析二维码失败
                ToastUtil.showToast("解析二维码失败");
            }
        }
    }

    private void initListening() {
    }

    @Override
    public Context getContext() {
        // The presenter contract asks for a Context; this activity serves as that context.
        return this;
    }
}
