/*
 * Stand-in for the views the kotlin-android-extensions plugin (withdrawn from Kotlin 2) synthesised
 * for layout activity_con_detail: one Activity extension property per id the app's code reads,
 * each looking its view up by id.
 */
package kotlinx.android.synthetic.main.activity_con_detail

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.midetro.conference.meeting.R

/**
 * Each read runs findViewById again in this stub, unlike the kotlin-android-extensions plugin,
 * which caches a found view per Activity and reuses it.
 */
val Activity.rc_members: RecyclerView get() = findViewById(R.id.rc_members)
val Activity.tv_topic: TextView get() = findViewById(R.id.tv_topic)
val Activity.tv_con_no: TextView get() = findViewById(R.id.tv_con_no)
val Activity.tv_begin_time: TextView get() = findViewById(R.id.tv_begin_time)
val Activity.tv_type: TextView get() = findViewById(R.id.tv_type)
val Activity.tv_psd: TextView get() = findViewById(R.id.tv_psd)
val Activity.tv_state: TextView get() = findViewById(R.id.tv_state)
val Activity.tv_master_name: TextView get() = findViewById(R.id.tv_master_name)
val Activity.tv_span: TextView get() = findViewById(R.id.tv_span)
val Activity.tv_rate: TextView get() = findViewById(R.id.tv_rate)
val Activity.tv_place: TextView get() = findViewById(R.id.tv_place)
val Activity.tv_desc: TextView get() = findViewById(R.id.tv_desc)
val Activity.tv_cancel: TextView get() = findViewById(R.id.tv_cancel)
val Activity.tv_txt: TextView get() = findViewById(R.id.tv_txt)
val Activity.ll_psd: LinearLayout get() = findViewById(R.id.ll_psd)
val Activity.ll_rate: LinearLayout get() = findViewById(R.id.ll_rate)
val Activity.ll_place: LinearLayout get() = findViewById(R.id.ll_place)
val Activity.ll_desc: LinearLayout get() = findViewById(R.id.ll_desc)
val Activity.ll_bot: ConstraintLayout get() = findViewById(R.id.ll_bot)
