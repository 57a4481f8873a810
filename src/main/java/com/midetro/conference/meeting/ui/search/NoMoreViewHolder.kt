/*
 * Defines an empty holder for the "no more results" footer row.
 */
package com.midetro.conference.meeting.ui.search

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class NoMoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
}
