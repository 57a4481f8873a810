/*
 * Shows a calendar that collapses to a week, a timeline of the selected day's conferences in a
 * ScheduleView, a list of cross-day conferences, and green dots on days that have conferences.
 * Each refresh goes through the view model: getOneDayData and getGreenDotsData start database
 * reads, and the LiveData results are observed here and turned into schedule data, cross-day items
 * and dot timestamps. The selected date lives in currentYear, currentMonth and currentDay, which
 * sync success and onResume reuse when they refresh. A timer and onResume both call
 * syncConference, and a successful sync reloads the day and the month's dots. initRv must run
 * before initListener, because the cross-day observer casts the adapter that initRv sets.
 */
package com.midetro.conference.meeting.ui.calendar

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.widget.ScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.common.utils.ScreenUtil
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.midetro.conference.database.bean.ConferenceBean
import com.midetro.conference.meeting.R
import com.midetro.conference.meeting.data.bean.ConferenceSyncBean
import com.midetro.conference.meeting.data.bean.MConItemBean2
import com.midetro.conference.meeting.databinding.FragmentCalendar2Binding
import com.midetro.conference.meeting.di.IMInsContainer
import com.midetro.conference.meeting.dialog.MMoreDialog
import com.midetro.conference.meeting.utils.TimeKit
import com.midetro.conference.meeting.view.ScheduleView
import com.midetro.lib_common.Navigator
import com.midetro.lib_common.base.BaseFragment
import com.midetro.lib_common.data.UIObserver
import com.midetro.lib_common.data.network.NetError
import java.text.SimpleDateFormat

/**
 * Acts as its own listener for date selection, dialog dismissal, timeline taps and cross-day item
 * taps.
 */
