/*
 * A full-screen popup with a dimmed backdrop and a bottom panel holding cancel and confirm plus
 * three wheels, configured through Builder. The constructor builds the views and then fills the
 * wheels in the order year, month, day. That order is needed because the month list depends on the
 * selected year and the day count depends on both year and month. The wheel listeners keep
 * yearPos, monthPos and dayPos current and refill the wheels that depend on them. Confirm reports
 * the picked numbers and a formatted string to the listener. Cancel or a tap on the backdrop only
 * dismisses.
 */
package com.dralabex.makermodule.work.income.picker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.weigan.loopview.LoopView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 收益月份选择弹窗: year, month and day wheels over a dimmed screen, with cancel and confirm on
 * top. The months offered for a year come from the listener, so only months with records can be
 * picked.
 */
public class MakerDatePickerPopWin extends PopupWindow implements View.OnClickListener {

    private LoopView yearLoopView;
    private LoopView monthLoopView;
    public LoopView dayLoopView;

    private final Context mContext;
    private final OnDatePickedListener mListener;
    private final int minYear;
    private final int maxYear;
    private final boolean showDayMonthYear;

    private TextView cancelBtn;
    private TextView confirmBtn;

    /**
     * Each list backs one wheel, and the matching Pos field indexes into it; every refill clamps
     * that index to the new list.
     */
    private final List<String> yearList = new ArrayList<>();
    private final List<String> monthList = new ArrayList<>();
    private final List<String> dayList = new ArrayList<>();
    private int yearPos;
    private int monthPos;
    private int dayPos;

    private MakerDatePickerPopWin(Builder builder) {
        this.mContext = builder.context;
        this.mListener = builder.listener;
        this.minYear = builder.minYear;
        this.maxYear = builder.maxYear;
        this.showDayMonthYear = builder.showDayMonthYear;
        // initView must run first, because initData fills the wheels it creates and reads
        // yearLoopView and the others.
        initView(builder);
        initData(builder.dateChose);
    }

    private void initView(Builder builder) {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.BOTTOM);
        root.setBackgroundColor(Color.parseColor("#66000000"));
        // Root also takes clicks, so a tap on the dimmed area reaches onClick as neither button
        // and dismisses.
        root.setOnClickListener(this);

        LinearLayout panel = new LinearLayout(mContext);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        // Clickable so taps on the panel are consumed here and do not fall through to root's
        // dismissing listener.
        panel.setClickable(true);

