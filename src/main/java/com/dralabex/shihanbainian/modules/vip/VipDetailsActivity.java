/*
 * Shows one fan's or member's details, chosen by the "type" extra (0 for a fan, anything else for
 * a member), for the record named by the "id" extra. onCreate sets up the labels and asks the
 * presenter for the data. The presenter answers through showData, which stores the bean and fills
 * the screen. The click handler reads that stored bean, so editing the note name and copying the
 * phone number do nothing until data has arrived.
 */
package com.dralabex.shihanbainian.modules.vip;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.baselibrary.bean.vip.VipDetailsBean;
import com.dralabex.shihanbainian.modules.vip.contract.VipDetailsContract;
import com.dralabex.shihanbainian.modules.vip.contract.VipDetailsPresenter;
import com.dralabex.baselibrary.utils.GlideUtil;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

public class VipDetailsActivity extends BaseActivity<VipDetailsPresenter> implements VipDetailsContract.View {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(io.dcloud.H51C58F39.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vip_details_head)
    ImageView vipDetailsHead;
    @BindView(R.id.vip_details_icon)
    ImageView vipDetailsIcon;
    @BindView(R.id.vip_details_name)
    TextView vipDetailsName;
    @BindView(R.id.vip_details_editable)
    RelativeLayout vipDetailsEditable;
    @BindView(R.id.vip_details_copy)
    TextView vipDetailsCopy;
    @BindView(R.id.vip_details_nick)
    TextView vipDetailsNick;
    @BindView(R.id.vip_details_time)
    TextView vipDetailsTime;
    @BindView(R.id.vip_details_ll)
    LinearLayout vipDetailsLl;
    @BindView(R.id.vip_details_phone)
    TextView vipDetailsPhone;
    @BindView(R.id.vip_details_yao)
    ImageView vipDetailsYao;
    @BindView(R.id.vip_details_level)
    TextView vipDetailsLevel;
    @BindView(R.id.vip_details_order)
    LinearLayout vipDetailsOrder;
    @BindView(R.id.vip_details_ordertv)
    TextView vipDetailsOrdertv;
    @BindView(R.id.vip_details_totaltv)
    TextView vipDetailsTotaltv;
    @BindView(R.id.vip_details_total)
    LinearLayout vipDetailsTotal;
    @BindView(R.id.vip_details_todaytv)
    TextView vipDetailsTodaytv;
    @BindView(R.id.vip_details_today)
    LinearLayout vipDetailsToday;
    @BindView(R.id.vip_details_invite)
    TextView vipDetailsInvite;
    @BindView(R.id.vip_details_timetitle)
    TextView vipDetailsTimetitle;
    /**
     * 0 selects the fan wording and hides the level icon and level text; other values show them.
     */
    private int type;
    private String id;
    /**
     * Last bean passed to showData, possibly null; the click handlers test it before use.
     */
    private VipDetailsBean detailsBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_details);
        ButterKnife.bind(this);
        // The "type" extra must be a decimal integer string; parseInt throws NumberFormatException
        // otherwise, ending onCreate.
        type=Integer.parseInt(getBundleString("type"));
        id=getBundleString("id");
        tvTitle.setText(type==0?"粉丝详情":"会员详情");
        vipDetailsIcon.setVisibility(type==0?View.GONE:View.VISIBLE);
        vipDetailsLevel.setVisibility(type==0?View.GONE:View.VISIBLE);
        // The result arrives later through showData.
        mPresenter.detailsData(id);
    }

    @OnClick({R.id.back, R.id.vip_details_editable, R.id.vip_details_order, R.id.vip_details_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.vip_details_editable:
                if (detailsBean==null)
                    return;
                // Passes the current note name, or an empty string when it is null or empty,
                // together with the record id.
                startActivitryForResult(VipNickActivity.class, new String[][]{{"name", TextUtils.isEmpty(detailsBean.getSh_note_name())?"":detailsBean.getSh_note_name()}, {"id", id}});

                break;

            case R.id.vip_details_copy:
                // There is nothing to copy without data or a phone number; the copy label is also
                // hidden unless the relation id is "1".
                if (detailsBean==null||TextUtils.isEmpty(detailsBean.getSh_mobile()))
                    return;
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText(null, detailsBean.getSh_mobile());
                cm.setPrimaryClip(mClipData);
                showToast("复制成功");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK updates the shown name, which is taken from the
        // "name" extra of the result.
        if (requestCode==100&&resultCode==RESULT_OK){
            vipDetailsName.setText(data.getStringExtra("name"));
        }
    }

    @Override
    public void showData(VipDetailsBean details) {
        this.detailsBean=details;
        // A null bean still replaces the stored one, so later clicks are ignored, but the screen
        // is left as it was.
        if (detailsBean==null)
            return;
        vipDetailsLl.setVisibility(View.VISIBLE);
        vipDetailsTimetitle.setText(type==0?"成为粉丝时间":"成为会员时间");
        // INVISIBLE rather than GONE keeps the copy label's space in the layout when the relation
        // id is not "1".
        vipDetailsCopy.setVisibility("1".equals(details.getSh_relation_id())? View.VISIBLE:View.INVISIBLE);
        vipDetailsYao.setImageResource("1".equals(details.getSh_relation_id())?R.mipmap.zhiyao:R.mipmap.jianyao);
        // Crops the avatar to a circle and shows the default head icon while loading and if the
        // load fails.
        Glide.with(this).load(details.getSh_avatar()).apply(RequestOptions.bitmapTransform(new CropCircleWithBorderTransformation(0, 0xffffff)).error(R.mipmap.user_head_default_icon).placeholder(R.mipmap.user_head_default_icon)).into(vipDetailsHead);
        GlideUtil.displayCircleImage(this,details.getSh_level_icon(),vipDetailsIcon);
        vipDetailsPhone.setText("手机号 "+details.getSh_mobile());
        vipDetailsName.setText(details.getSh_show_name());
        vipDetailsLevel.setText(details.getSh_level_app_name());

        vipDetailsOrdertv.setText(details.getSh_all_order_num());
        vipDetailsTodaytv.setText(details.getSh_today_money());
        vipDetailsTotaltv.setText(details.getSh_all_money());
        // Expects getSh_detail() to be non-null; a null nested detail throws NullPointerException
        // here.
        vipDetailsNick.setText(details.getSh_detail().getSh_detail_nick_name());
        vipDetailsTime.setText(type==0?details.getSh_detail().getSh_detail_fans_time():details.getSh_detail().getSh_detail_vip_time());
        // Joins the invite phone, name and level with single spaces; string concatenation prints a
        // null part as the word null.
        vipDetailsInvite.setText(details.getSh_detail().getSh_detail_invite_mobile()+" "+details.getSh_detail().getSh_detail_invite_show_name()+" "+details.getSh_detail().getSh_detail_level_name());


    }

    @Override
    public void nickSuccess() {

    }
}