class Calendar2Fragment : BaseFragment<FragmentCalendar2Binding, Calendar2ViewModel>(), CalendarView.OnCalendarSelectListener,
    MMoreDialog.OnDismissListener, ScheduleView.OnEventClickListener,
    CrossDayItemClickListener {

    override fun layoutId() = R.layout.fragment_calendar2

    override val uiViewModel: Calendar2ViewModel by viewModels {
        IMInsContainer.INST!!.viewModelFactory
    }

    /**
     * This is the selected date; currentMonth is zero-based like java.util.Calendar, so it is
     * passed plus one wherever a one-based month is expected, as in getGreenDotsData.
     */
    var currentYear = 0
    var currentMonth = 0
    var currentDay = 0
    private lateinit var countDownTimer: CountDownTimer
    private val countDownInterval = 2 * 60 * 1000L // 2分钟

    override fun initData() {
        binding.calendarViewModel = uiViewModel
        binding.lifecycleOwner = this

        setupTitleBar()
        setInitialTitle()

        initRv()
        initListener()
        showWeekView()
        observeConList()
        observeOneDayList()
        getGreenDotsData(binding.calendarView.curMonth)
        currentYear = binding.calendarView.curYear
        // curMonth is one-based, so a calendar month of 4 loads dots through getGreenDotsData(4)
        // and is stored as currentMonth 3.
        currentMonth = binding.calendarView.curMonth - 1
        currentDay = binding.calendarView.curDay
        getOneDayData(currentYear, currentMonth, currentDay)

        // 初始化同步结果观察者
        observeSyncResult()

        // 启动倒计时
        startCountDown()
    }

    private fun startCountDown() {
        // onTick requests a sync at each countDownInterval, and the total length is
        // Long.MAX_VALUE; only onDestroy cancels the timer.
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                syncConference()
            }

            override fun onFinish() {
                // 不会执行到这里，因为时间设置为Long.MAX_VALUE
            }
        }
        countDownTimer.start()
    }

    override fun onResume() {
        super.onResume()
        syncConference()
        // currentMonth is zero-based, while getGreenDotsData takes a one-based month.
        getGreenDotsData(currentMonth + 1)
    }

    override fun onDestroy() {
        // Started once in initData, which runs from onCreate, so it is cancelled at destroy.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        super.onDestroy()
    }

    private fun syncConference() {
        uiViewModel.syncConferences()
    }

    private fun observeSyncResult() {
        uiViewModel.conferences.observe(this, object : UIObserver<ConferenceSyncBean>() {
            // The refresh uses the stored selected date, so the day the user picked stays on
            // screen after a background sync.
            override fun success(result: ConferenceSyncBean?) {
                // 同步成功后,刷新当天日程和小绿点
                getOneDayData(currentYear, currentMonth, currentDay)
                getGreenDotsData(currentMonth + 1)
            }

            // Sync failures are ignored, and the screen keeps its last loaded data.
            override fun error(error: NetError) {
            }
        })
    }

    private fun showWeekView() {
        // The work is posted with a 2 ms delay, so the collapse to the week row and the scroll run
        // after the current main-thread message instead of inside initData.
        Handler().postDelayed({
            binding.clCalendar.shrink(0)
            scrollToCurrentTime()
        }, 2L)
    }

    private fun scrollToCurrentTime() {
        val scheduleView = view!!.findViewById<ScheduleView>(R.id.scheduleView)
        // The view's height covers 24 hours; for example, a height of 2880 px gives 2880 / 24 / 60
        // = 2 px per minute.
        val oneMinuteDistance = (scheduleView.height / 24f) / 60f

        // 获取当前时间，单位是毫秒
        val currentTimeMillis = System.currentTimeMillis()

        // 当前时间占比
        val formatDate = SimpleDateFormat("HH:mm").format(currentTimeMillis).split(":")
        // For example, 14:30 gives 14 * 60 + 30 = 870 minutes.
        val totalMinutes = formatDate[0].toInt() * 60 + formatDate[1].toInt()

        val scrollView = view!!.findViewById<ScrollView>(R.id.scrollContainer)
        // This centres the current time: at 2 px per minute, 870 minutes is 1740 px, and with an
        // available height of 1000 px the scroll goes to 1740 - 500 = 1240.
        scrollView.scrollY = (totalMinutes * oneMinuteDistance).toInt() - calAvailableHeight() / 2
    }

    /**
     * This is the visible height of the timeline in window pixels, from its top down to 80 dp
     * above the bottom of the app screen.
     */
    private fun calAvailableHeight() = getBottomOfScheduleView() - getTopOfScheduleView()

    private fun getTopOfScheduleView(): Int {
        val location = IntArray(2)
        view!!.findViewById<ScheduleView>(R.id.scheduleView).getLocationInWindow(location)
        // Index 1 of getLocationInWindow holds the y coordinate.
        return location[1]
    }

    private fun getBottomOfScheduleView() = ScreenUtils.getAppScreenHeight() - SizeUtils.dp2px(80f)

    private fun initListener() {
        binding.calendarView.setWeekStarWithMon()
        binding.calendarView.setOnCalendarSelectListener(this)
        binding.scheduleView.setOnEventClickListener(this)

        observeGreenDots()
        // The cast relies on initRv having already set an ItemCrossDayAdapter.
        observeCrossDayEvents(binding.rvCrossDay.adapter as ItemCrossDayAdapter)

        // The schedule observer is registered only after drawInitView, so conference data is added
        // to a timeline that is already drawn; drawCurrentLine then marks the current time.
        Handler().postDelayed({
            binding.scheduleView.drawInitView()
            observeSchedules()
            binding.scheduleView.drawCurrentLine()
        }, 2L)

        binding.rlSearch.setOnClickListener {
            Navigator.toConferenceSearchWithTeamId("")
        }
    }

    private fun requestConList(month: Int) {
        uiViewModel.fetchMontDataFromDB(
            TimeKit.getStartTimeOfMonth(month).time,
            TimeKit.getEndTimeOfMonth(month).time
        )
    }

    private fun getGreenDotsData(month: Int) {
        // The month is passed on minus one to the month-range read; for example, 4 becomes 3.
        requestConList(month - 1)
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }

    @SuppressLint("SetTextI18n")
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        if (calendar != null) {
            // The library's month is one-based: it is shown as is in the title and stored minus
            // one in currentMonth.
            binding.tvCurrentMonth.text = "${calendar.year}年${calendar.month}月"

            currentYear = calendar.year
            currentMonth = calendar.month - 1
            currentDay = calendar.day
            getOneDayData(currentYear, currentMonth, currentDay)
            getGreenDotsData(calendar.month)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setInitialTitle() {
        val date = SimpleDateFormat("yyyy-MM").format(System.currentTimeMillis()).split("-")

        // 去掉月份前导零
        val month = date[1].run {
            // "03" starts with 0 and becomes "3"; "10" and "12" keep their zeros because they do
            // not start with 0.
            if (startsWith("0")) replace("0", "") else this
        }

        binding.tvCurrentMonth.text = "${date[0]}年${month}月"
    }

    private fun initRv() {
        val myAdapter = ItemCrossDayAdapter()
        binding.rvCrossDay.adapter = myAdapter
        myAdapter.setOnCrossDayItemClickListener(this@Calendar2Fragment)
    }

    private fun observeCrossDayEvents(adapter: ItemCrossDayAdapter) {
        // This feeds the cross-day list; setEmptyCrossDayList sets an empty list here to clear it.
        uiViewModel._overflowConferences.observe(this, Observer<ArrayList<MConItemBean2>> { conferences ->
            adapter.setData(conferences)
        })
    }

    private fun observeSchedules() {
        uiViewModel._sameDayConferences.observe(
            this,
            object : Observer<ArrayList<MConItemBean2>> {
                override fun onChanged(conferences: ArrayList<MConItemBean2>) {
                    // The timeline is reset before adding data, so conferences from the previously
                    // selected day are not kept.
                    binding.scheduleView.resetView()
                    binding.scheduleView.addData(conferences)
                }
            }
        )
    }


    private fun observeGreenDots() {
        uiViewModel._daysHaveDot.observe(
            this,
            object : Observer<ArrayList<Long>> {
                override fun onChanged(timestamps: ArrayList<Long>) {
                    // An empty list leaves the dots already on the calendar unchanged.
                    if (timestamps.size > 0) {
                        binding.calendarView.setSchemeDate(timestamps.transform())
                    }
                }
            })
    }

    override fun eventClicked(chartModel: MConItemBean2?) {
        chartModel?.let {
            Navigator.toConListDetail(it.conNo)
        }
    }

    override fun onCrossDayItemClick(mConItemBean: MConItemBean2) {
        Navigator.toConListDetail(mConItemBean.conNo)
    }

    private fun observeConList() {
        uiViewModel.monthData.observe(
            this,
            object : Observer<List<Long>> {
                override fun onChanged(list: List<Long>?) {
                    // The month's timestamps go back to the view model; dots are drawn only from
                    // what _daysHaveDot emits.
                    uiViewModel.updateDaysHaveDots(list as ArrayList<Long>)
                }
            }
        )
    }

    private fun observeOneDayList() {
        uiViewModel.oneDayDatasFromDb.observe(
            this,
            object : Observer<List<ConferenceBean>> {
                override fun onChanged(conferences: List<ConferenceBean>) {
                    // With no conferences, the timeline and the cross-day list are cleared here;
                    // otherwise conversion is left to convert2ScheduleBean.
                    if (conferences.isEmpty()) {
                        binding.scheduleView.resetView()
                        setEmptyCrossDayList()
                    } else {
                        uiViewModel.convert2ScheduleBean(conferences)
                    }
                }
            }
        )
    }

    private fun setEmptyCrossDayList() {
        uiViewModel._overflowConferences.value = arrayListOf()
    }

    private fun getOneDayData(year: Int, month: Int, day: Int) {
        val cal = java.util.Calendar.getInstance()
        // This is the operator form of Calendar.set(year, month, date), so month is zero-based;
        // for example, (Y, 2, 5) is the fifth of March. The time of day is still the current one
        // when the result is passed to TimeKit.getStartTimeOfDay.
        cal[year, month] = day
        uiViewModel.fetchOneDayDatasFromDB(TimeKit.getStartTimeOfDay(cal).time)
    }

    override fun onDialogDismiss() {
        // Restores the full opacity that the ivAdd click dimmed to 0.9.
        ScreenUtil.setBackgroundAlpha(activity, 1f)
    }

    private fun setupTitleBar() {
        // One dialog instance is built here and reused on every ivAdd click.
        val moreDialog = MMoreDialog(context!!).apply {
            teamId = "teamId"
        }
        val dialog = moreDialog

        setStatusVisible(View.GONE)
        binding.ivToday.setOnClickListener {
            binding.calendarView.scrollToCurrent()
        }
        binding.ivAdd.setOnClickListener {
            ScreenUtil.setBackgroundAlpha(activity, 0.9f)
            dialog.apply {
                onDismissListener = this@Calendar2Fragment
                val viewAnchor = binding.viewAnchor

                dialog.showPop(viewAnchor)
            }
        }
    }

    override fun showToolbar() = false

}
