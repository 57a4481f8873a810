/*
 * Setters store status or progress and invalidate. Each onDraw rebuilds the geometry from the
 * current size and padding, then draws the grey track, the coloured arc, and last the status mark
 * on top. The paints, rectangle and path are built once and reused on every draw, so any style or
 * colour one branch changes has to be set again at the start of the next draw. The arc's colour is
 * switched each draw between the accent, read back from markPaint, and the error red.
 */
package com.midetro.lib_common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.midetro.lib_common.R;

/**
 * A small ring showing a transfer: the arc grows with the progress (0-100) from the top,
 * clockwise, and the middle shows the state: two bars while loading, a triangle
 * when paused, three dots while waiting, a cross on error and a tick when finished.
 */
public class CircleProgressBar extends View {

    public enum Status {
        Finish, Loading, Pause, Waiting, Error
    }

    /**
     * Opaque red in ARGB, used for both the arc and the cross while the status is Error.
     */
    private static final int ERROR_COLOR = 0xFFFF3030;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private final Path path = new Path();

    /**
     * A new view therefore shows three dots over an empty arc, since progress starts at 0.
     */
    private Status status = Status.Waiting;
    private int progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A 2dp stroke turned into pixels, e.g. density 3 gives 6px.
        float stroke = 2 * getResources().getDisplayMetrics().density;
        // The accent stays on markPaint for good, and onDraw copies it back to arcPaint after an
        // error.
        int accent = ContextCompat.getColor(context, R.color.colorPrimary);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.buttonGrey));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(accent);
        // markPaint's style is left open here because onDraw sets STROKE or FILL for each status.
        markPaint.setStrokeWidth(stroke);
        markPaint.setStrokeCap(Paint.Cap.ROUND);
        markPaint.setColor(accent);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /** Clamped to 0-100. */
    public void setProgress(int progress) {
        // E.g. 150 becomes 100 and -5 becomes 0, so the sweep never passes a full turn.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ring is inset by half the stroke, so the outer edge of the stroke stays inside the
        // view.
        float half = trackPaint.getStrokeWidth() / 2;
        // The smaller side of the padded box is used, so the ring stays round in a view that is
        // not square.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // E.g. a 48px content box with a 6px stroke gives a radius of 24 - 3 = 21.
        float radius = size / 2 - half;
        ring.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Each mark spans about twice this, e.g. 8.4px for a radius of 21, so it stays well inside
        // the ring.
        float mark = radius * 0.4f;

        // This is set on every draw because an Error draw leaves arcPaint red.
        arcPaint.setColor(status == Status.Error ? ERROR_COLOR : markPaint.getColor());
        canvas.drawOval(ring, trackPaint);
        // Finish always draws the full ring whatever the progress; otherwise, e.g., progress 25
        // sweeps 90 degrees.
        float sweep = status == Status.Finish ? 360 : 360f * progress / 100;
        // -90 starts the arc at twelve o'clock, and a positive sweep runs clockwise on Android.
        canvas.drawArc(ring, -90, sweep, false, arcPaint);

        // STROKE is restored here because the Pause and Waiting branches leave markPaint on FILL.
        markPaint.setStyle(Paint.Style.STROKE);
        switch (status) {
            case Loading:
                canvas.drawLine(cx - mark / 2, cy - mark, cx - mark / 2, cy + mark, markPaint);
                canvas.drawLine(cx + mark / 2, cy - mark, cx + mark / 2, cy + mark, markPaint);
                break;
            case Pause:
                path.reset();
                // The triangle's left edge sits at 0.6 mark left of centre and its tip at mark to
                // the right, so it points right.
                path.moveTo(cx - mark * 0.6f, cy - mark);
                path.lineTo(cx + mark, cy);
                path.lineTo(cx - mark * 0.6f, cy + mark);
                path.close();
                markPaint.setStyle(Paint.Style.FILL);
                canvas.drawPath(path, markPaint);
                break;
            case Waiting:
                markPaint.setStyle(Paint.Style.FILL);
                // The dots take half the stroke as their radius, e.g. 3px, at cx - mark, cx and cx
                // + mark.
                float dot = markPaint.getStrokeWidth() / 2;
                for (int i = -1; i <= 1; i++) {
                    canvas.drawCircle(cx + i * mark, cy, dot, markPaint);
                }
                break;
            case Error:
                // The cross uses arcPaint so it is drawn in the error red set above.
                canvas.drawLine(cx - mark, cy - mark, cx + mark, cy + mark, arcPaint);
                canvas.drawLine(cx + mark, cy - mark, cx - mark, cy + mark, arcPaint);
                break;
            case Finish:
                path.reset();
                // The tick is an open stroked path: down from the left to just below centre, then
                // up to the right.
                path.moveTo(cx - mark, cy);
                path.lineTo(cx - mark * 0.2f, cy + mark * 0.8f);
                path.lineTo(cx + mark, cy - mark * 0.6f);
                canvas.drawPath(path, markPaint);
                break;
        }
    }
}
