/*
 * Lets the user edit a meeting's repeat rule: whether it repeats, every how many weeks or months,
 * which day, and an end date. Each choice is written both to this activity's fields and to the
 * LiveData of PreorderViewModel, which the layout is bound to. Only the fields are sent back, as
 * Intent extras, when the user confirms. initData must first register the listeners and disable
 * the confirm button. Only then does showInitData load any RepeatBean passed in, which enables the
 * button again.
 */
package com.midetro.conference.meeting.ui.preorder

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.midetro.conference.meeting.R
import com.midetro.conference.meeting.data.bean.RepeatBean
import com.midetro.conference.meeting.databinding.ActivityRepeatBinding
import com.midetro.conference.meeting.di.IMInsContainer
import com.midetro.conference.meeting.getIndexedValues
import com.midetro.conference.meeting.getIndexs
import com.midetro.conference.meeting.picker.PickerBuilder
import com.midetro.lib_common.base.BaseActivity
import com.midetro.lib_common.base.BaseViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TreeMap

class RepeatActivity : BaseActivity<ActivityRepeatBinding, BaseViewModel>() {
    /**
     * The factory comes from the IMInsContainer singleton, so INST must be set before uiViewModel
     * is first read, or the !! throws.
     */
    override val uiViewModel: PreorderViewModel by viewModels { IMInsContainer.INST!!.viewModelFactory }

    override fun layoutId(): Int = R.layout.activity_repeat

    /**
     * Meeting start in epoch milliseconds; the deadline picker will not offer any day before the
     * day after it.
     */
    var startTime: Long = 0L

    override fun initData() {
        binding.run {
            lifecycleOwner = this@RepeatActivity
            viewModel = uiViewModel
            tvConfirm.setOnClickListener {
                // The result is always sent with code 1000 and the values from assembleResult; the
                // button only reacts once canSave(true) has made it clickable.
                setResult(1000, assembleResult())
                finish()
            }
            ivBack.setOnClickListener { finish() }
        }
        LogUtils.d(uiViewModel)
        receiveStartTime()
        initListener()
        // This runs after setOnClickListener above, which also makes the view clickable, so the
        // button stays disabled until a rule is loaded or a deadline is picked.
        canSave(false)
        showInitData()
    }

    private var state = false    //false=不重复，true=重复
    private var rate = 1         //几个月，（或周）重复一次
    var isWeek = true            //true==week，false==month   默认是week
    var some = 71                //第几天，默认 星期一==71
    private var deadline = 0L    //截止日期     时间戳

    /**
     * An existing rule arrives as the "repeat" extra; if it is missing or is not a RepeatBean, the
     * field defaults stay and the button stays disabled.
     */
    private fun showInitData() {
        val data = intent.getSerializableExtra("repeat")
        if (data is RepeatBean) {
            canSave(true)
            state = true
            rate = data.rate
            isWeek = data.isWeek
            some = data.some
            deadline = data.deadline
            LogUtils.d("rate is::${rate}\nisWeekis::${isWeek}\n some is::${some}\ndeadline is::${deadline}")
            binding.tvRate.text = "每$rate"
            binding.tvType.text = if (isWeek) "周" else "月"
            // Weekly values are looked up by the stored code itself; monthly values are 1-based,
            // so day 5 reads daysOfMonth[4].
            binding.tvSome.text = if (isWeek) RepeatConst.number2WeekN[some] else RepeatConst.daysOfMonth[some - 1]
            setBeginTimeView(deadline)
            // Copies the loaded rule into the view model so the bound views show it as well.
            uiViewModel.repeatState.value = true
            uiViewModel.repeatType.value = isWeek
            uiViewModel.repeatRate.value = rate
            uiViewModel.repeatSomeday.value = some
            uiViewModel.deadLine.value = deadline
        } else {
            state = false
            //使用默认值
        }
    }

    /**
     * Packs the activity fields, not the view model values; with state false the other values are
     * still sent unchanged.
     */
    private fun assembleResult(): Intent {
        val intent = Intent()
        intent.putExtra("state", state)
        intent.putExtra("rate", rate)
        intent.putExtra("isWeek", isWeek)
        intent.putExtra("some", some)
        intent.putExtra("deadline", deadline)
        return intent
    }

    private fun receiveStartTime() {
        startTime = intent.getLongExtra("startTime", 0L)
        LogUtils.d("startTime is received::::$startTime")
        // A missing extra reads as 0, and the current time is then used as the start.
        if (startTime == 0L) {
            startTime = System.currentTimeMillis()
        }
    }

