/*
 * Shows a full-screen popup with a grid of category items and reports which one the user taps. The
 * constructor inflates the layout, hands the list to a CateGridAdapter and wires three taps: the
 * background and the arrow close the popup, and a grid item changes the selection and then closes
 * it. A grid tap clears the select flag on every item in the shared list and marks the tapped one.
 * It then refreshes the grid, passes the position to the registered listener and dismisses.
 * setList swaps in a new list for both the popup and the adapter.
 */
package com.dralabex.shihanbainian.modules.gift;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.gift.adapter.CateGridAdapter;
import com.dralabex.shihanbainian.modules.gift.bean.GiftSceneBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.widget.NonScrollGridView;

import java.util.List;

public class GiftCategoryPopWindow extends PopupWindow {
    /**
     * Shared with cateGridAdapter, so the select flags changed in the click handler are what the
     * grid draws after notifyDataSetChanged.
     */
    List<GiftSceneBean.DataBean.ShSetMapsBean> list;
    Context context;
    LinearLayout ll_bg;
    RelativeLayout rl_arrow_right,rl_con;
    CateGridAdapter cateGridAdapter;
    NonScrollGridView nonScrollGridView;
    public interface OnItemClickListerner{
        void onItemClick(int position);
    }

    private OnItemClickListerner listerner;

    public GiftCategoryPopWindow(Context context, List<GiftSceneBean.DataBean.ShSetMapsBean> list) {
        super(context);
        this.context = context;
        this.list = list;
        View inflate = View.inflate(context, R.layout.pop_gift_cate, null);
        this.setContentView(inflate);
        nonScrollGridView = inflate.findViewById(R.id.noScrollGrid);
        rl_con = inflate.findViewById(R.id.rl_con);
        rl_arrow_right = inflate.findViewById(R.id.rl_arrow_right);
        ll_bg = inflate.findViewById(R.id.ll_bg);
        ll_bg.setOnClickListener((v)->{
            dismiss();
        });
        cateGridAdapter = new CateGridAdapter(context);
        nonScrollGridView.setAdapter(cateGridAdapter);
        cateGridAdapter.setList(list);
        rl_arrow_right.setOnClickListener((v)->{
            dismiss();
        });
        nonScrollGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every flag is cleared first, so at most one item is marked after a tap.
                for (GiftSceneBean.DataBean.ShSetMapsBean shSetMapsBean : GiftCategoryPopWindow.this.list) {
                    shSetMapsBean.setSelect(false);
                }
                GiftSceneBean.DataBean.ShSetMapsBean shSetMapsBean = GiftCategoryPopWindow.this.list.get(position);
                // The loop above has just cleared this item's flag, so this check finds false and
                // the item ends selected.
                if(shSetMapsBean.isSelect()){
                    shSetMapsBean.setSelect(false);
                }else {
                    shSetMapsBean.setSelect(true);
                }
                cateGridAdapter.notifyDataSetChanged();
                // The listener is optional; without one the tap still updates the selection and
                // closes the popup.
                if (listerner != null) {
                    listerner.onItemClick(position);
                }
                dismiss();
            }
        });
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        inflate.setLayoutParams(layoutParams);
        // The popup covers the whole screen, and ll_bg fills it, so a tap outside the content area
        // lands on ll_bg and dismisses.
        this.setWidth(ScreenUtils.getScreenWidth());
        this.setHeight(ScreenUtils.getScreenHeight());
        this.setBackgroundDrawable(null);
    }

    public void setListerner(OnItemClickListerner listerner) {
        this.listerner = listerner;
    }
    private void mRequestFocus(View inflate){
        inflate.setFocusable(true);
        inflate.setFocusableInTouchMode(true);
        inflate.requestFocus();
    }

    public void setTopMargin(int topMargin){
        // The cast requires rl_con's parent to be a LinearLayout; any other parent type makes this
        // throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_con.getLayoutParams();
        layoutParams.topMargin = topMargin;
        rl_con.setLayoutParams(layoutParams);
    }

    public void setList(List<GiftSceneBean.DataBean.ShSetMapsBean> list) {
        // Both references must change together: the click handler reads this.list while the grid
        // draws the adapter's copy.
        this.list = list;
        cateGridAdapter.setList(list);
    }
}
