/*
 * Lays out a 24-hour day schedule as child views of a RelativeLayout. drawInitView derives hour
 * and minute heights from the measured size and adds hour labels and divider lines. addData places
 * each event horizontally so overlapping events sit side by side, then adds a tinted block, a text
 * column and a solid strip per event, plus a red current-time line. Vertical positions are minutes
 * since midnight times minuteHeight, so drawInitView must run after measurement and before the
 * first addData, or every height is zero. Event clicks go to an optional listener.
 */
package com.midetro.conference.meeting.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.midetro.conference.meeting.data.bean.MConItemBean2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class ScheduleView extends RelativeLayout {
    //控件宽度
    private int width = 0;
    //数据集合
    private ArrayList<MConItemBean2> models;
    //每个小时的高度
    private float hourHeight = 0;
    //每分钟的高度
    private float minuteHeight = 0;
    //左边边框
    private int leftBoundary = 100;
    //色块的颜色
    private int[] colors = new int[]{Color.parseColor("#43c6d9"), Color.parseColor("#60c59d"), Color.parseColor("#eea57c")};

    public ScheduleView(Context context) {
        super(context);
    }

    public ScheduleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lays out event i, then recurses to i+1, writing originX and width into the shared beans.
     * Earlier events count as overlapping when they end after this one begins, and their widths
     * are subtracted from the space. The rest is split among this event and the following events
     * that start before it ends. Example: width 700, no earlier overlap, one overlapping follower
     * gives (700-100-0)/2 = 300.
     */
    private void getWidthForIndex(int i) {
        if (i >= models.size()) {
            return;
        }
        //拿到index对应的元素
        MConItemBean2 model = models.get(i);
        model.originX = 0;
        int divider = 1;
        ArrayList<MConItemBean2> array = new ArrayList<>();
        int allWidth = 0;
        //遍历前面的元素，看是否对当前元素有影响
        for (int index = i - 1; index >= 0; index--) {
            MConItemBean2 mm = models.get(index);
            //假如说有交集
            if (model.beginTime < mm.endTime) {
                allWidth += mm.width;
                array.add(mm);
            }
        }
        int nextIndex = i + 1;
        // The scan stops at the first later event that begins at or after this event's end.
        while (nextIndex < models.size()) {
            MConItemBean2 next = models.get(nextIndex);
            if (next.beginTime < model.endTime) {
                divider += 1;
                nextIndex += 1;
            } else {
                break;
            }
        }
        //这个地方需要注意，认为没有交叉点的时候，宽度是一样的
        model.width = (int) ((float) (width - leftBoundary - allWidth) / divider);
        //每个事件的开始x坐标是从leftBoundary开始的
        float originX = (float) leftBoundary;
        //遍历重叠的事件位置
        boolean isStop = false;
        // Starting at leftBoundary, each pass moves originX past any overlapping event whose span
        // contains it, and stops after a pass with no move. Example: an overlap at x 100 with
        // width 300 moves originX to 400.
        for (int k = 0; k < array.size(); k++) {
            isStop = true;
            for (int kk = 0; kk < array.size(); kk++) {
                MConItemBean2 model2 = array.get(kk);
                //找到originx在这个范围之内的事件
                if (originX >= model2.originX && originX < model2.originX + model2.width) {
                    //事件从这个事件最后一个像素的位置作为开始位置
                    originX = model2.originX + model2.width;
                    isStop = false;
                }
            }
            if (isStop) {
                break;
            }
        }
        model.originX = (int) originX;
        Log.e("tagg", model + "  " + divider);
        // If this event would run into an overlapping event lying to its right, it is narrowed to
        // end at that event's originX.
        for (int j = 0; j < array.size(); j++) {
            MConItemBean2 xxx = array.get(j);
            //不想要显示在对应元素的前面
            if (model.originX < xxx.originX && model.originX + model.width > xxx.originX) {
                model.width = xxx.originX - model.originX;
            }
        }
        // Recursion depth equals the number of models, and the size check at the top ends it.
        getWidthForIndex(i + 1);
    }

    /**
     * For each event, adds a translucent clickable block, then the text column, then a 10-pixel
     * opaque strip on the same left edge, each added above the one before.
     */
    private void drawEvents() {
        for (int i = 0; i < models.size(); i++) {
            final MConItemBean2 bean = models.get(i);
            TextView first = new TextView(getContext());

            first.setTag("rect");
            first.setBackgroundColor(setColor(bean.colorType, true));
            // Height is duration in minutes times minuteHeight. Example: with minuteHeight 1.5, a
            // 09:30 start is minute 570, so top is 855.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(bean.width, (int) (bean.duration * minuteHeight));
            params.topMargin = (int) (minuteHeight * getMinutes(bean.beginTime));
            params.leftMargin = bean.originX;
            addView(first, params);
            first.setOnClickListener(v -> {
                if (onEventClickListener != null)
                    onEventClickListener.eventClicked(bean);
            });
            drawText(bean);
            TextView second = new TextView(getContext());
            second.setTag("rect");
            second.setBackgroundColor(setColor(bean.colorType, false));
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(10, (int) (bean.duration * minuteHeight));
            params2.topMargin = (int) (minuteHeight * getMinutes(bean.beginTime));
            params2.leftMargin = bean.originX;
            addView(second, params2);


        }
    }

    /**
     * The text column matches the block's size and position. Events of 15 minutes or less show
     * only an ellipsis, up to 30 minutes show the topic, and longer ones add a second line.
     */
    private void drawText(MConItemBean2 model) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(model.width, (int) (model.duration * minuteHeight));
        params.topMargin = (int) (minuteHeight * getMinutes(model.beginTime));
        params.leftMargin = model.originX;

        addView(layout, params);
        //控制文字是否显示
        TextView tv = new TextView(getContext());
        tv.setText("   " + model.getTopic());
        if (model.duration <= 15) {
            tv.setText("   ···");
        }

        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        tv.setTextColor(Color.parseColor("#333333"));
        layout.addView(tv);

        if (model.duration <= 30) {
            return;
        }
        TextView tv2 = new TextView(getContext());
        tv2.setText("   " + model.getMasterUname());
        tv2.setSingleLine(true);
        tv2.setEllipsize(TextUtils.TruncateAt.END);
        tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        tv2.setTextColor(Color.parseColor("#333333"));
        layout.addView(tv2);
    }

    /**
     * With s true, alpha is 0x26 out of 255 for the background block; otherwise the colour is
     * opaque for the strip. Types 0 to 2 share RGB with the colors array, and any other type gives
     * opaque black.
     */
    private int setColor(int type, boolean s) {
        int color;
        int a = (!s ? 255 : 0x26);
        switch (type) {
            case 0:

                color = Color.argb(a, 67, 198, 217);

                break;
            case 1:

                color = Color.argb(a, 96, 197, 157);

                break;
            case 2:
                color = Color.argb(a, 238, 165, 124);
                break;
            default:
                color = Color.parseColor("#000000");
                break;
        }

        return color;
    }


    public void drawInitView() {
        //获取控件的宽度
        width = getMeasuredWidth();
        //获取每个小时的高度
        hourHeight = getMeasuredHeight() / 24f;
        //获取每分钟的高度
        minuteHeight = hourHeight / 60f;
        //绘制时间
        drawTime();
        //绘制分割线
        drawLine();
    }

    /**
     * 添加数据
     */
    public void addData(ArrayList<MConItemBean2> data) {
        // With earlier data present, all children are removed and the grid redrawn before the new
        // events are added. On the first call nothing is redrawn, so the grid from drawInitView
        // stays.
        if (models != null && !models.isEmpty()) {
            removeAllViews();
            drawInitView();
        }
        // A new list holds the data, but the beans are the caller's objects and their originX and
        // width get overwritten.
        this.models = new ArrayList<>();
        models.clear();
        models.addAll(data);
        getWidthForIndex(0);
        drawEvents();
        drawCurrentLine();
    }

    /**
     * 重置画布
     */
    public void resetView() {
        removeAllViews();
        drawInitView();
        drawCurrentLine();

    }

    /**
     * 绘制时间
     */
    private void drawTime() {
        // Adds labels 01:00 to 23:00 with no midnight label, each raised 8dp above its hour line.
        for (int i = 1; i < 24; i++) {
            TextView hourText = new TextView(getContext());
            hourText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            String timeText = i < 10 ? ("0" + i + ":00") : i + ":00";
            hourText.setText(timeText);
            hourText.setTextColor(Color.parseColor("#A4B0C3"));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = (int) (i * hourHeight) - SizeUtils.dp2px(8);
            addView(hourText, params);
        }
    }

    /**
     * 绘制分割线
     */
    private void drawLine() {
        // The top line spans the full width, while the other 23 start at leftBoundary, clear of
        // the label column.
        for (int index = 0; index < 24; index++) {
            View view = new View(getContext());
            view.setBackgroundColor(Color.parseColor("#F3F3F3"));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(1));
            if (index == 0) {
                params.leftMargin = 0;
            } else {
                params.leftMargin = leftBoundary;
            }
            params.topMargin = (int) (index * hourHeight);
            addView(view, params);
        }
    }

    /**
     * 绘制当前时间线
     */
    public void drawCurrentLine() {
        View currentLine = new View(getContext());
        currentLine.setBackgroundColor(Color.RED);
        int height = SizeUtils.dp2px(1);
        RelativeLayout.LayoutParams linparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        linparams.leftMargin = leftBoundary;
        // Uses the device time at the moment of the call; this code never moves the line
        // afterwards.
        linparams.topMargin = (int) (getMinutes(System.currentTimeMillis()) * minuteHeight);
        addView(currentLine, linparams);
    }

    /**
     * 获取对应时间的分钟值
     * 17:15,返回17*60 + 15
     */
    private int getMinutes(long milis) {
        // Formats in the default time zone with a 24-hour pattern, and seconds are dropped.
        String currentTime = new SimpleDateFormat("HH:mm:ss").format(milis);
        int hour = Integer.parseInt(currentTime.split(":")[0]);
        int minutes = Integer.parseInt(currentTime.split(":")[1]);
        return hour * 60 + minutes;
    }

    /**
     * It may be null, in which case block clicks do nothing.
     */
    private OnEventClickListener onEventClickListener;

    public interface OnEventClickListener {
        void eventClicked(MConItemBean2 eventEntity);
    }

    public void setOnEventClickListener(OnEventClickListener onEventClickListener) {
        this.onEventClickListener = onEventClickListener;
    }

}
