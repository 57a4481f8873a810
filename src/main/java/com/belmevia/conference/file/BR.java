/*
 * Gives each bindable property name a fixed integer id, numbered upward from 0 in alphabetical
 * order after _all. DataBinderMapperImpl in this package turns some of these ids back into their
 * names.
 */
package com.belmevia.conference.file;

public class BR {
  /**
   * Id 0 is kept for _all, which data binding uses to mean that every property has changed.
   */
  public static final int _all = 0;

  public static final int bookMember = 1;

  public static final int calendarViewModel = 2;

  public static final int callDetailBean = 3;

  public static final int callHistoryBean = 4;

  public static final int contactBean = 5;

  public static final int input = 6;

  public static final int isConfirm = 7;

  public static final int mConItemBean = 8;

  public static final int member = 9;

  public static final int popInfo = 10;

  public static final int preorderViewModel = 11;

  public static final int ui = 12;

  public static final int user = 13;

  public static final int view = 14;

  public static final int viewModel = 15;
}
