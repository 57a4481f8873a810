/*
 * Exposes the fragment_calendar2 layout's eleven id'd views as final fields and holds the bindable
 * Calendar2ViewModel variable. The views run from the CalendarView and CalendarLayout to the
 * ScheduleView, the two scroll containers, two ImageViews and the month TextView. The subclass
 * supplies the views through the protected constructor and implements setCalendarViewModel;
 * getCalendarViewModel only reads the stored field. The inflate and bind factories route through
 * inflateInternal or the base bind with this layout id. Where no component is given, they fill in
 * the default one.
 */
package com.midetro.conference.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.midetro.conference.meeting.ui.calendar.Calendar2ViewModel;
import com.midetro.conference.meeting.ui.calendar.scroller.CalendarLinearLayout;
import com.midetro.conference.meeting.view.ScheduleView;
import com.midetro.conference.meeting.R;

/**
 * Binding for R.layout.fragment_calendar2: its id'd views as final fields, and the variable calendarViewModel.
 */
public abstract class FragmentCalendar2Binding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CalendarLayout clCalendar;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final RecyclerView rvCrossDay;

  @NonNull
  public final ScheduleView scheduleView;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final CalendarLinearLayout scroller;

  @NonNull
  public final TextView tvCurrentMonth;

  @NonNull
  public final View viewAnchor;

  @Bindable
  protected Calendar2ViewModel mCalendarViewModel;

  /**
   * The views arrive already cast, and the parameter order must match the subclass's argument
   * order. ivAdd and ivToday share the ImageView type, so swapping those two would compile and
   * bind each field to the other view.
   */
  protected FragmentCalendar2Binding(Object _bindingComponent, View _root, int _localFieldCount, CalendarView calendarView, CalendarLayout clCalendar, ImageView ivAdd, ImageView ivToday, LinearLayout rlSearch, RecyclerView rvCrossDay, ScheduleView scheduleView, ScrollView scrollContainer, CalendarLinearLayout scroller, TextView tvCurrentMonth, View viewAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.clCalendar = clCalendar;
    this.ivAdd = ivAdd;
    this.ivToday = ivToday;
    this.rlSearch = rlSearch;
    this.rvCrossDay = rvCrossDay;
    this.scheduleView = scheduleView;
    this.scrollContainer = scrollContainer;
    this.scroller = scroller;
    this.tvCurrentMonth = tvCurrentMonth;
    this.viewAnchor = viewAnchor;
  }

  /**
   * Takes a nullable model; storing it and scheduling any rebind are left to the concrete
   * subclass.
   */
  public abstract void setCalendarViewModel(@Nullable Calendar2ViewModel calendarViewModel);

  @Nullable
  public Calendar2ViewModel getCalendarViewModel() {
    return mCalendarViewModel;
  }

  @NonNull
  public static FragmentCalendar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is not added to root; a non-null root still supplies layout
    // params.
    return ViewDataBinding.<FragmentCalendar2Binding>inflateInternal(inflater, R.layout.fragment_calendar2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent inflates detached, so the root gets no parent layout params until it is added.
    return ViewDataBinding.<FragmentCalendar2Binding>inflateInternal(inflater, R.layout.fragment_calendar2, null, false, component);
  }

  public static FragmentCalendar2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendar2Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the fragment_calendar2 layout id, so view should be that layout's
    // root.
    return (FragmentCalendar2Binding)bind(component, view, R.layout.fragment_calendar2);
  }
}