        LinearLayout bar = new LinearLayout(mContext);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        int padding = dp2px(15);
        cancelBtn = new TextView(mContext);
        cancelBtn.setText(builder.textCancel);
        cancelBtn.setTextColor(builder.colorCancel);
        cancelBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.btnTextSize);
        cancelBtn.setPadding(padding, padding, padding, padding);
        cancelBtn.setOnClickListener(this);
        confirmBtn = new TextView(mContext);
        confirmBtn.setText(builder.textConfirm);
        confirmBtn.setTextColor(builder.colorConfirm);
        confirmBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.btnTextSize);
        confirmBtn.setPadding(padding, padding, padding, padding);
        confirmBtn.setOnClickListener(this);
        View space = new View(mContext);
        bar.addView(cancelBtn);
        // A zero-width spacer with weight 1 takes the spare width, which pushes cancel to the left
        // edge and confirm to the right.
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirmBtn);
        panel.addView(bar);

        LinearLayout wheels = new LinearLayout(mContext);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        yearLoopView = new LoopView(mContext);
        monthLoopView = new LoopView(mContext);
        dayLoopView = new LoopView(mContext);
        List<LoopView> order = new ArrayList<>();
        order.add(yearLoopView);
        order.add(monthLoopView);
        order.add(dayLoopView);
        // Reversing changes only the on-screen order; the fields still refer to the same wheels,
        // so the listeners and data are unaffected.
        if (showDayMonthYear) {
            java.util.Collections.reverse(order);
        }
        for (LoopView loopView : order) {
            loopView.setTextSize(builder.viewTextSize);
            // Width 0 with weight 1 makes the three wheels share the row equally.
            wheels.addView(loopView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        panel.addView(wheels);
        root.addView(panel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        yearLoopView.setListener(index -> {
            yearPos = index;
            // Months are refetched for the new year and then days are rebuilt, since the day count
            // depends on both; the old monthPos and dayPos carry over, clamped to the new lists.
            initMonthPickerView();
            initDayPickerView();
        });
        monthLoopView.setListener(index -> {
            monthPos = index;
            initDayPickerView();
        });
        dayLoopView.setListener(index -> dayPos = index);

        // Full width and height let the backdrop cover the screen, and focusable lets the popup
        // take key input.
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * dateChose is "yyyy-MM" or "yyyy-MM-d"; the wheels start there, or at the first offered
     * values when it is outside them.
     */
    private void initData(String dateChose) {
        Calendar calendar = Calendar.getInstance();
        int chosenYear = calendar.get(Calendar.YEAR);
        int chosenMonth = calendar.get(Calendar.MONTH) + 1;
        int chosenDay = calendar.get(Calendar.DAY_OF_MONTH);
        // A preset with two parts sets year and month and keeps today's day. A non-numeric part
        // throws there, so that part and the ones after it keep today's values, while earlier
        // parts stay parsed.
        if (dateChose != null && dateChose.length() > 0) {
            String[] parts = dateChose.split("-");
            try {
                if (parts.length > 0) chosenYear = Integer.parseInt(parts[0].trim());
                if (parts.length > 1) chosenMonth = Integer.parseInt(parts[1].trim());
                if (parts.length > 2 && parts[2].trim().length() > 0) chosenDay = Integer.parseInt(parts[2].trim());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        yearList.clear();
        // maxYear is exclusive: with minYear m and maxYear m+3 the list holds m, m+1 and m+2. If
        // minYear is not below maxYear, the list is empty.
        for (int year = minYear; year < maxYear; year++) {
            yearList.add(String.valueOf(year));
        }
        // indexOf gives -1 for a year outside the range, and max turns that into 0, the first
        // offered year.
        yearPos = Math.max(0, yearList.indexOf(String.valueOf(chosenYear)));
        yearLoopView.setItems(yearList);
        yearLoopView.setInitPosition(yearPos);

        // Months are matched by number, so "05" matches 5. If chosenMonth is absent, monthPos
        // keeps the value initMonthPickerView clamped it to, which is 0 on this first call.
        initMonthPickerView();
        for (int i = 0; i < monthList.size(); i++) {
            if (parseInt(monthList.get(i)) == chosenMonth) {
                monthPos = i;
                break;
            }
        }
        // This is set again because the loop may have moved monthPos after initMonthPickerView set
        // the wheel.
        monthLoopView.setInitPosition(monthPos);

        initDayPickerView();
        // The day index is chosenDay - 1, clamped to the month's length: a preset day of 31 in a
        // 30-day month lands on index 29.
        dayPos = Math.max(0, Math.min(chosenDay - 1, dayList.size() - 1));
        dayLoopView.setInitPosition(dayPos);
    }

    private void initMonthPickerView() {
        monthList.clear();
        // The listener is asked only when a year exists, and a null result leaves the month wheel
        // empty.
        List<String> months = yearList.isEmpty() ? null : mListener.onGetMonthList(selectedYear());
        if (months != null) {
            monthList.addAll(months);
        }
        // On an empty list this gives max(0, -1) = 0, so selectedMonth checks for emptiness before
        // indexing.
        monthPos = Math.max(0, Math.min(monthPos, monthList.size() - 1));
        monthLoopView.setItems(monthList);
        monthLoopView.setInitPosition(monthPos);
    }

    private void initDayPickerView() {
        dayList.clear();
        Calendar calendar = Calendar.getInstance();
        // clear() resets every field so that the current time plays no part. MONTH is 0-based,
        // hence the -1, and an empty month wheel (selectedMonth 0) falls back to January through
        // max.
        calendar.clear();
        calendar.set(Calendar.YEAR, selectedYear());
        calendar.set(Calendar.MONTH, Math.max(0, selectedMonth() - 1));
        // February yields 28 or 29 depending on the selected year; other months yield 30 or 31.
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            // Days are zero-padded, so 7 becomes "07", and parseInt reads them back as numbers.
            dayList.add(format2LenStr(day));
        }
        dayPos = Math.max(0, Math.min(dayPos, dayList.size() - 1));
        dayLoopView.setItems(dayList);
        dayLoopView.setInitPosition(dayPos);
    }

    private int selectedYear() {
        // Falls back to minYear when no years are listed, so the day count still has a year.
        return yearList.isEmpty() ? minYear : parseInt(yearList.get(yearPos));
    }

    private int selectedMonth() {
        return monthList.isEmpty() ? 0 : parseInt(monthList.get(monthPos));
    }

    public void showPopWin(Activity activity) {
        if (activity != null) {
            // The window is full size, so BOTTOM with zero offsets covers the whole screen; a null
            // activity shows nothing.
            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == confirmBtn) {
            // An empty month wheel leaves nothing valid to report, so confirm then only dismisses;
            // the day list always holds 28 or more entries, so dayPos indexes safely.
            if (!monthList.isEmpty()) {
                int year = selectedYear();
                int month = selectedMonth();
                int day = parseInt(dayList.get(dayPos));
                // For year Y, month 3 and day 9 this gives "Y-03-09", or "09-03-Y" when
                // showDayMonthYear is on.
                String dateDesc = showDayMonthYear
                        ? format2LenStr(day) + "-" + format2LenStr(month) + "-" + year
                        : year + "-" + format2LenStr(month) + "-" + format2LenStr(day);
                mListener.onDatePickCompleted(year, month, day, dateDesc);
            }
            dismiss();
        } else {
            // Reached by cancel and by taps on the root backdrop.
            dismiss();
        }
    }

    private static int parseInt(String value) {
        try {
            // trim allows surrounding spaces, and non-numeric text maps to 0 instead of throwing.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String format2LenStr(int num) {
        // Pads only single digits: 5 becomes "05", and 12 stays "12".
        return num < 10 ? "0" + num : String.valueOf(num);
    }

    private int dp2px(float dp) {
        // The cast truncates: 15 dp at density 1.5 is 22.5, which becomes 22 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }

    public interface OnDatePickedListener {
        /**
         * dateDesc joins the picked values with '-' in the same order as the wheels, each padded
         * to two digits except the year.
         */
        void onDatePickCompleted(int year, int month, int day, String dateDesc);

        /**
         * The months, as numbers like "05", to offer for the year.
         */
        List<String> onGetMonthList(int year);
    }

    public static class Builder {
        private final Context context;
        private final OnDatePickedListener listener;
        private String textConfirm = "确定";
        private String textCancel = "取消";
        private int btnTextSize = 16;
        private int viewTextSize = 16;
        private int colorCancel = Color.parseColor("#999999");
        private int colorConfirm = Color.parseColor("#303F9F");
        private int minYear = 1900;
        /**
         * The default is next year; since maxYear is exclusive, the current year is the last one
         * offered.
         */
        private int maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        private boolean showDayMonthYear = false;
        /**
         * An empty preset makes initData start at today's year, month and day.
         */
        private String dateChose = "";

        public Builder(Context context, OnDatePickedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder textConfirm(String textConfirm) {
            this.textConfirm = textConfirm;
            return this;
        }

        public Builder textCancel(String textCancel) {
            this.textCancel = textCancel;
            return this;
        }

        public Builder btnTextSize(int btnTextSize) {
            this.btnTextSize = btnTextSize;
            return this;
        }

        public Builder viewTextSize(int viewTextSize) {
            this.viewTextSize = viewTextSize;
            return this;
        }

        public Builder colorCancel(int colorCancel) {
            this.colorCancel = colorCancel;
            return this;
        }

        public Builder colorConfirm(int colorConfirm) {
            this.colorConfirm = colorConfirm;
            return this;
        }

        /**
         * First year offered.
         */
        public Builder minYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        /**
         * Years up to, not including, this one are offered.
         */
        public Builder maxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        /**
         * true orders the wheels day, month, year.
         */
        public Builder showDayMonthYear(boolean showDayMonthYear) {
            this.showDayMonthYear = showDayMonthYear;
            return this;
        }

        public Builder dateChose(String dateChose) {
            this.dateChose = dateChose;
            return this;
        }

        public MakerDatePickerPopWin build() {
            // Building creates every view and fills the wheels at once, so onGetMonthList is
            // called for the preset year before the popup is shown.
            return new MakerDatePickerPopWin(this);
        }
    }
}
