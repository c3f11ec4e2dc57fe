/*
 * Shows a full-width popup with a three-column grid of filter choices that does not scroll, and
 * reports the user's choice and the popup's closing through a CallBack. The constructor builds
 * everything once: it inflates the layout, sets up the grid and its spacing, fills a
 * TimeTabAdapter with the given list and configures the window. A tapped item is looked up in the
 * same list by position and passed to OnSelect. The popup does not close itself on selection, and
 * both item clicks and dismiss call callBack without a null check.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.adapter.TimeTabAdapter;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.IncomeCommisssionFilterBean;

import java.util.List;

public class IncomeTimePopupWindow extends PopupWindow  {
    List<IncomeCommisssionFilterBean> tabBeans;
    private View mView;
    private RecyclerView recyclerView;
    CallBack callBack;

    public IncomeTimePopupWindow(Activity context,List<IncomeCommisssionFilterBean> tabBeans,CallBack callBack) {
        super(context);
        this.callBack = callBack;
        this.tabBeans = tabBeans;
        initView(context,tabBeans);
    }
    private void initView(Activity context,List<IncomeCommisssionFilterBean> tabBeans) {
        mView = LayoutInflater.from(context).inflate(R.layout.income_time_select_popupwindow, null);
        recyclerView = (RecyclerView) mView.findViewById(io.dcloud.H51C58F39.R.id.recyclerView);
        // Vertical scrolling is turned off, so the grid itself never scrolls.
        GridLayoutManager layoutManager=new GridLayoutManager(context, 3) {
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
                // Every item gets 8dp on the left and 16dp below, except the first column, whose
                // left gap is set to zero. For example, position 3 gives 3 % 3 == 0 and a left gap
                // of 0, while position 4 gives 1 and keeps 8dp.
                outRect.left= ScreenUtils.dp2px(8);
                outRect.bottom = ScreenUtils.dp2px(16);
                if(parent.getChildLayoutPosition(view)%3==0){
                    outRect.left=0;
                }
            }
        };
        recyclerView.addItemDecoration(itemDecoration);

        TimeTabAdapter adapter = new TimeTabAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(tabBeans);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // The position indexes tabBeans, the same list handed to the adapter, so the two
                // must stay in step or the wrong bean is reported.
                callBack.OnSelect(tabBeans.get(position));
            }
        });



        this.setContentView(mView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take key input, so the back key dismisses it.
        this.setFocusable(true);
        this.setTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        backgroundAlpha(context, 0.5f);
        // This listener runs inside super.dismiss, so it fires before callBack.dismiss in the
        // overridden dismiss below.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1f);
            }
        });
    }
    public void showAsDropDown(View anchor) {
        // From API 24 on, the height is recomputed from the anchor's position and the visible
        // display frame and replaces the WRAP_CONTENT set in initView. Below 24 it stays WRAP_CONTENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);

            // Requires the anchor's context to be an Activity; a view inflated with a wrapped
            // context would fail this cast.
            Activity activity = (Activity) anchor.getContext();
            Rect outRect = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);

            // For example, an anchor bottom at 300px and a visible frame bottom at 1800px give a
            // height of 1500px, so the popup fills the space below the anchor.
            int h = outRect.bottom - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    public void backgroundAlpha(Activity context, float bgAlpha) {
    }

    /**
     * callBack.dismiss runs only after super.dismiss has removed the window and run the
     * OnDismissListener.
     */
    public void dismiss() {
        super.dismiss();
        callBack.dismiss();
    }

    public interface CallBack{
        void OnSelect(IncomeCommisssionFilterBean bean);
        void dismiss();
    }



}
