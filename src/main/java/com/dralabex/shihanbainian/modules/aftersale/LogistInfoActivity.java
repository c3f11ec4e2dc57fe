/*
 * Shows the tracking detail of one shipment. onCreate asks the presenter for the track, using the
 * order id, track number and business type taken from the launch bundle. The result comes back
 * through getTrackDetail, which fills the header labels, stores the number and company, and builds
 * one row per track entry. The copy button and the customer-service chat both read the stored
 * number and company. An RxBus subscription on "msg_unread" shows or hides the unread dot from
 * Config.UNREAD, and onDestroy removes that subscription.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselibrary.bean.aftersale.ExpressBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.common.config.Config;
import com.dralabex.managerlibrary.sobot.SobotManager;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.aftersale.contract.LogistContract;
import com.dralabex.shihanbainian.modules.aftersale.contract.LogistPresenter;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode;
import com.sobot.chat.api.model.Information;

import java.util.HashMap;
import java.util.Map;

public class LogistInfoActivity extends BaseActivity<LogistPresenter> implements LogistContract.View {

    @BindView(io.dcloud.H51C58F39.R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.iv_unread)
    ImageView ivUnread;
    @BindView(R.id.tv_copy)
    TextView tvCopy;

    /**
     * Kept as a field so onDestroy can unregister the same "msg_unread" event that onCreate
     * registered.
     */
    private RxBus rxBus;

    /**
     * Both start empty and are set only in getTrackDetail. Before the track arrives, copy puts an
     * empty string on the clipboard and the chat opens without the custom fields.
     */
    String tracker_num = "";
    String tracker_company = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logist_info);
        // Binding has to happen after setContentView and before any presenter callback, because
        // getTrackDetail writes straight into the bound views.
        ButterKnife.bind(this);
        mPresenter.getTrackDetail(getBundleString("order_id"),getBundleString("track_no"), getBundleString("biz_type"));
        rxBus=RxBus.$();
        // The event payload is ignored; each time the event fires, visibility is read from the
        // global Config.UNREAD counter. INVISIBLE, rather than GONE, keeps the dot's space in the
        // layout, so the row does not shift when it toggles.
        rxBus.OnEvent(rxBus.register("msg_unread"), o -> {
            if(Config.UNREAD>0){
                ivUnread.setVisibility(View.VISIBLE);
            }else{
                ivUnread.setVisibility(View.INVISIBLE);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate so the subscription does not outlive this
        // screen.
        rxBus.unregister("msg_unread");
        super.onDestroy();
    }

    /**
     * A single handler serves back, copy and message, and dispatches on the id of the clicked
     * view.
     */
    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.tv_copy, R.id.rl_message})
    void onClick(View v) {
        switch (v.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                finish();
                break;
            case R.id.tv_copy:
                ClipboardManager cmb = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                // The clip has a null label and holds tracker_num as plain text.
                ClipData clipData = ClipData.newPlainText(null,tracker_num);
                cmb.setPrimaryClip(clipData);
                showToast("已复制到粘贴板");
                break;
            case R.id.rl_message:
                Information info = SobotManager.getBaseInfo();
                // Resets the chat title mode to Default before every launch.
                SobotApi.setChatTitleDisplayMode(mContext, SobotChatTitleDisplayMode.Default,"",true);
                // The custom fields are attached only once a tracking number is known. At that
                // point the company may still be empty or null.
                if(!TextUtils.isEmpty(tracker_num)){
                    Map<String, String> customerFields = new HashMap<String, String>();
                    customerFields.put("tracking_number",tracker_num);
                    customerFields.put("logistics_company",tracker_company);
                    info.setCustomInfo(customerFields);
                }
                // Opens the chat with the base info, plus the custom fields when they were added
                // above, and passes the string "logist_info" along with it.
                SobotManager.startChatBy(this,"logist_info",info);
                break;
        }
    }

    /**
     * Presenter callback. When the company or the number is empty, the label shows its prefix
     * alone, with no value after it.
     */
    @Override
    public void getTrackDetail(ExpressBean bean) {
        tracker_num = bean.trackNo;
        tracker_company = bean.shipmentCompany;
        if(TextUtils.isEmpty(bean.shipmentCompany)){
            tvCompany.setText("物流公司：");
        }else{
            tvCompany.setText(String.format("%s%s", "物流公司：", bean.shipmentCompany));
        }
        tvState.setText(bean.trackStatusDesc);
        if(TextUtils.isEmpty(bean.trackNo)){
            tvNo.setText("物流单号：");
        }else{
            tvNo.setText(String.format("%s%s","物流单号：", bean.trackNo));
        }
        // A null or empty list hides llList and shows the empty view. The company, state and
        // number labels set above stay filled.
        if(bean.trackList == null || bean.trackList.size()<1 ){
            llList.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
            return;
        }
        // Take a list of three entries. Row 0 hides its top line and shows the first icon,
        // enlarged to 26dp. Row 2 hides the bottom and long lines, shows the short line and the
        // end icon, and uses grey text. Row 1 only gets grey text. Only row 0 keeps the layout's
        // default text color. With a single entry, only the i == 0 branch runs, so the last-row
        // styling never applies.
        for (int i = 0;i < bean.trackList.size();i ++){
            ExpressBean.TrackBean entity = bean.trackList.get(i);
            // Each row is inflated without a parent and then appended to llList, so rows appear in
            // list order.
            View view = View.inflate(mContext,R.layout.item_wuliu,null);
            View v_top = view.findViewById(R.id.v_top);
            View v_bottom = view.findViewById(R.id.v_bottom);
            View v_short = view.findViewById(R.id.v_short_bottom);
            View v_long = view.findViewById(R.id.v_long_bottom);
            ImageView iv_tag = view.findViewById(R.id.iv_tag);
            TextView tv_desc = view.findViewById(com.dralabex.uikit.R.id.tv_desc);
            TextView tv_time = view.findViewById(R.id.tv_start_time);
            if(i == 0){
                v_top.setVisibility(View.INVISIBLE);
                iv_tag.setImageResource(R.mipmap.img1_shouhou);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv_tag.getLayoutParams();
                // dp2px converts the 26dp size to pixels, so the icon scales with screen density.
                params.height = ScreenUtils.dp2px(26);
                params.width = ScreenUtils.dp2px(26);
                iv_tag.setLayoutParams(params);
            }else if(i == bean.trackList.size()-1){
                v_bottom.setVisibility(View.INVISIBLE);
                v_long.setVisibility(View.INVISIBLE);
                iv_tag.setImageResource(R.mipmap.img3_shouhou);
                v_short.setVisibility(View.VISIBLE);
                tv_desc.setTextColor(0xff999999);
                tv_time.setTextColor(0xff999999);
            }else{
                tv_desc.setTextColor(0xff999999);
                tv_time.setTextColor(0xff999999);
            }
            tv_desc.setText(entity.context);
            tv_time.setText(entity.time);
            llList.addView(view);

        }
    }
}
