/*
 * Wheel adapter listing multiples of interval from zero up to maxValue; for example, max 59 with
 * interval 5 gives 12 items, 0 to 55.
 */
package com.midetro.conference.meeting.picker;

import com.contrarywind.adapter.WheelAdapter;

public class IntervalMinAdapter implements WheelAdapter {

    private int minValue;
    private int maxValue;
    private int interval;

    public IntervalMinAdapter(int minValue, int maxValue,int interval) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.interval=interval;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index <getItemsCount()) {
            return index *interval;
        }
        // Out-of-range indexes yield 0 rather than throwing.
        return 0;
    }

    @Override
    public int getItemsCount() {
        return (maxValue +1)/interval;
    }

    @Override
    public int indexOf(Object o) {
        try {
            // A null or non-integer argument throws here and gives -1; for example, 15 with
            // interval 5 gives index 3.
            return (int)o/interval;
        } catch (Exception e) {
            return -1;
        }
    }
}
