/*
 * Shows a dialog pinned to the bottom of the screen that offers up to three route-planning targets
 * (gd, bd, tx) and a cancel entry. A tap on a target builds that target's URI scheme from the
 * coordinates and name stored by setData, fires an ACTION_VIEW intent and then dismisses. If the
 * launch throws, the dialog shows a long toast instead. Views are bound in onCreate, which runs on
 * the first show(), so setVisiable works only after show(), and setData must come before any tap.
 */
package com.dralabex.shihanbainian.modules.chezhubang;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;

public class SelectMapDialog extends Dialog {


    @BindView(R.id.dialog_gd)
    TextView dialogGd;
    @BindView(R.id.line_gd)
    View lineGd;
    @BindView(R.id.dialog_bd)
    TextView dialogBd;
    @BindView(R.id.line_bd)
    View lineBd;
    @BindView(R.id.dialog_tx)
    TextView dialogTx;
    @BindView(R.id.cancel)
    TextView cancel;

    /**
     * Kept to start the target activity and show toasts. The five strings stay null until setData
     * runs, and Java concatenation turns a null into the text "null" inside the built URI.
     */
    Context context;
    String startLatitude;
    String startLongitude;
    String endLatitude;
    String endLongitude;
    String name;

    public SelectMapDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_map_select);
        // Must follow setContentView, because the generated binder looks views up in the window's
        // decor view. Until this runs, every @BindView field is null.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Each divider shows only between two visible entries: lineGd needs gd plus bd or tx, and
     * lineBd needs both bd and tx. For example, (true, false, true) shows gd, lineGd and tx, and
     * hides bd and lineBd.
     */
    public void setVisiable(boolean showGd, boolean showBd, boolean showTx) {
        dialogGd.setVisibility(showGd ? View.VISIBLE : View.GONE);
        lineGd.setVisibility(showGd && (showBd || showTx) ? View.VISIBLE : View.GONE);
        dialogBd.setVisibility(showBd ? View.VISIBLE : View.GONE);
        lineBd.setVisibility(showBd && showTx ? View.VISIBLE : View.GONE);
        dialogTx.setVisibility(showTx ? View.VISIBLE : View.GONE);
    }

    /**
     * For each point the parameters take longitude before latitude, which is the reverse of the
     * field order. The values are kept as strings and pasted into the URIs unchanged.
     */
    public void setData(String startLongitude, String startLatitude, String endLongitude, String endLatitude, String name) {
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.endLatitude = endLatitude;
        this.endLongitude = endLongitude;
        this.name = name;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();//获取dialog特性
        // The width is recomputed on every show. For example, if dp2px returns 60 on a screen 1080
        // pixels wide, the dialog is 1020 pixels wide, and the gravity set next keeps it at the
        // bottom.
        attributes.width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(20.0F);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);//消除边角
        // The modified attributes are written back so that the new width takes effect.
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.bottomShow);
    }

    @OnClick({R.id.dialog_gd, R.id.dialog_bd, R.id.dialog_tx, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.dialog_gd:
                // The start point is sent as latitude and longitude with a fixed label. The
                // destination uses the stored name as is, and the sid and did values are left
                // empty.
                String gdUri = "amapuri://route/plan/?sid=&slat=" + startLatitude + "&slon=" + startLongitude + "&sname=" + "我的位置" + "&did=&dlat=" + endLatitude + "&dlon=" + endLongitude + "&dname=" + name + "&dev=0&t=0";
                Log.e("======gdUri", gdUri);
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(gdUri));
                    // Throws when no installed activity handles the scheme. The catch turns that
                    // failure, or any other exception, into the toast, and dismiss still runs
                    // afterwards.
                    context.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(context, "未安装高德地图的客户端", Toast.LENGTH_LONG).show();
                }
                dismiss();
                break;
            // Both points are written as "latitude,longitude" with coord_type=gcj02, so the
            // caller's coordinates are read in that system. The src parameter carries this app's
            // package name.
            case R.id.dialog_bd:
                /**
                 * 起点名称 origin 说明 当 origin 或 destination 为地址描述时必填
                 * 起点经纬度 origin 说明 当 origin 或 destination 为经纬度时必填
                 * 终点名称 destination 说明 当 origin 或 destination 为地址描述时必填
                 * 终点经纬度 destination 说明 当 origin 或 destination 为经纬度时必填
                 */
                String bdUri = "baidumap://map/direction?origin=name:我的位置|latlng:" + startLatitude + "," + startLongitude + "&destination=name:" + name + "|latlng:" + endLatitude + "," + endLongitude + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName();
                Log.e("======bdUri", bdUri);
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(bdUri));
                    context.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(context, "未安装百度地图的客户端", Toast.LENGTH_LONG).show();
                }
                dismiss();
                break;
            // Both a name and coordinates are given for each end, and referer is left empty. The
            // catch and dismiss behave as in the other two branches.
            case R.id.dialog_tx:
                /**
                 * referer 说明 调用来源 必填 输入您的产品或服务名称
                 * fromcoord 说明 起点经纬度或名称 必填 当 from/fromcoord 和 to/tocoord 都存在时，起点优先选择用户输入的名称，其次选择用户输入的坐标点
                 * from 说明 起点名称 必填
                 * tocoord 说明 到达点经纬度或名称 必填
                 * to 说明 到达点名称 必填
                 */
                String txUri = "qqmap://map/routeplan?type=drive&from=" + "我的位置" + "&fromcoord=" + startLatitude + "," + startLongitude + "&to=" + name + "&tocoord=" + endLatitude + "," + endLongitude + "&referer=";
                Log.e("======txUri", txUri);
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(txUri));
                    context.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(context, "未安装腾讯地图的客户端", Toast.LENGTH_LONG).show();
                }
                dismiss();
                break;
        }
    }
}
