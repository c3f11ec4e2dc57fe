/*
 * Shows a filter popup whose layout depends on the type passed in: type 4 shows a three-column
 * grid of preset time ranges plus start and end date pickers and cancel and confirm buttons, and
 * any other type shows a chip list that reports a tap at once. The caller passes a tab list, the
 * current selection value and a CallBack. The popup keeps the chosen preset in timeTabBean and the
 * picked dates in the two date labels, then reports them through OnSelectTime on confirm. Each
 * path through dismiss() also calls CallBack.dismiss.
 */
package com.dralabex.shihanbainian.modules.shop.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.TimeUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.shop.adapter.StockFilterAveragePopAdapter;
import com.dralabex.shihanbainian.modules.shop.adapter.StockFilterPopAdapter;
import com.dralabex.shihanbainian.modules.shop.beans.StockChangeBean;

import java.util.Date;
import java.util.List;

public class StockFilterPopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * The host activity, used to build the date picker dialogs and passed to showPopWin so they
     * open over it.
     */
    private Activity context;
    private CallBack callBack;
    private TextView tvCancel, tvConfirm, tvStartTime, tvEndTime, tvBg;
    /**
     * Tab list owned by the caller; the popup sets each item's isCheck flag directly, so those
     * changes are visible to whoever holds the list.
     */
    private List<StockChangeBean.SearchSelectBean.specBean.defaultBean> tabBeans;
    /**
     * Layout switch read once in initView: 4 builds the time-range grid with date pickers, any
     * other value builds the chip list.
     */
    private int type = 1;
    private String selectValue;
    /**
     * Only assigned in type 4 mode; the date picker callbacks use it to clear the grid's
     * highlight.
     */
    private StockFilterAveragePopAdapter adapter;
    /**
     * The preset time range picked in the grid, or null when the user picks dates by hand; confirm
     * reads this to choose between its two reporting paths.
     */
    private StockChangeBean.SearchSelectBean.specBean.defaultBean timeTabBean = null;

    public interface CallBack {
        void OnSelect(StockChangeBean.SearchSelectBean.specBean.defaultBean bean);
        void OnSelectTime(StockChangeBean.SearchSelectBean.specBean.defaultBean bean, String startTime, String endTime, String timeTabName);
        void dismiss();
    }

    /**
     * initView runs inside the constructor, so tabBeans, type, selectValue and callBack must all
     * be ready before the popup is built.
     */
    public StockFilterPopupWindow(Activity context, List<StockChangeBean.SearchSelectBean.specBean.defaultBean> tabBeans, int type, String selectValue, CallBack callBack) {
        super(context);
        this.context = context;
        this.callBack = callBack;
        this.type = type;
        this.selectValue = selectValue;
        this.tabBeans = tabBeans;
        initView(context);
    }

    private void initView(Activity context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.stock_filter_popupwindow, null);
        RecyclerView recyclerView = view.findViewById(io.dcloud.H51C58F39.R.id.recyclerView);
        tvBg = (TextView) view.findViewById(R.id.tv_bg);
        tvStartTime = (TextView) view.findViewById(R.id.tv_start_time);
        tvEndTime = (TextView) view.findViewById(R.id.tv_end_time);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        View view_select_time = view.findViewById(R.id.view_select_time);
        View view_btn = view.findViewById(R.id.view_btn);

        tvBg.setOnClickListener(this);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        // Clears every isCheck flag each time a popup is built, so a flag left over from an
        // earlier popup on the same list does not show as checked.
        for (int i = 0; i < tabBeans.size(); i++) {
            tabBeans.get(i).isCheck = false;
        }
        if (type == 4) {
            //选择时间
            view_select_time.setVisibility(View.VISIBLE);
            view_btn.setVisibility(View.VISIBLE);

            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    super.onDraw(c, parent, state);

                }

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.top = 0;
                    outRect.left = 0;
                    // Positions are zero-based, so items 2, 5 and 8 give (p + 1) % 3 == 0 and sit
                    // last in their row with no right gap; the others get 8dp.
                    if ((parent.getChildLayoutPosition(view) + 1) % 3 == 0) {
                        outRect.right = 0;//每排第三个item右边不设间隔
                    } else {
                        outRect.right = ScreenUtils.dp2px(8f);
                    }
                    outRect.bottom = ScreenUtils.dp2px(16f);
                }
            });
            adapter = new StockFilterAveragePopAdapter(selectValue);
            recyclerView.setAdapter(adapter);
            adapter.setNewData(tabBeans);
            adapter.setOnItemClickListener((baseQuickAdapter, view1, position) -> {
                // Single selection: the tapped item is checked and every other item is unchecked
                // before the grid is redrawn.
                tabBeans.get(position).isCheck = true;
                for (int i = 0; i < tabBeans.size(); i++) {
                    if (i != position) {
                        tabBeans.get(i).isCheck = false;
                    }
                }
                // Passes an empty selection value to the adapter before the redraw that follows.
                adapter.updateSelectValue("");
                baseQuickAdapter.notifyDataSetChanged();

                //记录当前选中的时间段
                timeTabBean = tabBeans.get(position);

                // Resets both date labels to their placeholder text, so a preset range and a
                // hand-picked range are never both set; confirm treats the placeholders as "not
                // chosen".
                tvStartTime.setText("开始时间");
                tvEndTime.setText("结束时间");
            });
        } else {
            view_select_time.setVisibility(View.GONE);
            view_btn.setVisibility(View.GONE);

            final ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(context)
                    //set vertical gravity for all items in a row. Default = Gravity.CENTER_VERTICAL
                    .setChildGravity(Gravity.TOP)
                    //whether RecyclerView can scroll. TRUE by default
                    .setScrollingEnabled(true)
                    //set gravity for items in a row
                    .setGravityResolver(position -> {
                        // Every row of chips is centered horizontally, whatever its position.
                        return Gravity.CENTER;
                    })
                    //set Orientation to DEFAULT, HORIZONTAL or VERTICAL. DEFAULT by default
                    .setOrientation(1)
                    // row strategy for views in completed row
                    .setRowStrategy(1)
                    // whether strategy is applied to last row. FALSE by default
                    .withLastRow(true)
                    .build();
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    super.onDraw(c, parent, state);

                }

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.top = 0;
                    outRect.left = 0;
                    // Every chip gets the same 10dp right and 12dp bottom gap, with no first or
                    // last column special case.
                    outRect.right = ScreenUtils.dp2px(10f);
                    outRect.bottom = ScreenUtils.dp2px(12f);
                }
            });
            recyclerView.setLayoutManager(chipsLayoutManager);

            StockFilterPopAdapter adapter = new StockFilterPopAdapter(selectValue);
            recyclerView.setAdapter(adapter);
            adapter.setNewData(tabBeans);
            // Outside time mode a tap goes straight to OnSelect with no confirm step, and this
            // listener does not dismiss the popup itself.
            adapter.setOnItemClickListener((adapter1, view1, position) -> {
                callBack.OnSelect(tabBeans.get(position));
            });
        }

        setContentView(view);
        //设置弹窗宽度，可使用像素
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹窗高度，可使用像素
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //可获取焦点与触摸事件
        setFocusable(true);
        setTouchable(true);
        //设置透明背景
        setBackgroundDrawable(new ColorDrawable(0));
        // The listener is empty; CallBack.dismiss is called from the dismiss() override below
        // instead.
        setOnDismissListener(() -> {

        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bg:
                dismiss();
                break;
            case R.id.tv_start_time:
                //开始时间
                DatePickerPopDialog.Builder builder = new DatePickerPopDialog.Builder(context, (year, month, day, date) -> {
                    timeTabBean = null;
                    for (int i = 0; i < tabBeans.size(); i++) {
                        tabBeans.get(i).isCheck = false;
                    }
                    adapter.updateSelectValue("");
                    adapter.notifyDataSetChanged();

                    tvStartTime.setText(date);
                    tvStartTime.setTextColor(Color.parseColor("#141922"));
                });
                DatePickerPopDialog mPopWinBottomDialog = builder.textConfirm("确定") //text of confirm button
                        .textCancel("")
                        .btnTextSize(14) // button text size
                        .viewTextSize(15) // pick view text size
                        .colorConfirm(Color.parseColor("#629FFF"))
                        .minYear(1900) //min year in loop
                        .maxYear(Integer.parseInt(TimeUtil.fmt.format(new Date()).toString().split("-")[0]) + 1) // max year in loop
                        .showDayMonthYear(false) // shows like dd mm yyyy (default is false)
                        .dateChose(TextUtils.isEmpty("") ? TimeUtil.fmt.format(new Date()).toString() : "") // date chose when init popwindow
                        .build();
                mPopWinBottomDialog.showPopWin(context);
                break;
            case R.id.tv_end_time:
                //结束时间
                DatePickerPopDialog.Builder builder1 = new DatePickerPopDialog.Builder(context, (year, month, day, date) -> {
                    timeTabBean = null;
                    for (int i = 0; i < tabBeans.size(); i++) {
                        tabBeans.get(i).isCheck = false;
                    }
                    adapter.updateSelectValue("");
                    adapter.notifyDataSetChanged();

                    tvEndTime.setText(date);
                    tvEndTime.setTextColor(Color.parseColor("#141922"));
                });
                DatePickerPopDialog mPopWinBottomDialog1 = builder1.textConfirm("确定") //text of confirm button
                        .textCancel("")
                        .btnTextSize(14) // button text size
                        .viewTextSize(15) // pick view text size
                        .colorConfirm(Color.parseColor("#629FFF"))
                        .minYear(1900) //min year in loop
                        .maxYear(Integer.parseInt(TimeUtil.fmt.format(new Date()).toString().split("-")[0]) + 1) // max year in loop
                        .showDayMonthYear(false) // shows like dd mm yyyy (default is false)
                        .dateChose(TextUtils.isEmpty("") ? TimeUtil.fmt.format(new Date()) : "") // date chose when init popwindow
                        .build();
                mPopWinBottomDialog1.showPopWin(context);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                //选择查询的时间段
                if (timeTabBean != null) {
                    callBack.OnSelectTime(timeTabBean, tvStartTime.getText().toString(), tvEndTime.getText().toString(), tvStartTime.getText().toString() + " 至 " + tvEndTime.getText().toString());
                } else {
                    // Without a preset, both labels must hold picked dates; an empty or
                    // placeholder label shows a toast and returns, leaving the popup open.
                    if (TextUtils.isEmpty(tvStartTime.getText().toString()) || "开始时间".equals(tvStartTime.getText().toString())) {
                        ToastUtil.showToast("请选择开始时间");
                        return;
                    }
                    if (TextUtils.isEmpty(tvEndTime.getText().toString()) || "结束时间".equals(tvEndTime.getText().toString())) {
                        ToastUtil.showToast("请选择结束时间");
                        return;
                    }
                    if (!TextUtils.isEmpty(tvStartTime.getText().toString()) && !TextUtils.isEmpty(tvEndTime.getText().toString())) {
                        callBack.OnSelectTime(timeTabBean, tvStartTime.getText().toString(), tvEndTime.getText().toString(), tvStartTime.getText().toString() + " 至 " + tvEndTime.getText().toString());
                    }
                }
                // Reached only after a report or a preset, so a failed date check never closes the
                // popup.
                dismiss();
                break;
            default:
                break;
        }
    }

    // 显示在目标view的下方
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            // The anchor's visible bounds in screen coordinates; the bottom edge is where the
            // popup's area starts.
            anchor.getGlobalVisibleRect(visibleFrame);
            Rect decorFrame = new Rect();
            ((Activity) anchor.getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(decorFrame);
            // From API 24 the height is set explicitly instead of WRAP_CONTENT. For example, a
            // decor frame 1920 px high and an anchor bottom of 1200 give 720 px.
            int height = decorFrame.height() - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        callBack.dismiss();
    }

}