    private fun initListener() {

        // Switching between no repeat and custom repeat only flips state; rate, unit, day and
        // deadline are kept.
        binding.llNoRepeat.setOnClickListener {
            uiViewModel.updateRepeatState(false)
            state = false
        }

        binding.llCustomRepeat.setOnClickListener {
            uiViewModel.updateRepeatState(true)
            state = true
        }
        binding.llRepeatSome.setOnClickListener {
            // The unit is read from the view model, so repeatType must already hold a value, or !!
            // throws.
            showSomePicker(uiViewModel.repeatType.value!!)
        }
        binding.llRepeatRate.setOnClickListener { showRatePicker() }
        binding.llRepeatDeadline.setOnClickListener { showDeadlinePicker() }
        binding.llRepeatType.setOnClickListener {
            MoreDialog(this@RepeatActivity).show()
        }
    }

    /**
     * An inner class, so its handlers can reach binding and the outer fields. Changing the unit
     * resets the day to the first choice of the new unit (71 for Monday, 1 for the 1st). This
     * keeps some from holding a code in the other unit's form.
     */
    inner class MoreDialog(context: Context) : BottomSheetDialog(context) {
        init {
            setContentView(R.layout.dialog_select_repeat_type)
            findViewById<View>(R.id.tvMonth)!!.setOnClickListener {
                binding.tvType.text = "月"

                uiViewModel.repeatType.value = false
                isWeek = false  //  false==month
                uiViewModel.repeatSomeday.value = 1
                some = 1
                binding.tvSome.text = "1日"

                dismiss()
            }
            findViewById<View>(R.id.tvWeek)!!.setOnClickListener {
                binding.tvType.text = "周"
                uiViewModel.repeatType.value = true
                isWeek = true   //   true==week

                uiViewModel.repeatSomeday.value = 71
                some = 71
                binding.tvSome.text = "星期一"

                dismiss()
            }
            findViewById<View>(R.id.tv_cancel)!!.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun showSomePicker(isWeek: Boolean) {
        // The picker lists weekdays or month days according to the unit passed in.
        val days = if (isWeek) RepeatConst.daysOfWeek else RepeatConst.daysOfMonth
        val tip_d =
            OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v ->
                val text = days[options1]
                binding.tvSome.text = if (options1 == 0) days[options1] else text
                // Weekly picks store the raw index in the view model but index + 71 in some, so
                // index 0 gives 71, the Monday default. Monthly picks store index + 1 in both, so
                // index 14 gives 15.
                if (isWeek) {
                    uiViewModel.repeatSomeday.value = days.getIndexs()[options1]
                    some = days.getIndexs()[options1] + 71
                } else {
                    uiViewModel.repeatSomeday.value = days.getIndexs()[options1] + 1
                    some = days.getIndexs()[options1] + 1
                }

                LogUtils.d(uiViewModel.repeatSomeday.value?.toString())
            }).setCancelColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#333333"))
                .setSelectOptions(0, 1)  //设置初始选中的索引
                .build<String>()
        // options1 in the callback is a position in this list.
        tip_d.setPicker(days.getIndexedValues())
        tip_d.show()
    }

