/*
 * Connects the calendar fragment's inflated layout to its typed fields. The static id table
 * assigns eleven views to slots 1 to 11 of the array that mapBindings fills, and slot 0 holds the
 * root ConstraintLayout. The private constructor hands those slots to the base class in its field
 * order. A Calendar2ViewModel can be supplied through setVariable or setCalendarViewModel, but it
 * is only stored: executeBindings writes nothing to any view and just clears the dirty flags.
 */
package com.midetro.conference.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midetro.conference.meeting.BR;
import com.midetro.conference.meeting.R;

public class FragmentCalendar2BindingImpl extends FragmentCalendar2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the array slot its view lands in. These slots must match the casts in
        // the private constructor, so changing one side without the other puts the wrong view in a
        // field or fails the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCurrentMonth, 1);
        sViewsWithIds.put(R.id.ivAdd, 2);
        sViewsWithIds.put(R.id.ivToday, 3);
        sViewsWithIds.put(R.id.rlSearch, 4);
        sViewsWithIds.put(R.id.viewAnchor, 5);
        sViewsWithIds.put(R.id.clCalendar, 6);
        sViewsWithIds.put(R.id.calendarView, 7);
        sViewsWithIds.put(R.id.scroller, 8);
        sViewsWithIds.put(R.id.rvCrossDay, 9);
        sViewsWithIds.put(R.id.scrollContainer, 10);
        sViewsWithIds.put(R.id.scheduleView, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCalendar2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: index 0 for the root plus the eleven ids from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCalendar2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[7]
            , (com.haibin.calendarview.CalendarLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.midetro.conference.meeting.view.ScheduleView) bindings[11]
            , (android.widget.ScrollView) bindings[10]
            , (com.midetro.conference.meeting.ui.calendar.scroller.CalendarLinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding from that view
        // find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind; it replaces the field's starting value, which has
                // every bit set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.calendarViewModel == variableId) {
            setCalendarViewModel((com.midetro.conference.meeting.ui.calendar.Calendar2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalendarViewModel(@Nullable com.midetro.conference.meeting.ui.calendar.Calendar2ViewModel CalendarViewModel) {
        // Only the field changes: no dirty bit, notification or rebind follows, so the views never
        // react to a new view model.
        this.mCalendarViewModel = CalendarViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
