/*
 * Stand-in for Android-PickerView 4.1 (com.contrarywind:Android-PickerView; not on Maven Central):
 * hears the time confirmed in a time picker and the view that confirmed it.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
