/*
 * Shows a full-screen popup with a non-scrolling grid of city brand entries and reports picks to
 * an optional listener. The constructor inflates the layout, sizes the window to the screen and
 * wires two close paths. Tapping a grid cell dismisses the window and then reports its position,
 * while tapping the surrounding container only dismisses. Both paths go through the overridden
 * dismiss, so on a pick the listener gets onDismiss before clickItem.
 */
package com.dralabex.shihanbainian.modules.yujian;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.yujian.adapter.CityGridAdapter;
import com.dralabex.shihanbainian.modules.yujian.beans.ProvinceBrandBean;
import com.dralabex.shihanbainian.widget.NonScrollGridView;

import java.util.List;

public class CitysPopWindow extends PopupWindow {


    List<ProvinceBrandBean.DataBean.ShBrandsBean> cityList;
    private OnItemClickListerner onItemClickListerner;

    public CitysPopWindow(Context mContext, List<ProvinceBrandBean.DataBean.ShBrandsBean> cityList) {
        super(mContext);
        this.cityList = cityList;
        View view = View.inflate(mContext, R.layout.city_selector, null);
        setContentView(view);


        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The window takes the full screen size, so taps on the container around the grid stand in
        // for outside taps that close it.
        setWidth(ScreenUtils.getScreenWidth());
        setHeight(ScreenUtils.getScreenHeight());
        setBackgroundDrawable(null);

        LinearLayout ll_container = view.findViewById(R.id.ll_container);
        NonScrollGridView gv = view.findViewById(R.id.gv);
        CityGridAdapter adapter = new CityGridAdapter(mContext, cityList);
        gv.setAdapter(adapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                changeSelect(position);
                adapter.notifyDataSetChanged();
                dismiss();
                if (onItemClickListerner != null) {
                    onItemClickListerner.clickItem(position);
                }
            }
        });

        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CitysPopWindow.this.dismiss();
            }

        });

    }

    private void changeSelect(int position) {
    }

    @Override
    public void dismiss() {
        // Every close path in this class ends here, so the listener hears onDismiss after a grid
        // pick and after a container tap alike; with no listener set the window just closes.
        if (onItemClickListerner != null) {
            onItemClickListerner.onDismiss();
        }
        super.dismiss();
    }

    /**
     * Both callbacks read this field at the moment they fire, so it can be set or replaced any
     * time before a tap; null turns both callbacks off.
     */
    public void setOnItemClickListerner(OnItemClickListerner onItemClickListerner) {
        this.onItemClickListerner = onItemClickListerner;
    }

    public interface OnItemClickListerner {
        void clickItem(int position);

        void onDismiss();
    }
}
