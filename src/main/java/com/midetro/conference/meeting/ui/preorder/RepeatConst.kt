/*
 * Holds lookup tables of display labels for the repeat and duration pickers, filled once when the
 * object is first used. The keys are list positions or numeric codes, and the values are Chinese
 * labels.
 */
package com.midetro.conference.meeting.ui.preorder

object RepeatConst {
    // 每N重复（采用下标代表的key）
    val perValue: HashMap<Int, String> = HashMap()
    // 每周几重复 key=(0-6: 表示星期一到星期天)
    val daysOfWeek: HashMap<Int, String> = HashMap()
    // 每月重复 月重复几号key=(0-30: 表示1-31)
    var daysOfMonth: HashMap<Int, String> = HashMap()
    // key=(71-77: 表示周一到周日),value为中文周一到周日
    val number2WeekN: HashMap<Int, String> = HashMap()
    // 时长列表
    val durationTimes: ArrayList<String> = ArrayList()

    /**
     * 初始化默认数据
     */
    init {
        daysOfWeek[0] = "星期一"
        daysOfWeek[1] = "星期二"
        daysOfWeek[2] = "星期三"
        daysOfWeek[3] = "星期四"
        daysOfWeek[4] = "星期五"
        daysOfWeek[5] = "星期六"
        daysOfWeek[6] = "星期日"
        // perValue gets 30 entries, with keys 0 to 29 mapped to labels for every 1 up to every 30.
        for (i in 0 until 30) {
            perValue[i] = "每" + (i + 1)
        }
        for (i in 0 until 31) {
            daysOfMonth[i] = "${i + 1}日"
        }
        // The same weekday labels as daysOfWeek, keyed 71 to 77 instead of 0 to 6.
        number2WeekN[71] = "星期一"
        number2WeekN[72] = "星期二"
        number2WeekN[73] = "星期三"
        number2WeekN[74] = "星期四"
        number2WeekN[75] = "星期五"
        number2WeekN[76] = "星期六"
        number2WeekN[77] = "星期日"

        // Sixteen half-hour steps from 0.5 to 8 hours. A whole value such as "2.0" is cut to its
        // first character, "2", while "1.5" keeps its decimal.
        for (i in 0 until 16) {
            var hour = ((i + 1) * .5).toString()
            if (hour.endsWith(".0")) {
                hour = hour.substring(0, 1)
            }
            durationTimes.add(hour + "小时")
        }
    }
}
