/*
 * Shows a bottom sheet listing bank cards and reports which row was tapped. onCreate fills a list
 * adapter from the constructor's list and, with fewer than 10 cards, appends an empty placeholder
 * row that serves as an add-card entry; type records which mode was chosen so the click handler
 * can tell the placeholder from a card. onStart pins the window to the bottom at full screen
 * width. Taps go to the listener given through setOnButtonClickListener.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.adapter.SelectBankCardAdapter;
import com.dralabex.shihanbainian.businessmodule.incomemodule.dealer.model.DealerBankCardBean;

import java.util.List;

public class SelectBankCardDialog extends Dialog {

    private final Activity mContext;

    private int type;

    /**
     * list and newList are the same object as the list passed in, so the placeholder added in
     * onCreate also appears in the caller's list.
     */
    List<DealerBankCardBean> list;

    List<DealerBankCardBean> newList;

    private String bankCardCertId;
    private OnBankCardClickListener onBankCardClickListener;

    public SelectBankCardDialog(@NonNull Activity context, List<DealerBankCardBean> list, String bankCardCertId) {
        super(context, R.style.MyDialog);
        this.list = list;
        this.newList = list;
        this.bankCardCertId = bankCardCertId;
        this.mContext = context;
    }

    /**
     * The adapter receives the id only in onCreate, so a new value changes the marked card only if
     * set before the dialog is first created.
     */
    public void updateBankCardCertId(String bankCardCertId) {
        this.bankCardCertId = bankCardCertId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_bank_card);
        setCanceledOnTouchOutside(true);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        SelectBankCardAdapter adapter = new SelectBankCardAdapter(mContext, list, bankCardCertId);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        // With 3 cards the list grows to 4 rows and position 3 becomes the add-card row; with 10
        // or more cards no row is added.
        if (list.size() < 10) {
            this.type = 1;
            newList.add(new DealerBankCardBean());
            adapter.setType(1);

        } else {
            this.type = 2;
            adapter.setType(2);

        }
        adapter.setNewData(newList);

        // The listener must be set before any row is tapped, since the handler calls it without a
        // null check.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (type == 1) {
                if ((newList.size() - 1) == position) {
                    onBankCardClickListener.addBankClickListener();
                } else {
                    onBankCardClickListener.bankCardClickListener(newList.get(position).bankShort, newList.get(position).card, newList.get(position).bankcardCertId);
                }
            } else {
                onBankCardClickListener.bankCardClickListener(newList.get(position).bankShort, newList.get(position).card, newList.get(position).bankcardCertId);
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(v -> SelectBankCardDialog.this.dismiss());

    }

    @Override
    protected void onStart() {
        super.onStart();

        // 设置对话框显示的位置
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.bottomShow);
        dialogWindow.setGravity(Gravity.BOTTOM);

        // 设置对话框的大小
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();

        windowManager.getDefaultDisplay().getMetrics(dm);
        lp.width = ScreenUtils.getScreenWidth();
        // Full screen width and content height, with a transparent window background so only the
        // layout's own drawing shows.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setOnButtonClickListener(OnBankCardClickListener onBankCardClickListener) {
        this.onBankCardClickListener = onBankCardClickListener;
    }

    public interface OnBankCardClickListener {

        void addBankClickListener();

        /**
         * Its three arguments carry the tapped row's bankShort, card and bankcardCertId, in that
         * order, whatever the parameter names say.
         */
        void bankCardClickListener(String mobile, String code, String bankCardCertId);
    }

}
