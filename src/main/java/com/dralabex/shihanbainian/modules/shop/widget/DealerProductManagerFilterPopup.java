/*
 * Full-screen drop-down that shows filter tabs in a three-column grid below an anchor and reports
 * the index the user picks. The constructor builds the view once, and setTabs later swaps the data
 * and the highlight. A tap on a different tab moves the highlight and calls SelectCallback. A tap
 * on the backdrop dismisses the popup.
 */
package com.dralabex.shihanbainian.modules.shop.widget;

import android.app.Activity;
import android.content.Context;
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
import com.dralabex.baselibrary.bean.shop.DealerProductFilterItemBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.shop.adapter.DealerProductManagerFilterAdapter;

import java.util.List;

public class DealerProductManagerFilterPopup extends PopupWindow {

    private List<DealerProductFilterItemBean> tabs;
    private DealerProductManagerFilterAdapter filterAdapter;
    private SelectCallback callBack;
    /**
     * Index of the highlighted tab, kept so that repeat taps can be ignored.
     */
    private int selectIndex = 0;

    public DealerProductManagerFilterPopup(Context context, List<DealerProductFilterItemBean> tabs, int selectIndex, SelectCallback callback) {
        super(context);
        callBack = callback;
        this.tabs = tabs;
        this.selectIndex = selectIndex;
        initView(context, tabs);
    }

    /**
     * Replaces the data without rebuilding the view. The index is not checked against the size of
     * the new list.
     */
    public void setTabs(List<DealerProductFilterItemBean> tabs, int selectIndex) {
        this.tabs = tabs;
        this.selectIndex = selectIndex;
        if (filterAdapter != null) {
            filterAdapter.setNewData(tabs);
            filterAdapter.setSelectIndex(selectIndex);
        }
    }

    private void initView(Context context, List<DealerProductFilterItemBean> tabs) {
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View mView = mLayoutInflater.inflate(R.layout.pop_material_sequence, null);
        RecyclerView recyclerView = mView.findViewById(R.id.pop_material_sequence_recycler);
        recyclerView.setPadding(ScreenUtils.dp2px(12), ScreenUtils.dp2px(12), ScreenUtils.dp2px(12), ScreenUtils.dp2px(10));
        // Three columns, so the fourth tab starts the second row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        filterAdapter = new DealerProductManagerFilterAdapter();
        recyclerView.setAdapter(filterAdapter);
        filterAdapter.setNewData(tabs);
        filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the tab that is already selected does nothing, so the callback fires
                // only on a real change. The popup stays open in both cases.
                if (selectIndex == position) {
                    return;
                } else {
                    selectIndex = position;
                    filterAdapter.setSelectIndex(position);
                    callBack.onSelect(position);
                }

            }
        });

        // The root fills the window, so a tap outside the grid lands here and closes the popup.
        mView.findViewById(R.id.pop_material_sequence_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(mView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setTouchable(true);
        // The alpha byte is 0, so this background is fully transparent.
        setBackgroundDrawable(new ColorDrawable(0x000000));
    }


    @Override
    public void showAsDropDown(View anchor) {
        //适配 android 7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // The cast requires that the anchor's context is an Activity.
            Activity activity = (Activity) anchor.getContext();
            Rect r = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            // On Android 7.0 and later, the height is cut to the space between the anchor's bottom
            // and the bottom of the visible frame. For example, an 1800 px frame with the anchor
            // ending at 300 gives 1500 px. Older versions keep the MATCH_PARENT height.
            int heiht = r.height() - rect.bottom;
            this.setHeight(heiht);
        }
        super.showAsDropDown(anchor);
    }

    public interface SelectCallback {
        void onSelect(int postion);
    }

}
