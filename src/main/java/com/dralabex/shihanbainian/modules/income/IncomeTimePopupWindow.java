/*
 * A full-width popup shows time-range tabs in a three-column grid and reports the chosen tab
 * through a CallBack. The constructor inflates the layout, wires the grid, its spacing and
 * adapter, and sets the popup's size and focus. On Android 7.0 and later, showAsDropDown then
 * stretches the height so the popup reaches the screen bottom. Selecting a tab only calls OnSelect
 * and leaves closing to the caller, while every dismiss() call also calls the callback's dismiss.
 */
package com.dralabex.shihanbainian.modules.income;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.income.adapter.TimeTabAdapter;
import com.dralabex.shihanbainian.modules.vip.bean.VipFansListBean;
import com.dralabex.baselibrary.utils.ScreenUtils;

import java.util.List;

public class IncomeTimePopupWindow extends PopupWindow {

    private View mView;
    private RecyclerView recyclerView;
    /**
     * Must be non-null: item clicks and dismiss() both call it without a check.
     */
    CallBack callBack;
    List<VipFansListBean.ShTabBean> tabBeans;

    public IncomeTimePopupWindow(Activity context, List<VipFansListBean.ShTabBean> tabBeans, CallBack callBack) {
        super(context);
        this.callBack = callBack;
        this.tabBeans = tabBeans;
        initView(context, tabBeans);
    }

    private void initView(Activity context, List<VipFansListBean.ShTabBean> tabBeans) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.income_time_select_popupwindow,null);
         recyclerView = (RecyclerView) mView.findViewById(io.dcloud.H51C58F39.R.id.recyclerView);

       // Three columns with vertical scrolling turned off, so touches never scroll the grid
       // itself; the popup's height decides how many rows are visible.
       GridLayoutManager layoutManager = new GridLayoutManager(context,3){
           @Override
           public boolean canScrollVertically() {
               return false;
           }
       };
        recyclerView.setLayoutManager(layoutManager);

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                // Every cell gets 8dp of space on the left and 16dp below. Cells in the first
                // column (positions 0, 3, 6, ...) have the left space removed so the grid lines up
                // with the popup's left edge.
                outRect.left = ScreenUtils.dp2px(8);
                outRect.bottom = ScreenUtils.dp2px(16);

                if (parent.getChildLayoutPosition(view) % 3 == 0) {
                    outRect.left = 0;
                }

            }
        };
        recyclerView.addItemDecoration(itemDecoration);
        TimeTabAdapter adapter = new TimeTabAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(tabBeans);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Looks up the tab in the constructor's list, which is the same list handed to the
                // adapter, so adapter positions index it directly.
                callBack.OnSelect(tabBeans.get(position));
            }
        });
        this.setContentView(mView);
        // Starts as full width and content height; showAsDropDown may replace the height.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        backgroundAlpha(context,  0.5f);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1f);
            }
        });

    }

    public void backgroundAlpha(Activity context, float bgAlpha) {
    }

    @Override
    public void showAsDropDown(View view) {
        // 适配 android 7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Example: with a display 1920 pixels tall and an anchor whose visible bottom is at
            // 400, the height becomes 1520, so the popup fills the area under the anchor.
            Rect visibleFrame = new Rect();
            view.getGlobalVisibleRect(visibleFrame);
            this.setHeight(view.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom);
        }

        super.showAsDropDown(view);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after the window has closed, so the callback sees the popup already gone; dismissal
        // through this method always notifies the callback.
        callBack.dismiss();
    }

    public interface CallBack {
        void OnSelect(VipFansListBean.ShTabBean tabBean);

        void dismiss();
    }
}
