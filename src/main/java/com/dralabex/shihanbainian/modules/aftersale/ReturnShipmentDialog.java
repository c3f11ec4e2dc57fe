/*
 * A bottom-anchored wheel-picker dialog for receive-status entries that reports the chosen entry's
 * id and text instead of its index. The constructor only stores the caller's list. onCreate copies
 * each entry's text onto the wheel and stores the entry in a map keyed by its index written as a
 * string. The wheel listener records the latest index, and confirm looks that index up in the map,
 * hands id and text to the listener, then closes.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralabex.baselibrary.bean.aftersale.ReturnGoodsBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReturnShipmentDialog extends Dialog {

    private TextView tv_cancle;
    private TextView tv_confirm;
    private OnConfirmListener onConfirmListener;
    private LoopView loopView;
    /**
     * Starts at 0, so confirming without scrolling reports the first entry.
     */
    private int selectedPosition;
    private List<String> strList;
    /**
     * The caller's list is held by reference and read only in onCreate, so entries added or
     * removed after the dialog is first created do not reach the wheel.
     */
    List<ReturnGoodsBean.DataBean.ShReceiveStatusListBean> list;
    /**
     * Maps "0", "1", ... to the entries at those positions. For a three-entry list the keys are
     * "0", "1" and "2", and a wheel index of 2 turns into the key "2".
     */
    private HashMap<String,ReturnGoodsBean.DataBean.ShReceiveStatusListBean> hashMap;

    public ReturnShipmentDialog(@NonNull Context context, List<ReturnGoodsBean.DataBean.ShReceiveStatusListBean> list) {
        super(context, R.style.MyDialog);
        this.list=list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_return_reason);
        tv_cancle=findViewById(R.id.tv_cancle);
        tv_confirm=findViewById(R.id.tv_confirm);
        loopView=findViewById(R.id.loopView);
        hashMap=new HashMap<>();
        strList =new ArrayList<>();
        // The wheel text and the map key come from the same i, so wheel position and map entry
        // always line up.
        for (int i=0;i<list.size();i++){
            strList.add(list.get(i).getSh_status_text());
            hashMap.put(i+"",list.get(i));
        }
        loopView.setItems(strList);

        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedPosition=index;
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReturnShipmentDialog.this.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onConfirmListener!=null){
                    // Both lookups use the same key and return the same entry, once for its status
                    // id and once for its display text.
                    onConfirmListener.onConfirm(hashMap.get(selectedPosition+"").getSh_status_id(),hashMap.get(selectedPosition+"").getSh_status_text());
                }
                ReturnShipmentDialog.this.dismiss();
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener{
        void onConfirm(String shId,String name);
    }

    @Override
    protected void onStart() {
        super.onStart();

        Window window=getWindow();
        // The window setup matches the reason dialog: it uses the bottom animation, bottom
        // gravity, full screen width and a transparent background, applied together by
        // setAttributes.
        window.setWindowAnimations(R.style.bottomShow);
        WindowManager.LayoutParams layoutParams=window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        layoutParams.width =ScreenUtils.getScreenWidth();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(layoutParams);
    }
}
