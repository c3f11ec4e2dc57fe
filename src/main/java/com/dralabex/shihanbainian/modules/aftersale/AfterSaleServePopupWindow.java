/*
 * A full-width drop-down that lists filter options in a three-column grid that does not scroll.
 * Picking an item reports it through CallBack.OnSelect. Any dismissal, including a tap on the
 * tv_bg backdrop, is forwarded to CallBack.dismiss. The content is built once in the constructor.
 * From API 24 on, showAsDropDown first sets the height to the space between the anchor and the
 * bottom of the visible window frame.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.IncomeCommisssionFilterBean;
import com.dralabex.shihanbainian.modules.aftersale.adapter.AfterSaleServePopAdapter;

import java.util.List;

public class AfterSaleServePopupWindow extends PopupWindow {
    /**
     * Must be non-null: item clicks and dismiss call it without a check.
     */
    private CallBack callBack;

    private List<IncomeCommisssionFilterBean> tabBeans;

    AfterSaleServePopupWindow(Activity context, List<IncomeCommisssionFilterBean> tabBeans, CallBack callBack) {
        super(context);
        this.callBack = callBack;
        this.tabBeans = tabBeans;
        initView(context, tabBeans);
    }

    public interface CallBack {
        void OnSelect(IncomeCommisssionFilterBean bean);

        void dismiss();
    }

    private void initView(Activity context, List<IncomeCommisssionFilterBean> tabBeans) {
        View view = ((LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.after_sale_select_popupwindow, null);
        RecyclerView recyclerView = view.findViewById(io.dcloud.H51C58F39.R.id.recyclerView);
        TextView bg = view.findViewById(R.id.tv_bg);
        bg.setOnClickListener(view1 -> dismiss());

        // Vertical scrolling is turned off, so the grid lays out every row inside the popup
        // instead of scrolling.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        AfterSaleServePopAdapter afterSaleServePopAdapter = new AfterSaleServePopAdapter();
        recyclerView.setAdapter(afterSaleServePopAdapter);
        afterSaleServePopAdapter.setNewData(tabBeans);
        // The position indexes tabBeans, the same list given to the adapter, so both must stay in
        // step.
        afterSaleServePopAdapter.setOnItemClickListener((adapter, view2, position) -> callBack.OnSelect(tabBeans.get(position)));

        this.setContentView(view);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // A focusable popup takes key input, so the back key closes it.
        this.setFocusable(true);
        this.setTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        this.setOnDismissListener(() -> {

        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        // From API 24 on, size the popup explicitly to the space below the anchor
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            Activity context = (Activity) anchor.getContext();
            Rect frame = new Rect();
            context.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            // Example: with a visible frame from 0 to 1920 and the anchor bottom at 300, the
            // height becomes 1620, which fills the screen below the anchor.
            int height = frame.height() - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs for every dismissal, both the backdrop tap and a close after a selection, so the
        // callback hears about each one.
        callBack.dismiss();

    }

}
