// Stand-in for Android-PickerView's DatePickerPopWin (com.bruce.pickerview), not served here: a
// bottom PopupWindow built in code with cancel/confirm buttons and year, month and day wheels
// (LoopView); confirm reports the date and its "yyyy-MM-dd" text.
package com.bruce.pickerview.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.weigan.loopview.LoopView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DatePickerPopWin extends PopupWindow {

    public interface OnDatePickedListener {
        void onDatePickCompleted(int year, int month, int day, String dateDesc);
    }

    private final Builder b;
    private final LoopView yearView;
    private final LoopView monthView;
    private final LoopView dayView;

    private DatePickerPopWin(Builder builder) {
        super(builder.context);
        this.b = builder;
        Context c = builder.context;
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(c);
        TextView cancel = button(c, b.textCancel, b.colorCancel);
        TextView confirm = button(c, b.textConfirm, b.colorConfirm);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        cancel.setGravity(Gravity.START);
        confirm.setGravity(Gravity.END);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(c);
        yearView = wheel(c);
        monthView = wheel(c);
        dayView = wheel(c);
        LoopView[] order = b.showDayMonthYear ? new LoopView[]{dayView, monthView, yearView} : new LoopView[]{yearView, monthView, dayView};
        for (LoopView v : order) wheels.addView(v, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(wheels);

        List<String> years = new ArrayList<>();
        for (int y = b.minYear; y <= b.maxYear; y++) years.add(y + "年");
        List<String> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) months.add(String.format(Locale.US, "%02d月", m));
        yearView.setItems(years);
        monthView.setItems(months);
        int[] chosen = parse(b.dateChose);
        yearView.setInitPosition(Math.max(0, Math.min(chosen[0], b.maxYear) - b.minYear));
        monthView.setInitPosition(chosen[1] - 1);
        fillDays();
        dayView.setInitPosition(chosen[2] - 1);
        yearView.setListener(i -> fillDays());
        monthView.setListener(i -> fillDays());

        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            int year = b.minYear + yearView.getSelectedItem();
            int month = monthView.getSelectedItem() + 1;
            int day = dayView.getSelectedItem() + 1;
            if (b.listener != null) {
                b.listener.onDatePickCompleted(year, month, day, String.format(Locale.US, "%d-%02d-%02d", year, month, day));
            }
            dismiss();
        });
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    private TextView button(Context c, String text, int color) {
        TextView t = new TextView(c);
        t.setText(text);
        t.setTextColor(color);
        t.setTextSize(b.btnTextSize);
        t.setPadding(40, 30, 40, 30);
        return t;
    }

    private LoopView wheel(Context c) {
        LoopView v = new LoopView(c);
        v.setTextSize(b.viewTextSize);
        return v;
    }

    /** Day wheel follows the chosen year and month (28 to 31 days). */
    private void fillDays() {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(b.minYear + yearView.getSelectedItem(), monthView.getSelectedItem(), 1);
        int days = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        int keep = dayView.getSelectedItem();
        List<String> list = new ArrayList<>();
        for (int d = 1; d <= days; d++) list.add(String.format(Locale.US, "%02d日", d));
        dayView.setItems(list);
        dayView.setInitPosition(Math.min(keep, days - 1));
    }

    /** "yyyy-MM-dd" into {year, month, day}; anything unreadable gives today. */
    private static int[] parse(String date) {
        Calendar now = Calendar.getInstance();
        int[] r = {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)};
        if (date == null) return r;
        String[] parts = date.trim().split("[-/ ]");
        try {
            if (parts.length >= 3) {
                int y = Integer.parseInt(parts[0]), m = Integer.parseInt(parts[1]), d = Integer.parseInt(parts[2]);
                if (m >= 1 && m <= 12 && d >= 1 && d <= 31) return new int[]{y, m, d};
            }
        } catch (NumberFormatException ignored) {
            // fall back to today
        }
        return r;
    }

    /**
     * The panel appears at once here, and a null activity throws, unlike the library, which
     * ignores a null activity and slides the panel up with an animation.
     */
    public void showPopWin(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public static class Builder {
        private final Context context;
        private final OnDatePickedListener listener;
        private String textConfirm = "Confirm";
        private String textCancel = "Cancel";
        private int btnTextSize = 16;
        private int viewTextSize = 20;
        private int colorCancel = Color.parseColor("#999999");
        private int colorConfirm = Color.parseColor("#303F9F");
        private int minYear = 1900;
        private int maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        private boolean showDayMonthYear;
        private String dateChose;

        public Builder(Context context, OnDatePickedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder textConfirm(String text) { textConfirm = text; return this; }
        public Builder textCancel(String text) { textCancel = text; return this; }
        public Builder btnTextSize(int size) { btnTextSize = size; return this; }
        public Builder viewTextSize(int size) { viewTextSize = size; return this; }
        public Builder colorCancel(int color) { colorCancel = color; return this; }
        public Builder colorConfirm(int color) { colorConfirm = color; return this; }
        public Builder minYear(int year) { minYear = year; return this; }
        public Builder maxYear(int year) { maxYear = year; return this; }
        public Builder showDayMonthYear(boolean show) { showDayMonthYear = show; return this; }
        public Builder dateChose(String date) { dateChose = date; return this; }

        public DatePickerPopWin build() {
            if (maxYear < minYear) maxYear = minYear;
            return new DatePickerPopWin(this);
        }
    }
}
