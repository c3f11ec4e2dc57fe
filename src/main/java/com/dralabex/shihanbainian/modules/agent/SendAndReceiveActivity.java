/*
 * Collects codes for one order, by camera scan or by typing, and submits them either as a receipt
 * or as a shipment. onCreate reads the order id and a type from the intent extras. Type "1" picks
 * the receive wording and qrCodeReceiver, and any other type picks the ship wording and
 * qrCodeShipping. Typed codes arrive through the editor's done action and scanned ones through
 * onActivityResult. Both must pass the CommonUtil prefix checks before initData adds them to the
 * grid. initData and the adapter's delete callback switch the confirm button and the empty-state
 * view together, and the Succ callback closes the screen.
 */
package com.dralabex.shihanbainian.modules.agent;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import com.dralabex.shihanbainian.modules.agent.adapter.QRCodeAdapter;
import com.dralabex.shihanbainian.modules.agent.contract.SendAndReceiveContract;
import com.dralabex.shihanbainian.modules.agent.contract.SendAndReceivePresenter;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.shihanbainian.utils.SpaceItemDecoration;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.shihanbainian.utils.ToolbarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class SendAndReceiveActivity extends BaseActivity<SendAndReceivePresenter> implements SendAndReceiveContract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.no_et)
    EditText no_et;
    @BindView(R.id.qr_code_iv)
    ImageView qr_code_iv;
    @BindView(io.dcloud.H51C58F39.R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.confirm_bt)
    Button confirm_bt;
    @BindView(R.id.del_iv)
    ImageView del_iv;
    @BindView(R.id.null_view)
    View emptyView;
    /**
     * Handed to the adapter during setup and sent to the presenter on confirm, while initData adds
     * codes through adapter.getData().
     */
    private List<String> codes = new ArrayList<>();
    private String order_id;
    /**
     * From string extra "1"; if that extra is missing this stays null, and the equals call in
     * onCreate throws NullPointerException.
     */
    private String type;
    private String title_str;
    private QRCodeAdapter adapter;
    RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_and_receive);
        ButterKnife.bind(this);
        rxPermissions = new RxPermissions(this);
        order_id = getIntent().getStringExtra("0");
        type = getIntent().getStringExtra("1");
        // Any type other than "1", an empty string included, gets the shipping label.
        title_str = type.equals("1") ? "收货" : "发货";
        initView();
        initListening();
    }

    private void initView() {
        ToolbarUtil.getInstance(toolbar, this)
                .setTitle("扫码" + title_str)
                .setTitleColor(getResources().getColor(R.color.text_222))
                .setBackIcon(R.mipmap.back_header_icon, backView -> {
                    CommonUtil.hintKbTwo(this);
                    finish();
                })
                .build();

        confirm_bt.setText("确认" + title_str);

        recycler_view.setLayoutManager(new GridLayoutManager(this, 2));
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        // Two columns, with 20dp spacing converted to pixels.
        recycler_view.addItemDecoration(new SpaceItemDecoration(CommonUtil.dpToPx(this, 20f), false, true, true));


        // The shared empty-state view is set up here: its image, a message that names the current
        // action, and a hidden tip. The message gets a 20dp top margin through new LayoutParams,
        // which replace the parameters it had from the layout.
        ImageView nullIv = emptyView.findViewById(R.id.null_iv);
        TextView tipTv = emptyView.findViewById(io.dcloud.H51C58F39.R.id.tv_tip);
        TextView orderTv = emptyView.findViewById(io.dcloud.H51C58F39.R.id.tv_order);
        nullIv.setImageResource(R.mipmap.null_send_and_receive);
        orderTv.setText("如需整箱" + title_str + "，请扫描外箱上的二维码；\n如已拆箱混货，请分别扫描包装盒上的二维码" + title_str + "~");
        tipTv.setVisibility(View.GONE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = CommonUtil.dpToPx(this, 20f);
        orderTv.setLayoutParams(params);
        adapter = new QRCodeAdapter(new QRCodeAdapter.CallBack() {
            @Override
            public void delCall(int position) {
                // Runs after the adapter removes an item; when no codes remain, the screen goes
                // back to its empty state with confirm disabled, the reverse of what initData
                // does.
                if (codes.size() < 1) {
                    confirm_bt.setEnabled(false);
                    recycler_view.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
        adapter.setNewData(codes);
        recycler_view.setAdapter(adapter);
    }

    private void initListening() {
        no_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the done action is consumed; returning false for any other action lets the
                // editor handle it as usual.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // The trimmed text must pass isHStart or isXStart. A rejected entry stays in
                    // the field so it can be corrected, and an accepted one is cleared.
                    if (CommonUtil.isHStart(no_et.getText().toString().trim()) || CommonUtil.isXStart(no_et.getText().toString().trim())) {
                        initData(no_et.getText().toString().trim());
                        no_et.setText("");
                    } else {
                        ToastUtil.showToast("您输入的识别码不正确，请重新输入");
                    }

                    return true;
                }
                return false;
            }
        });

    }

    @OnClick(R.id.confirm_bt)
    public void confirmClick() {
        if (type.equals("1")) {
            mPresenter.qrCodeReceiver(order_id, codes);
        } else {
            mPresenter.qrCodeShipping(order_id, codes);
        }
    }

    /**
     * Shows the clear icon whenever the field has text; INVISIBLE rather than GONE keeps the
     * icon's space in the layout.
     */
    @OnTextChanged(value = R.id.no_et, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (text.length() > 0) {
            del_iv.setVisibility(View.VISIBLE);
        } else {
            del_iv.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.del_iv)
    public void delClick() {
        no_et.setText("");
    }

    @OnClick(R.id.qr_code_iv)
    public void qrCodeClick() {
        // The camera screen opens only when the permission is granted; a denial does nothing
        // visible here.
        rxPermissions.requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        Intent intent = new Intent(mContext, CaptureActivity.class);
                        // Request code 100 is the value onActivityResult checks for.
                        getActivity().startActivityForResult(intent, 100);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            if (data == null) return;
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type: 1 = decoded, 2 = decoding failed
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                // Scanned codes pass the same prefix checks as typed ones before they are added.
                if (CommonUtil.isHStart(result) || CommonUtil.isXStart(result)) {
                    initData(result);
                } else {
                    ToastUtil.showToast("您扫描的识别码不正确，请重新扫描");
                }
            } else if (bundle.getInt("result_type") == 2) {
                ToastUtil.showToast("解析二维码失败");
            }
        }
    }

    private void initData(String code) {
        // The disabled button also serves as the empty-state flag: the first code added enables it
        // and swaps the empty view for the grid, and later codes skip this block.
        if (!confirm_bt.isEnabled()) {
            confirm_bt.setEnabled(true);
            recycler_view.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        // Adds with no duplicate check, so scanning the same code twice lists it twice.
        adapter.getData().add(code);
        adapter.notifyDataSetChanged();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void Succ() {
        ToastUtil.showToast("成功");
        finish();
    }
}