    private fun showRatePicker() {
        val array = RepeatConst.perValue
        val map = TreeMap<Int, String>(array)
        for (map in map.entries) {
            Log.e("tagg", map.toString())
        }
        Log.e("tagg", "========")
        for (mutableEntry in map.entries) {
            Log.e("tagg", mutableEntry.toString())
        }
        val tip_d =
            OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v ->
                val text = array[options1]
                binding.tvRate.text = if (options1 == 0) array[options1] else text
                // The rate is the picked entry's index plus one, so index 2 means every 3 weeks or
                // months; the view model and the field get the same value.
                uiViewModel.repeatRate.value = array.getIndexs()[options1] + 1
                rate = array.getIndexs()[options1] + 1
                LogUtils.d("rate is ${uiViewModel.repeatRate.value}")
            }).setCancelColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#333333"))
                .setSelectOptions(0, 1)  //设置初始选中的索引
                .build<String>()
        tip_d.setPicker(array.getIndexedValues())
        tip_d.show()
    }

    private fun observeRepeatType() {
        uiViewModel.repeatType.observe(this, Observer {
            binding.tvSome.text = if (it) RepeatConst.daysOfWeek[0] else RepeatConst.daysOfMonth[0]
        })
    }

    /**
     * The selectable range runs from one day after startTime to five years after now. Only the
     * first three of the six type flags are on.
     */
    private fun showDeadlinePicker() {
        val nextY = Calendar.getInstance()
        nextY.add(Calendar.YEAR, 5)

        val tip_d = PickerBuilder(this@RepeatActivity,
            OnTimeSelectListener { time, v -> //选中事件回调
                configDeadline(time)
                // Picking a deadline is what enables confirming a new rule, since the other values
                // already have defaults.
                canSave(true)
            })
            .setCancelColor(Color.parseColor("#333333"))
            .setSubmitColor(Color.parseColor("#333333"))
            .setRangDate(calNextDate(startTime), nextY)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .build()
        tip_d.show()
    }

    /**
     * A null date from the picker is ignored. Otherwise the time of day is set to 00:00:00 in
     * place on the given Date, and the result is stored in the label, the view model and the
     * field.
     */
    private fun configDeadline(deadline: Date?) {
        if (null == deadline) return
        val startCalendar = Calendar.getInstance()
        deadline.hours = 0
        deadline.minutes = 0
        deadline.seconds = 0
        startCalendar.time = deadline
        val millis = TimeUtils.date2Millis(startCalendar.time)
        setBeginTimeView(millis)
        binding.tvDeadline.setTextColor(Color.BLACK)
        uiViewModel.deadLine.value = millis
        this.deadline = millis
    }

    private fun setBeginTimeView(timeMills: Long) {
        // Formats as yyyy/MM/dd in the default time zone; DateFormat.format takes a Long here as
        // epoch milliseconds.
        val text = SimpleDateFormat("yyyy/MM/dd").format(timeMills)
        binding.tvDeadline.text = "$text"
        binding.tvDeadline.setTextColor(Color.BLACK)
    }

    private fun getBeginTime(): Calendar {
        val beginCalendar = Calendar.getInstance()
        beginCalendar.set(
            Calendar.MINUTE,
            (beginCalendar.get(Calendar.MINUTE) + 15) / 15 * 15 % 60 / 15
        )
        if (beginCalendar.get(Calendar.MINUTE) == 0)
            beginCalendar.set(Calendar.HOUR, beginCalendar.get(Calendar.HOUR) + 1)
        return beginCalendar
    }

    private fun calNextDay(startTime: Long): Date {
        val endDate = Date(startTime)
        val start =
            GregorianCalendar() //日期型别才有的日历功能，而Calendar则不具备。所以上面在声明Calendar 的时候就不能直接new，而要用他对应的类
        endDate.hours = 0
        endDate.minutes = 0
        endDate.seconds = 0
        start.setTime(endDate) //将作为计算基础用的日期设为这个cale物件的初始日期
        start.add(Calendar.DAY_OF_MONTH, 1) //加一天
        val tomorrow = start.getTime()
        println("下一天是：：：$tomorrow")
        return tomorrow
    }

    /**
     * Adds one calendar day and keeps the time of day, so a start at 14:30 gives 14:30 on the
     * following day.
     */
    private fun calNextDate(startTime: Long): Calendar {
        val endDate = Date(startTime)
        val calendar =
            GregorianCalendar() //日期型别才有的日历功能，而Calendar则不具备。所以上面在声明Calendar 的时候就不能直接new，而要用他对应的类
        calendar.setTime(endDate) //将作为计算基础用的日期设为这个cale物件的初始日期
        calendar.add(Calendar.DAY_OF_MONTH, 1) //加一天
        println("下一天是：：：$calendar")
        return calendar
    }

    override fun showToolbar(): Boolean = false

    /**
     * Turns the confirm button on or off, with dark text when enabled and grey text when disabled.
     */
    private fun canSave(can: Boolean) {
        if (can) {
            binding.tvConfirm.isClickable = true
            binding.tvConfirm.setTextColor(Color.parseColor("#333333"))
        } else {
            binding.tvConfirm.isClickable = false
            binding.tvConfirm.setTextColor(Color.parseColor("#999999"))

        }
    }

    private fun showTypePicker() {
        val days: MutableList<String> = arrayListOf("周", "月")
        val result = arrayListOf(true, false)
        val tip_d = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v ->
            val text = days[options1]
            binding.tvType.text = if (options1 == 0) days[options1] else text
            uiViewModel.repeatType.value = result[options1]
            isWeek = result[options1]
            if (result[options1]) {
                uiViewModel.repeatSomeday.value = 71
                some = 71
                binding.tvSome.text = "星期一"
            } else {
                uiViewModel.repeatSomeday.value = 1
                some = 1
                binding.tvSome.text = "1日"
            }
            LogUtils.d("Type is::week" + uiViewModel.repeatType.toString())
        }).setSelectOptions(0, 1).build<String>()
        tip_d.setPicker(days)
        tip_d.show()
    }
}
