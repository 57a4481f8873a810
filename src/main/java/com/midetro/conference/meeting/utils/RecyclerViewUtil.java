/*
 * Two RecyclerView helpers: one turns off change animations when the list uses a
 * SimpleItemAnimator, and the other jumps to the last item.
 */
package com.midetro.conference.meeting.utils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class RecyclerViewUtil {

    /**
     * Turns off the change animation, so an updated row does not flash.
     */
    public static void closeDefaultAnimator(RecyclerView recyclerView) {
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // Any other animator, or none, is left untouched.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }

    public static void scrollToBottom(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With no adapter or an empty list nothing happens, since position -1 would be invalid.
        if (adapter != null && adapter.getItemCount() > 0) {
            // Jumps without smooth scrolling, so a long list moves at once.
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }
}
