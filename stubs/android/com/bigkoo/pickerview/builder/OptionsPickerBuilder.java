/*
 * Stand-in for Android-PickerView 4.1 (com.contrarywind:Android-PickerView; not on Maven Central):
 * sets up an OptionsPickerView, its colours and the indices it starts at.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import androidx.annotation.ColorInt;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    // read by OptionsPickerView
    public final Context context;
    public final OnOptionsSelectListener listener;
    public int dividerColor = 0xFFD5D5D5;
    public int titleBgColor = 0xFFF5F5F5;
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int option1;
    public int option2;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setDividerColor(@ColorInt int color) {
        dividerColor = color;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(@ColorInt int color) {
        titleBgColor = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(@ColorInt int color) {
        submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(@ColorInt int color) {
        cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1) {
        this.option1 = option1;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        this.option1 = option1;
        this.option2 = option2;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
