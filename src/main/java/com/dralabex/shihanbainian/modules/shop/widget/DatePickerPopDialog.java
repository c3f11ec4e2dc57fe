/*
 * Thin wrapper around the picker library's DatePickerPopWin. Builder forwards each option to the
 * library builder and returns itself for chaining, and build creates the popup once. The dialog
 * then only shows it, so every option must be set before build.
 */
package com.dralabex.shihanbainian.modules.shop.widget;

import android.app.Activity;
import android.content.Context;

import com.bruce.pickerview.popwindow.DatePickerPopWin;

/**
 * Bottom date picker of the stock filter: year, month and day wheels with cancel and confirm;
 * confirm reports the date and its "yyyy-MM-dd" text. Built with the Builder, shown with
 * showPopWin. The wheels are the picker library's DatePickerPopWin.
 */
public class DatePickerPopDialog {

    /**
     * Called once on confirm with the picked parts and the date text.
     */
    public interface OnDatePickedListener {
        void onDatePickCompleted(int year, int month, int day, String dateDesc);
    }

    /**
     * Created by build and never replaced, so each dialog instance is one popup.
     */
    private final DatePickerPopWin popWin;

    private DatePickerPopDialog(DatePickerPopWin popWin) {
        this.popWin = popWin;
    }

    public void showPopWin(Activity activity) {
        // Needs an Activity, not just a Context, because the popup attaches to that activity's
        // window.
        popWin.showPopWin(activity);
    }

    public static class Builder {
        private final DatePickerPopWin.Builder builder;

        public Builder(Context context, final OnDatePickedListener listener) {
            // The library callback is adapted to this interface, so callers never touch the
            // library's listener type.
            builder = new DatePickerPopWin.Builder(context, (year, month, day, dateDesc) -> {
                // A null listener is allowed: confirming then just closes the picker without
                // reporting.
                if (listener != null) {
                    listener.onDatePickCompleted(year, month, day, dateDesc);
                }
            });
        }

        public Builder textConfirm(String text) {
            builder.textConfirm(text);
            return this;
        }

        public Builder textCancel(String text) {
            builder.textCancel(text);
            return this;
        }

        public Builder btnTextSize(int size) {
            builder.btnTextSize(size);
            return this;
        }

        public Builder viewTextSize(int size) {
            builder.viewTextSize(size);
            return this;
        }

        public Builder colorConfirm(int color) {
            builder.colorConfirm(color);
            return this;
        }

        public Builder minYear(int year) {
            builder.minYear(year);
            return this;
        }

        public Builder maxYear(int year) {
            builder.maxYear(year);
            return this;
        }

        public Builder showDayMonthYear(boolean show) {
            builder.showDayMonthYear(show);
            return this;
        }

        public Builder dateChose(String date) {
            builder.dateChose(date);
            return this;
        }

        public DatePickerPopDialog build() {
            // Each build call wraps a fresh library popup built from the options set so far.
            return new DatePickerPopDialog(builder.build());
        }
    }
}
