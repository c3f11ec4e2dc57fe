package com.dralabex.shihanbainian.modules.agent;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.agent.adapter.AgentTransferAdapter;
import com.dralabex.shihanbainian.modules.agent.bean.TransferRecordBean;
import com.dralabex.shihanbainian.modules.agent.contract.AgentTransferContract;
import com.dralabex.shihanbainian.modules.agent.contract.AgentTransferPresenter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.shihanbainian.utils.ToolbarUtil;

/**
 * 申请转移: shows the agent's current superior and the transfer record, and sends a new transfer
 * application with its reason and the time it should take effect. A sent application reloads the
 * record.
 */
public class AgentTransferActivity extends BaseActivity<AgentTransferPresenter> implements AgentTransferContract.View {
    private TextView parent_name_tv;
    private EditText reason_et;
    private EditText time_et;
    private AgentTransferAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_transfer);
        ToolbarUtil.getInstance((Toolbar) findViewById(R.id.toolbar), this)
                .setTitle("申请转移")
                .setTitleColor(getResources().getColor(R.color.text_222))
                .setBackIcon(R.mipmap.back_header_icon, v -> finish())
                .build();
        parent_name_tv = (TextView) findViewById(R.id.parent_name_tv);
        reason_et = (EditText) findViewById(R.id.reason_et);
        time_et = (EditText) findViewById(R.id.time_et);
        RecyclerView recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AgentTransferAdapter();
        recycler_view.setAdapter(adapter);
        findViewById(R.id.submit_bt).setOnClickListener(v -> {
            String reason = reason_et.getText().toString().trim();
            String time = time_et.getText().toString().trim();
            if (TextUtils.isEmpty(reason)) {
                ToastUtil.showToast("请填写转移原因");
                return;
            }
            if (TextUtils.isEmpty(time)) {
                ToastUtil.showToast("请填写转移时间");
                return;
            }
            mPresenter.shiftApply(reason, time);
        });
        mPresenter.getData();
    }

    @Override
    public void initData(TransferRecordBean data) {
        if (data == null) {
            return;
        }
        parent_name_tv.setText(data.getSh_parent_name());
        adapter.setNewData(data.getSh_items());
    }

    @Override
    public void submitSucc() {
        ToastUtil.showToast("申请已提交");
        reason_et.setText("");
        time_et.setText("");
        mPresenter.getData();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
