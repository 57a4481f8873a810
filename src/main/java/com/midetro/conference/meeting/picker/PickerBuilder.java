/*
 * The builder collects colors, range and visible fields. build() makes a TimePickerView, whose
 * constructor reads the colors and the type array, so changing them after build has no effect on
 * that view. All six wheels are always created; setType only hides some, and a hidden wheel keeps
 * its starting value in the Calendar. Each wheel change writes into one shared Calendar, and
 * confirm hands clamp()'s result to the listener.
 */
package com.midetro.conference.meeting.picker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Time picker of the booking and repeat screens: a dialog at the bottom of the screen with a
 * cancel/confirm bar over one wheel per shown field (setType: year, month, day, hour, minute,
 * second). The minute wheel steps by quarter hours (IntervalMinAdapter 0, 15, 30, 45) and, like
 * the range dates the callers pass, the picked Date carries the quarter's index (0..3) in its
 * MINUTE field. The pick is kept within setRangDate's range.
 */
public class PickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    private int cancelColor = 0xFF057DFF;
    private int submitColor = 0xFF057DFF;
    private Calendar startDate;
    private Calendar endDate;
    /**
     * Year, month and day are shown by default. Fields beyond a shorter array's length are hidden.
     */
    private boolean[] type = {true, true, true, false, false, false};

    public PickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public PickerBuilder setCancelColor(@ColorInt int color) {
        cancelColor = color;
        return this;
    }

    public PickerBuilder setSubmitColor(@ColorInt int color) {
        submitColor = color;
        return this;
    }

    public PickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public PickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView();
    }

    public class TimePickerView {
        private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4, SECOND = 5;
        /**
         * The minute wheel's value is an index into this adapter, whose items supply the minute
         * labels.
         */
        private final IntervalMinAdapter minutes = new IntervalMinAdapter(0, 59, 15);
        private final Dialog dialog;
        private final NumberPicker[] wheels = new NumberPicker[6];
        /**
         * The one Calendar the wheels edit. It is cloned from startDate, so wheel changes never
         * alter the caller's range Calendar.
         */
        private final Calendar picked;

        TimePickerView() {
            picked = (Calendar) (startDate != null ? startDate.clone() : Calendar.getInstance());
            // Without a start date the current time is used with its minute set to index 0,
            // because the MINUTE field carries a quarter index rather than real minutes.
            if (startDate == null) {
                picked.set(Calendar.MINUTE, 0);
            }
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setBackgroundColor(0xFFFFFFFF);

            LinearLayout bar = new LinearLayout(context);
            bar.setBackgroundColor(0xFFF5F5F5);
            TextView cancel = button("取消", cancelColor);
            cancel.setOnClickListener(v -> dialog.dismiss());
            TextView submit = button("确定", submitColor);
            submit.setOnClickListener(v -> {
                // The listener gets the clamped time, and the dialog is dismissed after the
                // listener returns.
                listener.onTimeSelect(clamp().getTime(), v);
                dialog.dismiss();
            });
            bar.addView(cancel);
            // A zero-width spacer with weight 1 pushes cancel to the left edge and confirm to the
            // right.
            bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
            bar.addView(submit);
            content.addView(bar);

            LinearLayout row = new LinearLayout(context);
            int fromYear = startDate != null ? startDate.get(Calendar.YEAR) : picked.get(Calendar.YEAR);
            // With no end date, the year wheel spans ten years from the start year.
            int toYear = endDate != null ? endDate.get(Calendar.YEAR) : fromYear + 10;
            // Math.max keeps the wheel at least one year long when the end year is before the
            // start year: from Y to Y-1 gives the single entry Y.
            wheels[YEAR] = wheel(row, YEAR, fromYear, Math.max(toYear, fromYear), picked.get(Calendar.YEAR), "年");
            wheels[MONTH] = wheel(row, MONTH, 1, 12, picked.get(Calendar.MONTH) + 1, "月");
            // The day wheel starts with the length of picked's month.
            wheels[DAY] = wheel(row, DAY, 1, picked.getActualMaximum(Calendar.DAY_OF_MONTH), picked.get(Calendar.DAY_OF_MONTH), "日");
            wheels[HOUR] = wheel(row, HOUR, 0, 23, picked.get(Calendar.HOUR_OF_DAY), "时");
            // A MINUTE value above the adapter's last index is cut to that last index.
            wheels[MINUTE] = wheel(row, MINUTE, 0, minutes.getItemsCount() - 1,
                    Math.min(picked.get(Calendar.MINUTE), minutes.getItemsCount() - 1), "分");
            wheels[SECOND] = wheel(row, SECOND, 0, 59, picked.get(Calendar.SECOND), "秒");
            content.addView(row);

            dialog.setContentView(content);
            Window window = dialog.getWindow();
            // The dialog fills the screen's width and sits at the bottom.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }

        private TextView button(String text, int color) {
            TextView button = new TextView(context);
            button.setText(text);
            button.setTextColor(color);
            button.setTextSize(16);
            button.setPadding(40, 28, 40, 28);
            return button;
        }

        private NumberPicker wheel(LinearLayout row, int field, int min, int max, int value, String unit) {
            NumberPicker wheel = new NumberPicker(context);
            // Blocking descendant focus stops the picker's inner edit field from taking focus and
            // raising the keyboard.
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
            // One label per value from min to max, since setDisplayedValues needs exactly that
            // many.
            String[] labels = new String[max - min + 1];
            for (int i = 0; i < labels.length; i++) {
                // The minute wheel shows the adapter's item at each index; the other wheels show
                // the value itself.
                int shown = field == MINUTE ? (Integer) minutes.getItem(min + i) : min + i;
                // Values below 10 get a leading zero except on the year wheel, so hour 7 reads
                // "07时".
                labels[i] = (shown < 10 && field != YEAR ? "0" : "") + shown + unit;
            }
            wheel.setDisplayedValues(labels);
            // Without wrapping, scrolling past the last value stops instead of jumping to the
            // first.
            wheel.setWrapSelectorWheel(false);
            // The starting value is held inside [min, max].
            wheel.setValue(Math.max(min, Math.min(max, value)));
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> onWheel(field, newValue));
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            // GONE, rather than INVISIBLE, lets the shown wheels share the row's width.
            wheel.setVisibility(type.length > field && type[field] ? View.VISIBLE : View.GONE);
            return wheel;
        }

        private void onWheel(int field, int value) {
            switch (field) {
                // The day is set to 1 before the year or month changes so the lenient Calendar
                // cannot roll over. On 31 January, setting February first would give March 3; the
                // chosen day is restored below.
                case YEAR: picked.set(Calendar.DAY_OF_MONTH, 1); picked.set(Calendar.YEAR, value); break;
                case MONTH: picked.set(Calendar.DAY_OF_MONTH, 1); picked.set(Calendar.MONTH, value - 1); break;
                case DAY: picked.set(Calendar.DAY_OF_MONTH, value); break;
                case HOUR: picked.set(Calendar.HOUR_OF_DAY, value); break;
                // Stores the wheel's index, not a real minute.
                case MINUTE: picked.set(Calendar.MINUTE, value); break;
                default: picked.set(Calendar.SECOND, value); break;
            }
            if (field == YEAR || field == MONTH) {
                // the month's length sets the day wheel; the chosen day is kept where it fits
                int day = Math.min(wheels[DAY].getValue(), picked.getActualMaximum(Calendar.DAY_OF_MONTH));
                // The labels are cleared before the range changes, so the old label array is not
                // used with the new max; growing from 28 to 31 days would otherwise look past the
                // 28 old labels.
                wheels[DAY].setDisplayedValues(null);
                wheels[DAY].setMaxValue(picked.getActualMaximum(Calendar.DAY_OF_MONTH));
                // The day wheel's min is 1, so it needs max labels.
                String[] labels = new String[wheels[DAY].getMaxValue()];
                for (int i = 0; i < labels.length; i++) {
                    // i is zero-based: i = 8 gives "09日" and i = 9 gives "10日".
                    labels[i] = (i < 9 ? "0" : "") + (i + 1) + "日";
                }
                wheels[DAY].setDisplayedValues(labels);
                wheels[DAY].setValue(day);
                // Writes the day back into picked, which still holds day 1 from the year or month
                // step.
                picked.set(Calendar.DAY_OF_MONTH, day);
            }
        }

        private Calendar clamp() {
            // Returns the range Calendar itself, not a copy. The caller only reads its time, so a
            // pick before the start becomes the start's time.
            if (startDate != null && picked.before(startDate)) {
                return startDate;
            }
            if (endDate != null && picked.after(endDate)) {
                return endDate;
            }
            return picked;
        }

        public void show() {
            dialog.show();
        }
    }
}
