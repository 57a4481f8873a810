/*
 * setSourceData keeps the caller's list, sorts it in place with sortData unless told it is already
 * sorted, and rebuilds the letters shown. Call setSourceDataAlreadySorted before setSourceData for
 * it to count. The rows of that same list are then searched when a letter is touched, so it must
 * be the list the adapter shows, in the same order. onMeasure and onDraw share the letters list:
 * its size sets the wanted height, and the real height is split evenly among its letters.
 * onTouchEvent turns a touch height into a letter, highlights it and scrolls the layout manager to
 * that letter's first row.
 */
package com.midetro.lib_common.view.indexbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.midetro.lib_common.R;
import com.midetro.lib_common.utils.pinyin.PinyinUtil;
import com.midetro.lib_common.view.indexbar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The letter column beside a contacts list. Items are indexed by the pinyin of their target: the
 * tag is its first letter, or "#" for anything else, and sortData orders a list by tag ("#"
 * last) and pinyin. Touching a letter scrolls the list's layout manager to the first item of that
 * tag. The column shows A-Z and #, or with setNeedRealIndex(true) only the tags of the source
 * data.
 */
public class CubeIndexBar extends View {

    /**
     * The tag for targets whose pinyin does not start with A-Z, such as digits, symbols or an
     * empty target.
     */
    private static final String OTHER = "#";
    /**
     * OTHER is last here, to match sortData putting those rows at the end.
     */
    private static final List<String> ALL_INDEXES = Arrays.asList(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", OTHER);

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * It starts with all 27 tags, so the column is complete before any data is set.
     */
    private final List<String> indexes = new ArrayList<>(ALL_INDEXES);
    private boolean needRealIndex;
    private boolean sourceDataAlreadySorted;
    /**
     * scrollToTag uses positions in this list as adapter positions.
     */
    private List<? extends BaseIndexPinyinBean> sourceData = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * -1 means no letter is highlighted.
     */
    private int pressedIndex = -1;

    public CubeIndexBar(Context context) {
        this(context, null);
    }

    public CubeIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CubeIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 12sp turned into pixels, so the letters follow the user's font-size setting.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The letters are rebuilt at once from the current source data, so it can be called before or
     * after setSourceData.
     */
    public CubeIndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        updateIndexes();
        return this;
    }

    /** The layout manager of the list this column scrolls. */
    public CubeIndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /** When true, setSourceData takes the list's order as it is (sortData was called on it). */
    public CubeIndexBar setSourceDataAlreadySorted(boolean sourceDataAlreadySorted) {
        this.sourceDataAlreadySorted = sourceDataAlreadySorted;
        return this;
    }

    /** The items of the list, in the list's order; sorted here first unless said to be sorted. */
    public CubeIndexBar setSourceData(List<? extends BaseIndexPinyinBean> sourceData) {
        this.sourceData = sourceData;
        if (!sourceDataAlreadySorted) {
            sortData(sourceData);
        }
        updateIndexes();
        return this;
    }

    /** Gives each item its pinyin and tag and sorts the list in place. */
    public void sortData(List<? extends BaseIndexPinyinBean> data) {
        for (BaseIndexPinyinBean bean : data) {
            String target = bean.getTarget();
            // A null target gets empty pinyin. Locale.ROOT upper-casing keeps the tag in plain A-Z
            // on any device locale.
            String pinyin = target == null ? "" : PinyinUtil.getPinyin(target).toUpperCase(Locale.ROOT);
            bean.setBaseIndexPinyin(pinyin);
            // The space fails the A-Z test, so empty pinyin is tagged OTHER.
            char first = pinyin.isEmpty() ? ' ' : pinyin.charAt(0);
            bean.setBaseIndexTag(first >= 'A' && first <= 'Z' ? String.valueOf(first) : OTHER);
        }
        // Rows tagged OTHER go after all letter rows; within each group pinyin sorts ascending,
        // e.g. ZHANG before ZHAO, since N comes before O.
        Collections.sort(data, (a, b) -> {
            boolean aOther = OTHER.equals(a.getBaseIndexTag());
            boolean bOther = OTHER.equals(b.getBaseIndexTag());
            if (aOther != bOther) {
                return aOther ? 1 : -1;
            }
            return a.getBaseIndexPinyin().compareTo(b.getBaseIndexPinyin());
        });
    }

    private void updateIndexes() {
        indexes.clear();
        // Tags are taken in the order first met, which after sortData is A-Z with # last;
        // duplicates and null tags are skipped.
        if (needRealIndex) {
            for (BaseIndexPinyinBean bean : sourceData) {
                String tag = bean.getBaseIndexTag();
                if (tag != null && !indexes.contains(tag)) {
                    indexes.add(tag);
                }
            }
        } else {
            indexes.addAll(ALL_INDEXES);
        }
        // The highlight is reset because the old index may now name a different letter.
        pressedIndex = -1;
        // A new layout is requested because the wanted height depends on the number of letters.
        requestLayout();
        invalidate();
    }

    private float slotHeight() {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Each letter gets 1.4 times the font's line height, leaving a gap between letters.
        return (metrics.descent - metrics.ascent) * 1.4f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Twice the width of "W", a wide capital, fits any single letter with room to spare.
        int width = (int) (textPaint.measureText("W") * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (slotHeight() * indexes.size()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexes.isEmpty()) {
            return;
        }
        // Drawing splits the real height evenly rather than using slotHeight, so the letters
        // spread out when the view is given more room than it asked for.
        float slot = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexes.size();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        int normal = ContextCompat.getColor(getContext(), R.color.textDark);
        int pressed = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        for (int i = 0; i < indexes.size(); i++) {
            float centerY = getPaddingTop() + slot * i + slot / 2;
            textPaint.setColor(i == pressedIndex ? pressed : normal);
            // Subtracting the mean of ascent and descent, where ascent is negative, centres each
            // glyph on its slot.
            canvas.drawText(indexes.get(i), x, centerY - (metrics.ascent + metrics.descent) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (indexes.isEmpty()) {
                    return true;
                }
                float slot = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexes.size();
                // E.g. 540px of height over 27 letters gives 20px slots, so y = 95 maps to index
                // 4, "E". A drag past either end is clamped to the first or last letter.
                int index = (int) ((event.getY() - getPaddingTop()) / slot);
                index = Math.max(0, Math.min(indexes.size() - 1, index));
                // The list scrolls only when the finger enters a new letter, not on every move
                // inside one.
                if (index != pressedIndex) {
                    pressedIndex = index;
                    scrollToTag(indexes.get(index));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressedIndex = -1;
                invalidate();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Lifting the finger reports a click, so click listeners and accessibility
                    // services see it.
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void scrollToTag(String tag) {
        // With no layout manager, a touch only highlights the letter.
        if (layoutManager == null) {
            return;
        }
        // The first row with the tag wins; a letter with no rows, possible when all of A-Z are
        // shown, leaves the list where it is.
        for (int i = 0; i < sourceData.size(); i++) {
            if (tag.equals(sourceData.get(i).getBaseIndexTag())) {
                // An offset of 0 puts that row at the top of the list.
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
