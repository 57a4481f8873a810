/*
 * Adds and removes a text badge on one item of a BottomNavigationView. showBadge first clears any
 * existing badge, then inflates the badge layout and appends it as a child of the item view.
 * removeBadge treats an item with exactly three children as badged and removes the child at index
 * 2.
 */
package com.midetro.conference.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.midetro.conference.R

object BottomMenuHelper {

    fun showBadge(
        context: Context, bottomNavigationView: BottomNavigationView, itemId: Int, value: String
    ) {
        // Clearing first stops repeated calls from stacking badges.
        removeBadge(bottomNavigationView, itemId)
        val itemView = bottomNavigationView.findViewById<BottomNavigationItemView>(itemId)
        // The navigation view is passed only for layout params. Because attachToRoot is false, the
        // badge is added to the item instead.
        val badge = LayoutInflater.from(context)
            .inflate(R.layout.layout_news_badge, bottomNavigationView as ViewGroup, false)
        // 设置未读数量
        val badgeTextView = badge.findViewById<TextView>(R.id.badge_text_view)
        badgeTextView.text = value
        itemView.addView(badge)
    }

    /**
     * 移除红点
     */
    fun removeBadge(bottomNavigationView: BottomNavigationView, itemId: Int) {
        val itemView: BottomNavigationItemView = bottomNavigationView.findViewById(itemId)
        //判断是否有提示红点控件，如果有则消除
        if (itemView.childCount == 3) {
            itemView.removeViewAt(2)
        }
    }
}
