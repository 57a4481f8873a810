/*
 * Builds the shared screen frame for BaseFragment: a layout inflated without a parent that stacks
 * a status-bar spacer, a TitleBar, an empty-state panel and a content frame. The constructor
 * inflates the layout and looks up every view at once, hiding the title bar when showToolBar is
 * false, so all fields are set before any method runs. The fragment then adds its bound layout
 * through addContentView and switches between content and the empty panel with showContent and
 * showEmptyView.
 */
package com.midetro.lib_common.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.BarUtils
import com.midetro.lib_common.R

class ContentViewContainer(
    private val context: Context?,
    private val inflater: LayoutInflater,
    private val showToolBar: Boolean
) {
    var rootView: RelativeLayout
    private lateinit var rlBaseRootView: RelativeLayout
    private lateinit var viewHolder: TextView
    lateinit var toolbar: TitleBar
    private lateinit var flEmptyView: FrameLayout
    private lateinit var flBaseContentView: FrameLayout

    init {
        rootView = inflater.inflate(R.layout.layout_base_view_container, null) as RelativeLayout
        findView()
    }

    private fun findView() {
        rlBaseRootView = rootView.findViewById(R.id.rl_root_view)
        viewHolder = rootView.findViewById(R.id.status_holder)
        toolbar = rootView.findViewById(R.id.base_toolbar)
        flEmptyView = rootView.findViewById(R.id.holder_load_empty)
        toolbar.visibility = if (showToolBar) View.VISIBLE else View.GONE
        flBaseContentView = rootView.findViewById(R.id.base_content_view)
    }

    fun addContentView(contentView: View) {
        // Sizes the spacer to the device's status bar height before the content is added.
        viewHolder.layoutParams.height = BarUtils.getStatusBarHeight()
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        flBaseContentView.addView(contentView, params)
    }

    fun showContent() {
        flEmptyView.visibility = View.GONE
        flBaseContentView.visibility = View.VISIBLE
    }

    /**
     * The two panels are exclusive: showing one always hides the other.
     */
    fun showEmptyView() {
        flEmptyView.visibility = View.VISIBLE
        flBaseContentView.visibility = View.GONE
    }

    fun setToolbarBackground(res: Int) {
        toolbar.setBackground(res)
    }

    fun setStatusBackgroundRes(color: Int) {
        viewHolder.setBackgroundResource(color)
    }

    fun setStatusVisible(visible: Int) {
        viewHolder.visibility = visible
    }
}
