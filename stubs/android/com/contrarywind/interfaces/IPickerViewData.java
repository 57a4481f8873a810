/*
 * Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview; not on Maven Central): an
 * option that gives the text a picker shows for it (others show their toString()).
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
