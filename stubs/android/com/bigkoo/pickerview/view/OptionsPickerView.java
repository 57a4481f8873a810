/*
 * Stand-in for Android-PickerView 4.1 (com.contrarywind:Android-PickerView; not on Maven Central):
 * a dialog at the bottom of the screen with a cancel/confirm bar over one wheel (NumberPicker) of
 * options, or two when each first-level option has its own list of second-level ones. Confirm
 * hands the chosen indices to the builder's listener. An option shows its IPickerViewData text,
 * else its toString().
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder mBuilder;
    private final Dialog mDialog;
    private final NumberPicker mWheel1;
    private final NumberPicker mWheel2;
    private List<? extends List<T>> mOptions2;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        mBuilder = builder;
        mDialog = new Dialog(builder.context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(builder.context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);

        LinearLayout wheels = new LinearLayout(builder.context);
        mWheel1 = wheel(wheels);
        mWheel2 = wheel(wheels);
        mWheel1.setOnValueChangedListener((picker, oldIndex, index) -> {
            if (mOptions2 != null) {
                fill(mWheel2, index < mOptions2.size() ? mOptions2.get(index) : null, 0);
            }
        });

        LinearLayout bar = new LinearLayout(builder.context);
        bar.setBackgroundColor(builder.titleBgColor);
        TextView cancel = button("取消", builder.cancelColor);
        cancel.setOnClickListener(v -> mDialog.dismiss());
        TextView submit = button("确定", builder.submitColor);
        submit.setOnClickListener(v -> {
            // The third index is always 0 because this stub has no third wheel. The library's
            // picker also takes a third list of options (setPicker with three lists) and reports
            // the third wheel's index in this place.
            builder.listener.onOptionsSelect(mWheel1.getValue(), mOptions2 == null ? 0 : mWheel2.getValue(), 0, v);
            mDialog.dismiss();
        });
        bar.addView(cancel);
        bar.addView(new View(builder.context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        content.addView(bar);
        View divider = new View(builder.context);
        // The library paints the wheel's selection divider lines in this colour. Here it colours
        // only a 1-pixel line under the button bar, and each NumberPicker keeps its own divider
        // look.
        divider.setBackgroundColor(builder.dividerColor);
        content.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        content.addView(wheels);
        mDialog.setContentView(content);
        Window window = mDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    private TextView button(String text, int color) {
        TextView button = new TextView(mBuilder.context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(16);
        button.setPadding(40, 28, 40, 28);
        return button;
    }

    private NumberPicker wheel(LinearLayout wheels) {
        NumberPicker wheel = new NumberPicker(mBuilder.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Shows these options on the wheel, starting at index selected; no options show one blank row. */
    private static void fill(NumberPicker wheel, List<?> options, int selected) {
        int count = options == null ? 0 : options.size();
        String[] labels = new String[Math.max(count, 1)];
        labels[0] = "";
        for (int i = 0; i < count; i++) {
            Object option = options.get(i);
            labels[i] = option instanceof IPickerViewData ? ((IPickerViewData) option).getPickerViewText() : String.valueOf(option);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(selected);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    /** Two levels: options2Items.get(i) are the second-level options of options1Items.get(i). */
    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items) {
        mOptions2 = options2Items;
        fill(mWheel1, options1Items, mBuilder.option1);
        mWheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        if (options2Items != null) {
            int index = mWheel1.getValue();
            fill(mWheel2, index < options2Items.size() ? options2Items.get(index) : null, mBuilder.option2);
        }
    }

    public void show() {
        mDialog.show();
    }
}
