/*
 * Stand-in for Android-PickerView 4.1 (com.contrarywind:Android-PickerView; not on Maven Central):
 * hears the indices confirmed in an OptionsPickerView, one per level (0 for a level not shown),
 * and the view that confirmed them.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
