/*
 * Shows one agent's name, mobile, WeChat id, ID card, address and start date, either from a bean
 * passed in the intent or from data the presenter loads by id. The intent's "0" extra picks the
 * source, and on the id path the presenter later calls initData to fill the same views. A copy
 * button puts the shown address on the clipboard and is hidden when there is no address.
 */
package com.dralabex.shihanbainian.modules.agent;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.agent.bean.AgentInfoBean;
import com.dralabex.shihanbainian.modules.agent.bean.ChildDetailBean;
import com.dralabex.shihanbainian.modules.agent.contract.AgentDetailContract;
import com.dralabex.shihanbainian.modules.agent.contract.AgentDetailPresenter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.shihanbainian.utils.ToolbarUtil;

public class AgentDetailActivity extends BaseActivity<AgentDetailPresenter> implements AgentDetailContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.nick_tv)
    TextView nick_tv;
    @BindView(R.id.mobile_tv)
    TextView mobile_tv;
    @BindView(R.id.wechatid_tv)
    TextView wechatid_tv;
    @BindView(R.id.idcard_tv)
    TextView idcard_tv;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.date_tv)
    TextView date_tv;
    @BindView(R.id.copy_bt)
    Button copy_bt;

    private String flag;
    private String id;
    private AgentInfoBean agentInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        ToolbarUtil.getInstance(toolbar,this)
                .setTitle("查看详情")
                .setTitleColor(getResources().getColor(R.color.text_222))
                .setBackIcon(R.mipmap.back_header_icon, (View v)->{
                    finish();
                })
                .build();
        // Both paths read extras named "0" and "1": a flag of "0" means "1" holds an id string to
        // fetch, and any other flag means "1" holds a serialized AgentInfoBean that is shown at
        // once.
        flag=getIntent().getStringExtra("0");
        if (flag.equals("0")){
            id=getIntent().getStringExtra("1");
            // The views stay empty until the presenter answers through initData.
            mPresenter.getData(id);
        }else{
            agentInfoBean=(AgentInfoBean)getIntent().getSerializableExtra("1");
            nick_tv.setText(agentInfoBean.getSh_real_name());
            mobile_tv.setText(agentInfoBean.getSh_mobile());
            wechatid_tv.setText(agentInfoBean.getSh_wechat());
            idcard_tv.setText(agentInfoBean.getSh_id_card());
            address_tv.setText(agentInfoBean.getSh_address());
            date_tv.setText(agentInfoBean.getSh_agent_time());
            // INVISIBLE rather than GONE hides the button but keeps its space in the layout.
            if (TextUtils.isEmpty(agentInfoBean.getSh_address())){
                copy_bt.setVisibility(View.INVISIBLE);
            }
        }


    }

    @OnClick(R.id.copy_bt)
    public void copyClick(){
        ClipboardManager clipboardManager=(ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies whatever the address view currently shows, so it works the same for both data
        // sources.
        clipboardManager.setText(address_tv.getText().toString());
        ToastUtil.showToast("复制成功");
    }

    /**
     * Presenter callback for the id path. ChildDetailBean names its fields differently from
     * AgentInfoBean, for example sh_name and sh_agent_start_at instead of sh_real_name and
     * sh_agent_time.
     */
    @Override
    public void initData(ChildDetailBean.DataBean data) {
        nick_tv.setText(data.getSh_name());
        mobile_tv.setText(data.getSh_mobile());
        wechatid_tv.setText(data.getSh_wechat());
        idcard_tv.setText(data.getSh_id_card());
        address_tv.setText(data.getSh_address());
        date_tv.setText(data.getSh_agent_start_at());
        if (TextUtils.isEmpty(data.getSh_address())){
            copy_bt.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hands the presenter the activity itself as its context.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
