/*
 * A bottom-anchored dialog with a scrolling wheel picker. It shows one of two string lists, reason
 * names or receive-status texts, and reports the index the user picked. The wheel listener stores
 * each pick in selectedPosition, and confirm passes that index to the listener and then closes the
 * dialog. onCreate creates strList and loopView, so it must run (the dialog must be shown) before
 * either list setter is called.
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
import java.util.List;

public class ReturnReasonDialog extends Dialog {

    private TextView tv_cancle;
    private TextView tv_confirm;
    private OnConfirmListener onConfirmListener;
    private LoopView loopView;
    /**
     * Index last reported by the wheel. It stays 0 until the user scrolls, so confirming right
     * away yields the first item. Setting a new list does not reset it.
     */
    private int selectedPosition;
    /**
     * Shared by both setters. Each call clears it first, so the wheel only ever shows the most
     * recently set list.
     */
    private List<String> strList;

    public ReturnReasonDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    /**
     * Copies each reason's name in the same order as the caller's list, so the index later passed
     * to onConfirm is also an index into that list.
     */
    public void setList(List<ReturnGoodsBean.DataBean.ShReasonBean> list) {
        strList.clear();
        for (int i = 0; i < list.size(); i++) {
            strList.add(list.get(i).getSh_reason_name());
        }
        loopView.setItems(strList);
    }

    /**
     * Same as setList, but takes each entry's status text. Both setters write to the same wheel.
     */
    public void setReceiveList(List<ReturnGoodsBean.DataBean.ShReceiveStatusListBean> list) {
        strList.clear();
        for (int i = 0; i < list.size(); i++) {
            strList.add(list.get(i).getSh_status_text());
        }
        loopView.setItems(strList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_return_reason);
        tv_cancle=findViewById(R.id.tv_cancle);
        tv_confirm=findViewById(R.id.tv_confirm);
        loopView=findViewById(R.id.loopView);
        strList =new ArrayList<>();
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedPosition=index;
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReturnReasonDialog.this.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirm still closes the dialog and the selection is
                // simply dropped.
                if(onConfirmListener!=null){
                    onConfirmListener.onConfirm(selectedPosition);
                }
                ReturnReasonDialog.this.dismiss();
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener{
        void onConfirm(int position);
    }

    @Override
    protected void onStart() {
        super.onStart();

        Window window=getWindow();
        window.setWindowAnimations(R.style.bottomShow);
        // The width change only takes effect once setAttributes is called at the end. Together
        // with bottom gravity, it stretches the sheet across the full screen width reported by
        // ScreenUtils.
        WindowManager.LayoutParams layoutParams=window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        layoutParams.width =ScreenUtils.getScreenWidth();
        // A transparent window background lets only the layout's own drawing show around the
        // picker.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(layoutParams);
    }
}
