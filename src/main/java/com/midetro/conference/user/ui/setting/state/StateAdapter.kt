/*
 * Binds each WorkState to a row: its icon, its text, and a check image that is shown only while
 * enable is true.
 */
package com.midetro.conference.user.ui.setting.state

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.midetro.conference.user.R
import com.midetro.lib_common.adapter.CommonAdapter
import com.midetro.lib_common.adapter.ViewHolder

class StateAdapter(context: Context, layoutId: Int, list: List<WorkState>) : CommonAdapter<WorkState>(context, layoutId, list) {
    override fun convert(holder: ViewHolder?, t: WorkState?, position: Int) {
        val ivIcon = holder?.getView<ImageView>(R.id.iv_icon)
        val tvItem = holder?.getView<TextView>(R.id.tv_item)
        val ivCheck = holder?.getView<ImageView>(R.id.iv_check)
        ivIcon?.apply {
            // The icon needs a non-null item, while for a null item the text is left empty and the
            // check is hidden.
            this.setImageDrawable(mContext.getDrawable(t!!.icon))
        }
        tvItem?.apply {
            this.text = t?.txt
        }
        ivCheck?.apply {
            this.visibility = if (t != null && t.enable) View.VISIBLE else View.GONE
        }
    }

}
