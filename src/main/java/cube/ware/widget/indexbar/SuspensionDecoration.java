/*
 * A RecyclerView decoration over a list of ISuspensionInterface items. tagAt returns a row's tag
 * only when its item wants a header, and startsGroup marks a row whose tag differs from the row
 * before it. Such rows get a gap in getItemOffsets and a header drawn into that gap in onDraw.
 * onDrawOver then paints the topmost visible row's header over the rows at the top edge. Positions
 * index straight into the given list, so it has to match the adapter's order; setmDatas swaps it.
 */
package cube.ware.widget.indexbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import cube.ware.widget.indexbar.bean.ISuspensionInterface;

/**
 * Draws the group header (the row's index tag) above the first row of each group, and keeps the
 * current group's header pinned at the top of the list while it scrolls.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    /**
     * Read on every layout and draw pass; null makes every row headerless.
     */
    private List<? extends ISuspensionInterface> mDatas;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect  mBounds = new Rect();
    private final int   mTitleHeight;
    private int mColorTitleBg   = Color.parseColor("#FFF2F2F2");
    private int mColorTitleFont = Color.parseColor("#FF999999");
    private int mMarginLeft;

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        this.mDatas = datas;
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
    }

    public SuspensionDecoration setmDatas(List<? extends ISuspensionInterface> datas) {
        this.mDatas = datas;
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int colorTitleBg) {
        this.mColorTitleBg = colorTitleBg;
        return this;
    }

    public SuspensionDecoration setMarginLeft(int marginLeft) {
        this.mMarginLeft = marginLeft;
        return this;
    }

    private String tagAt(int position) {
        // A null list or an out-of-range position gives null, so position + 1 on the last row
        // counts as having no header.
        if (mDatas == null || position < 0 || position >= mDatas.size()) {
            return null;
        }
        ISuspensionInterface item = mDatas.get(position);
        // An item that hides its header has no tag, so it never starts a group, and the next row
        // starts a new group whenever it has a tag.
        return item.isShowSuspension() ? item.getBaseIndexTag() : null;
    }

    private boolean startsGroup(int position) {
        String tag = tagAt(position);
        // For tags A, A, B, rows 0 and 2 start groups and row 1 does not.
        return tag != null && (position == 0 || !tag.equals(tagAt(position - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Only a top gap of exactly one title height is added, and only above the first row of a
        // group.
        outRect.set(0, startsGroup(position) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            if (startsGroup(position)) {
                // The header fills the gap just above the child's top margin, ending at its top
                // edge.
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), bottom - mTitleHeight, bottom, tagAt(position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        // In a vertical list the first child is the topmost visible row, whose group header is the
        // one pinned.
        View first = parent.getChildAt(0);
        int position = ((RecyclerView.LayoutParams) first.getLayoutParams()).getViewLayoutPosition();
        String tag = tagAt(position);
        if (tag == null) {
            return;
        }
        int top = parent.getPaddingTop();
        // The next group's header pushes the pinned one up as it arrives.
        if (!tag.equals(tagAt(position + 1)) && first.getBottom() < top + mTitleHeight) {
            // For example, title 90 px, top padding 0 and first row bottom 60 with a different tag
            // next gives top -30, so the header slides up by 30 px.
            top = first.getBottom() - mTitleHeight;
        }
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top, top + mTitleHeight, tag);
    }

    private void drawTitle(Canvas c, int left, int right, int top, int bottom, String tag) {
        mPaint.setColor(mColorTitleBg);
        c.drawRect(left, top, right, bottom, mPaint);
        mPaint.setColor(mColorTitleFont);
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        // The baseline is set so the text's bounds sit centred in the title; for example, height
        // 90 with text height 30 puts the baseline 30 px above bottom.
        c.drawText(tag, left + mMarginLeft, bottom - (mTitleHeight - mBounds.height()) / 2f, mPaint);
    }
}
