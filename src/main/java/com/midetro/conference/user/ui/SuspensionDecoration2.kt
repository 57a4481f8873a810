/*
 * Reads each position's tag from mDatas by layout position, so the list must be in the same order
 * as the adapter. getItemOffsets leaves titleHeight of space above the first item of each group,
 * and onDraw paints that group's title into the space. onDrawOver runs after the children are
 * drawn, so its pinned title covers them. Both draws go through drawTitle, which shares one Paint
 * and one Rect.
 */
package com.midetro.conference.user.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midetro.lib_common.view.indexbar.bean.BaseIndexPinyinBean

/**
 * Index titles for a list sorted by its index bar (CubeIndexBar.sortData, which gives each item
 * its tag): a title row with the tag of each group above the group's first item, and the title of
 * the topmost visible group held at the top of the list until the next group's title pushes it up.
 */
class SuspensionDecoration2(context: Context?, datas: List<BaseIndexPinyinBean>?) :
    RecyclerView.ItemDecoration() {

    private var mDatas: List<BaseIndexPinyinBean>? = datas
    /**
     * Without a context the density falls back to 1, so sizes become raw pixels. The title height
     * is 30 dp, for example 90 px at density 3.
     */
    private val density = context?.resources?.displayMetrics?.density ?: 1f
    private val titleHeight = (30 * density).toInt()
    private var marginLeft = 0
    private var colorTitleBg = Color.parseColor("#FFF5F5F5")
    private val colorTitleFont = Color.parseColor("#FF999999")
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 14 * (context?.resources?.displayMetrics?.scaledDensity ?: 1f)
    }
    private val bounds = Rect()

    fun setmDatas(datas: List<BaseIndexPinyinBean>?): SuspensionDecoration2 {
        mDatas = datas
        return this
    }

    /** Space before the title text, in dp. */
    fun setMarginLeft(marginLeft: Int): SuspensionDecoration2 {
        // Converted once, when set. For example, 16 dp at density 2.5 gives 40 px, and toInt drops
        // any fraction.
        this.marginLeft = (marginLeft * density).toInt()
        return this
    }

    fun setColorTitleBg(color: Int): SuspensionDecoration2 {
        colorTitleBg = color
        return this
    }

    /**
     * Null for a position outside mDatas or when no list is set, and such an item gets no title.
     */
    private fun tagAt(position: Int): String? = mDatas?.getOrNull(position)?.baseIndexTag

    private fun startsGroup(position: Int): Boolean {
        val tag = tagAt(position) ?: return false
        // A tagged position 0 always starts a group. Any other position starts one when its tag
        // differs from the one before it, including when the one before has no tag.
        return position == 0 || tag != tagAt(position - 1)
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // The layout position is used here and in onDraw, so the reserved gap and the painted
        // title line up.
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        if (startsGroup(position)) {
            outRect.set(0, titleHeight, 0, 0)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val position = params.viewLayoutPosition
            if (startsGroup(position)) {
                // The title fills the gap above the child and ends at the child's top less its top
                // margin.
                val bottom = child.top - params.topMargin
                // The !! holds because startsGroup returns true only for a position that has a
                // tag.
                drawTitle(c, left, right, bottom - titleHeight, tagAt(position)!!)
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Only a LinearLayoutManager gives a first visible position. An empty list gives -1, so
        // tagAt returns null and nothing is drawn.
        val first = (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
            ?: return
        val tag = tagAt(first) ?: return
        val child = parent.findViewHolderForLayoutPosition(first)?.itemView ?: return
        var top = parent.paddingTop
        // the last item of a group lets the next group's title push this one up
        val next = tagAt(first + 1)
        // Example: titleHeight 90, paddingTop 0, and the first item's bottom at 60 with the next
        // item in another group. top becomes -30, so the pinned title slides up as the next title
        // comes near.
        if (next != null && next != tag && child.bottom < top + titleHeight) {
            top = child.bottom - titleHeight
        }
        drawTitle(c, parent.paddingLeft, parent.width - parent.paddingRight, top, tag)
    }

    private fun drawTitle(c: Canvas, left: Int, right: Int, top: Int, tag: String) {
        // One Paint draws both parts, so its colour is reset before each one.
        paint.color = colorTitleBg
        c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + titleHeight).toFloat(), paint)
        paint.color = colorTitleFont
        paint.getTextBounds(tag, 0, tag.length, bounds)
        // A baseline at top plus half of titleHeight plus the text height centres the text. For
        // example, 90 and 30 give top + 60.
        c.drawText(
            tag,
            (left + marginLeft).toFloat(),
            top + (titleHeight + bounds.height()) / 2f,
            paint
        )
    }
}
