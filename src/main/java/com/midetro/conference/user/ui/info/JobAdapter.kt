/*
 * Binds each Duty to a job-picker row, showing its dutyName and a check mark only when isChecked
 * is set; a null item hides the mark. The adapter only reads isChecked, and the list's owner
 * changes the flag.
 */
package com.midetro.conference.user.ui.info

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.midetro.conference.user.R
import com.midetro.conference.user.data.bean.Duty
import com.midetro.lib_common.adapter.CommonAdapter
import com.midetro.lib_common.adapter.ViewHolder

class JobAdapter(context: Context, layoutId: Int, list: List<Duty>) :
    CommonAdapter<Duty>(context, layoutId, list) {
    override fun convert(holder: ViewHolder?, t: Duty?, position: Int) {
        val tvJob =
            holder?.getView<View>(R.id.tv_job) as TextView?
        val ivCheck = holder?.getView<View>(R.id.iv_check) as ImageView?
        tvJob?.text = t?.dutyName
        if (t != null && t.isChecked) {
            ivCheck?.visibility = View.VISIBLE
        } else {
            ivCheck?.visibility = View.GONE
        }
    }
}
