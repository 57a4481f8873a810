/*
 * Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview; not on Maven Central): the
 * items a picker wheel shows, by index.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
