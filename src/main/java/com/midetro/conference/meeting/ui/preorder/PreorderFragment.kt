/*
 * Drives the screen for booking a meeting: it fills the form with defaults, opens pickers and
 * child screens, and feeds each chosen value into PreorderViewModel, which holds the form state
 * and exposes the verified and bookResult streams. Start time and duration flow through
 * startTimeChanged and durationChanged, and members flow through bookMemberList. Repeat settings
 * come back from RepeatActivity under request code 4, and contacts come back from
 * SelectContactsActivity under code 3. A successful booking posts an event-bus message and closes
 * the host activity.
 */
package com.midetro.conference.meeting.ui.preorder

import android.content.Intent
import android.graphics.Color
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.common.eventbus.EventBusUtil
import com.midetro.conference.meeting.BlockBlankFilter
import com.midetro.conference.meeting.R
import com.midetro.conference.meeting.data.bean.ContactSelectBean
import com.midetro.conference.meeting.data.bean.PlanConferenceResultBean
import com.midetro.conference.meeting.data.bean.RepeatBean
import com.midetro.conference.meeting.databinding.CFragmentPreorderBinding
import com.midetro.conference.meeting.di.IMInsContainer
import com.midetro.conference.meeting.picker.PickerBuilder
import com.midetro.conference.meeting.ui.selectcontacts.SelectContactsActivity
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.CurrentUser
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class PreorderFragment: BaseFragment<CFragmentPreorderBinding, PreorderViewModel>(),View.OnClickListener{
    /**
     * The view model comes from the factory held by IMInsContainer.INST, which must be set before
     * this fragment first touches uiViewModel, or the non-null assertion throws.
     */
    override val uiViewModel: PreorderViewModel by viewModels { IMInsContainer.INST!!.viewModelFactory }
    /**
     * Last start time in epoch milliseconds shown in tvTime; it is also sent to RepeatActivity as
     * "startTime".
     */
    var beginTime: Long = 0
    private var needTransferArgs = false
    /**
     * Non-null only while repeating is switched on; it is passed back to RepeatActivity so that
     * screen reopens with the current choice.
     */
    var repeatBean: RepeatBean? = null
    private var teamId: String? = null
    private var teamCube: String? = null
    /**
     * Meeting length in minutes, as last picked in the duration picker.
     */
    private var conDuration= 30
    override fun layoutId() = R.layout.c_fragment_preorder

    /**
     * The view model and lifecycle owner are bound first, so data-bound views show the LiveData
     * values set later in this block.
     */
    override fun initData() {
        setStatusVisible(View.GONE)
        binding?.run {
            preorderViewModel = uiViewModel
            lifecycleOwner = this@PreorderFragment
            tvCenterInTitle.text = "预约会议"
            initListener()
            observeVerified()
            observeBookResult()
            initRv()
            LogUtils.d(uiViewModel)
            etTopic.requestFocus()
            putInitValue()
            getTeamId()
            filterSpaceText()
            addFocusChangeListener()
        }
    }

    /**
     * BlockBlankFilter runs ahead of the length caps of 30 characters for the topic and 300 for
     * the description.
     */
    private fun filterSpaceText() {
        binding.etTopic.run {
            filters = arrayOf(BlockBlankFilter(), InputFilter.LengthFilter(30))
        }
        binding.etDesc.run {
            filters = arrayOf(BlockBlankFilter(), InputFilter.LengthFilter(300))
        }
    }

    private fun getTeamId() {
        // The team values are set only when hosted by PreorderActivity; a missing extra (the main
        // screen's "+" gives none) leaves the view model's empty value.
        if (activity is PreorderActivity){
            teamId = (activity as PreorderActivity).teamId
            teamCube = (activity as PreorderActivity).teamCube
            uiViewModel.teamIdData.value = teamId ?: ""
            uiViewModel.teamCubeData.value = teamCube ?: ""
            LogUtils.e("teamId is:"+teamId)
        }
    }

    /**
     * Defaults are repeat off, 60 minutes, a start at the next quarter hour, and a member list
     * holding only the current user.
     */
    private fun putInitValue() {
        //重复默认关闭
        uiViewModel.repeatState.value = false

        //周期
        uiViewModel.durationChanged(60)
        binding.apply {
            //默认开始时间
            val beginDate = getDefaultBeginTime()
            val startTimeMills = beginDate.timeInMillis
            setBeginTimeView(startTimeMills)
            uiViewModel.startTimeChanged(startTimeMills)

            //默认预约组成员是自己
            val defaultInviteList = ArrayList<ContactSelectBean>().apply {
                add(ContactSelectBean.getSelfBean())
            }
            // Assigning a new list fires observeBookInviteList, which hands the list to the
            // adapter.
            uiViewModel.bookMemberList.value = defaultInviteList
        }
    }


    private fun initListener() {
        binding.llPreorderBg.setOnClickListener(this)
        binding.tvTime.setOnClickListener {
            tvRequestFocus()
            KeyboardUtils.hideSoftInput(binding.tvTime)
            showTimePicker()
        }
        binding.tvDuration.setOnClickListener {
            tvRequestFocus()
            KeyboardUtils.hideSoftInput(binding.tvDuration)
            showNewDurationPicker()
        }
        // The current members' cube ids go to the contact picker as "selectCubes" so it can show
        // them as chosen; the reply arrives in onActivityResult with request code 3.
        binding.ivAdd.setOnClickListener {
            tvRequestFocus()
            val ids = ArrayList<String>()
            (uiViewModel.bookMemberList.value as ArrayList<ContactSelectBean>?)?.run {
                forEach { contact ->
                    ids.add(contact.cubeId)
                }
            }
            startActivityForResult(Intent(context,SelectContactsActivity::class.java).apply {
                putStringArrayListExtra("selectCubes",ids)
            },3)
        }
        // Uses request code 4, so the reply is read by the repeat branch of onActivityResult.
        binding.tvRepeat.setOnClickListener {
            tvRequestFocus()
            startActivityForResult(Intent(context,RepeatActivity::class.java).apply {
                putExtra("startTime",beginTime)
                putExtra("repeat",repeatBean as Serializable?)
            },4)
        }
    }


    /**
     * Styles the submit button: the filled drawable with white text (-0x1 is opaque white as an
     * ARGB int) while the view model reports the form valid, otherwise the incomplete drawable
     * with grey text.
     */
    private fun observeVerified() {
        uiViewModel.verified.observe(this, Observer {
            if (it) {
                binding.tvSubmit.background = resources.getDrawable(R.drawable.shape_calendar_preorder)
                binding.tvSubmit.setTextColor(-0x1)
            }else{
                binding.tvSubmit.background = resources.getDrawable(R.drawable.shape_calendar_preorder_uncomplete)
                binding.tvSubmit.setTextColor(Color.parseColor("#666666"))
            }
        })
    }

    /**
     * The picker shows year, month, day, hour and minute but no seconds, and it allows dates from
     * getMinBeginTime up to one year from now.
     */
    private fun showTimePicker() {
        // 1年
        val yearLength = 1

        val showTo = Calendar.getInstance().apply {
            add(Calendar.YEAR, yearLength)
        }
        val pvTime =
            PickerBuilder(context, OnTimeSelectListener { date, _ -> configBeginTime(date) })
                .setCancelColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#333333"))
                .setRangDate(getMinBeginTime(), showTo)
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .build()
        pvTime.show()
    }

    private fun configBeginTime(date: Date) {
        val cc = Calendar.getInstance()
        cc.time = date
        cc[Calendar.MINUTE] = cc[Calendar.MINUTE] * 15
        cc[Calendar.SECOND] = 0
        val startTimeMills = TimeUtils.date2Millis(cc.time)
        // Gives the time span from now in seconds. Zero or a negative value means the chosen start
        // is not in the future, so the view model keeps its previous start time.
        val timeSpanSeconds = TimeUtils.getTimeSpanByNow(startTimeMills, 1000)
        if (timeSpanSeconds <= 0) {
            showToast("开始时间必须大于当前时间")
        } else {
            setBeginTimeView(startTimeMills)
            binding.tvTime.setTextColor(Color.BLACK)
            uiViewModel.startTimeChanged(startTimeMills)
        }
    }

    /**
     * Keeps beginTime and the label in step; every start-time change passes through here before
     * startTimeChanged is called.
     */
    private fun setBeginTimeView(timeMills: Long) {
        beginTime = timeMills
        val time = SimpleDateFormat("yyyy/MM/dd HH:mm").format(timeMills)
        binding.tvTime.text = time
        binding.tvTime.setTextColor(Color.parseColor("#333333"))
    }

    private fun getMinBeginTime(): Calendar {
        val minDate = Calendar.getInstance()
        var minute = minDate[Calendar.MINUTE]
        minute += 15
        var real = (minute - (minute % 15)) % 60 / 15
        minDate.set(Calendar.MINUTE, real)
        if (real == 0) {
            minDate[Calendar.HOUR] = minDate[Calendar.HOUR] + 1
        }
        return minDate
    }

    /**
     * Rounds the current time up to the next quarter hour: 10:07 becomes 10:15, 10:44 becomes
     * 10:45, and 10:50 becomes 11:00.
     */
    private fun getDefaultBeginTime(): Calendar {
        val defaultBeginTime = Calendar.getInstance()
        val min = defaultBeginTime[Calendar.MINUTE]
        var hour = defaultBeginTime[Calendar.HOUR_OF_DAY]
        when {
            min < 15 -> {
                defaultBeginTime.set(Calendar.MINUTE, 15)
            }
            min < 30 -> {
                defaultBeginTime.set(Calendar.MINUTE, 30)
            }
            min < 45 -> {
                defaultBeginTime.set(Calendar.MINUTE, 45)
            }
            else -> {
                // At 23:50 the hour becomes 24, which a lenient Calendar rolls over to 00:00 of
                // the next day.
                defaultBeginTime.set(Calendar.HOUR_OF_DAY, ++hour)
                defaultBeginTime.set(Calendar.MINUTE, 0)
            }
        }
        return defaultBeginTime
    }

    /**
     * Rows come from RepeatConst.durationTimes, and each row index maps to a length in half-hour
     * steps.
     */
    private fun showNewDurationPicker() {
        val durationTimes = RepeatConst.durationTimes
        val pvCustomOptions = OptionsPickerBuilder(context,
            OnOptionsSelectListener { options1, option2, options3, _ ->
                val text = durationTimes[options1]

                binding.tvDuration.text = text
                binding.tvDuration.setTextColor(Color.parseColor("#333333"))
                // Converts the row index to minutes: row 0 gives (0+1)*0.5*60 = 30, row 1 gives
                // 60, and row 3 gives 120.
                conDuration = ((options1 + 1) * 0.5 * 60).toInt()
                uiViewModel.durationChanged(conDuration)
            })
            .setCancelColor(Color.parseColor("#333333"))
            .setSubmitColor(Color.parseColor("#333333"))
            .setSelectOptions(1)
            .build<String>()
        pvCustomOptions.setPicker(durationTimes)
        pvCustomOptions.show()
    }

    /**
     * The view model acts as the adapter's remove listener, so a removal edits bookMemberList and
     * the observer refreshes the rows.
     */
    private fun initRv() {
        binding.rvMembers.layoutManager = LinearLayoutManager(context)
        val adapter = InviteMemberAdapter(context!!)
        adapter.setOnItemRemoveListener(uiViewModel)
        binding.rvMembers.adapter = adapter
        observeBookInviteList(adapter)
    }


    /**
     * Null or empty lists are not pushed to the adapter, so it keeps the rows it last received.
     */
    private fun observeBookInviteList(adapter: InviteMemberAdapter) {
        uiViewModel.bookMemberList.observe(this, {
            if (it!=null){
                if (it.isNotEmpty()){
                    for (entity in it) {
                        LogUtils.e(entity.name+"////"+entity.uid)
                    }
                    adapter.setData(it)
                }
            }
        })
    }

    /**
     * UIObserver splits the result into error and success. On error, processing is reset so the
     * user can submit again and the server's message is shown. On success, "refresh_conference" is
     * posted on the event bus and the host activity closes.
     */
    private fun observeBookResult() {
        uiViewModel.bookResult.observe(this,object: UIObserver<PlanConferenceResultBean>(this@PreorderFragment){
            override fun error(error: NetError) {
                uiViewModel.processing.value = false
                showToast(error.desc)
            }

            override fun success(result: PlanConferenceResultBean?) {
                showToast("预约成功")
                EventBusUtil.post("refresh_conference")
                activity?.finish()
            }
        })
    }

    /**
     * Code 4 carries the repeat settings and code 3 carries the list of chosen contacts; a null
     * Intent leaves everything as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 4) {
            if (data == null) return

            val state = data.getBooleanExtra("state",false)
            // Missing extras fall back to these defaults: repeat off, rate 1, weekly, day 1,
            // deadline 0.
            val rate = data.getIntExtra("rate",1)
            val isWeek = data.getBooleanExtra("isWeek",true)
            val some = data.getIntExtra("some",1)
            val deadline = data.getLongExtra("deadline",0)
            updateViewModelValues(state, rate, isWeek, some, deadline)
            if (state) {
                // 重复提交参数
                needTransferArgs = true
                repeatBean = RepeatBean(rate, isWeek, some, deadline)
            }else{
                needTransferArgs = false
                repeatBean = null
            }

            if (state) {
                // 重复
                val duration = if (isWeek) "周" else "月"
                LogUtils.d("some is:::: "+some)
                // For weekly repeats, some holds 71 to 77 for Monday to Sunday; for monthly
                // repeats, it is the day of the month.
                val dayWeek =
                if (isWeek){
                    when(some){
                        71 -> "星期一"
                        72 -> "星期二"
                        73 -> "星期三"
                        74 -> "星期四"
                        75 -> "星期五"
                        76 -> "星期六"
                        77 -> "星期日"
                        else -> "Invalid"
                    }
                }else{
                    some.toString()+"日"
                }
                // Builds text such as "每2周的星期三,直到…" for every two weeks on Wednesday until the
                // deadline date; the same text is stored in repeatDesc.
                var text = "每$rate$duration" + "的$dayWeek" + ",直到" + TimeUtils.date2String(Date(deadline),"yyyy年MM月dd日")
                binding.tvRepeat.text = text
                uiViewModel.repeatDesc.value = text
            } else {
                //非重复
                binding.tvRepeat.text = "不重复"
            }
        }else if (requestCode == 3){
            // Only a non-null "selectUsers" extra replaces the members; the old list is emptied in
            // place before the new one is assigned.
            data?.run {
                val selectUsers = getSerializableExtra("selectUsers")
                if (selectUsers != null) {
                    val value: Any? = uiViewModel.bookMemberList.value
                    (value as ArrayList<ContactSelectBean>?)?.clear()
                    (selectUsers as ArrayList<ContactSelectBean>).run {
                        for (entity in this) {
                            LogUtils.e(entity.toString())
                        }
                        uiViewModel.bookMemberList.value = this
                    }
                }
            }
        }
    }

    private fun addMySelf(): BookMemberMySelf {
        return BookMemberMySelf().run {
            name = CurrentUser.name()
            headUrl = CurrentUser.avatar()
            this
        }
    }

    /**
     * Copies the raw repeat extras into the view model whether repeating is on or off.
     */
    private fun updateViewModelValues(
        state: Boolean,
        rate: Int,
        isWeek: Boolean,
        some: Int,
        deadline: Long
    ) {
        uiViewModel.repeatState.value =  state
        uiViewModel.repeatRate.value = rate
        uiViewModel.repeatType.value = isWeek
        uiViewModel.repeatSomeday.value = some
        uiViewModel.deadLine.value = deadline
    }

    override fun triggerBackEvent() {
        activity?.finish()
    }

    /**
     * Moves focus to etFocus and so takes it from the text fields, whose focus listeners then hide
     * their clear icons.
     */
    private fun tvRequestFocus() {
        binding.etFocus.requestFocus()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.llPreorderBg -> tvRequestFocus()
        }
    }

    private fun addFocusChangeListener() {
        changeClearIconVisibility(binding.etTopic,binding.ivTopicClear)
        changeClearIconVisibility(binding.etPsd,binding.ivPasswordClear)
        changeClearIconVisibility(binding.etAdd,binding.ivAddressClear)
        changeClearIconVisibility(binding.etDesc,binding.ivDescClear)
    }

    /**
     * The icon shows only while the field has focus and holds non-blank text. Because this is
     * checked only when focus changes, typing does not update the icon.
     */
    private fun changeClearIconVisibility(et: EditText, iv: ImageView) {
        et.setOnFocusChangeListener { view, hasFocus ->
            iv.visibility = if (hasFocus){
                if (et.text.toString().trim().isEmpty()){
                    View.GONE
                }else{
                    View.VISIBLE
                }
            }else{
                View.GONE
            }
        }
    }


}
