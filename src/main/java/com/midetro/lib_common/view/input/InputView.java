/*
 * Draws a four-box code entry over an EditText whose own background and cursor are turned off. The
 * constructors limit input to at most four digits with two filters. A TextWatcher passes every
 * change on to the listener set by setOnTextChangeListener; it reads that field on each change, so
 * a listener set after construction still gets later changes. onDraw lays the boxes out from the
 * view's current size on every frame, centres each typed character in its box, and marks the next
 * empty box while the view has focus.
 */
package com.midetro.lib_common.view.input;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Entry of a verification code: a row of four boxes, one digit in each. The typed text is drawn
 * into the boxes instead of as a line; every change of it is told to the OnTextChangeListener.
 */
public class InputView extends AppCompatEditText {
    /**
     * Number of boxes drawn and the most characters the length filter lets in; the layout in
     * onDraw also divides the width by it.
     */
    private static final int BOX_COUNT = 4;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private OnTextChangeListener onTextChangeListener;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // digits only, through setText too: setText(" ") empties the boxes
        setFilters(new InputFilter[]{new DigitsOnly(), new InputFilter.LengthFilter(BOX_COUNT)});
        setCursorVisible(false);
        // With the default background gone, the boxes painted in onDraw are what frames the field.
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        // The outline is 1dp wide; onDraw keeps each square 2dp shorter than the view so the
        // stroke, which straddles the edge, is not cut off at top and bottom.
        boxPaint.setStrokeWidth(dp(1));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24,
                getResources().getDisplayMetrics()));
        textPaint.setColor(Color.parseColor("#333333"));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The listener may stay unset; because it is read on each change, setting it later
                // still takes effect.
                if (onTextChangeListener != null) {
                    onTextChangeListener.textChange(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        onTextChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = dp(12);
        // Side of each square is the smaller of the height less 2dp and the width left after three
        // 12dp gaps, split four ways: on a 300dp by 60dp view that is min(58, (300 - 36) / 4 = 66)
        // = 58dp.
        float side = Math.min(getHeight() - dp(2), (getWidth() - gap * (BOX_COUNT - 1)) / BOX_COUNT);
        // Centres the row horizontally; with the numbers above, (300 - 232 - 36) / 2 = 16dp is
        // left on each side.
        float left = (getWidth() - side * BOX_COUNT - gap * (BOX_COUNT - 1)) / 2f;
        float top = (getHeight() - side) / 2f;
        // getText() can return null, so an empty string stands in for the length checks below.
        CharSequence text = getText() == null ? "" : getText();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        for (int i = 0; i < BOX_COUNT; i++) {
            box.set(left, top, left + side, top + side);
            // the box the next digit goes into is marked
            boxPaint.setColor(i == text.length() && hasFocus() ? Color.parseColor("#5CC99E") : Color.parseColor("#CCCCCC"));
            canvas.drawRoundRect(box, dp(4), dp(4), boxPaint);
            // Boxes past the text length stay empty: with two digits typed, boxes 0 and 1 show
            // them and box 2 is the one marked while focused.
            if (i < text.length()) {
                // Ascent is negative, so subtracting the midpoint of ascent and descent from the
                // box centre gives a baseline that centres the glyphs vertically.
                float baseline = box.centerY() - (metrics.ascent + metrics.descent) / 2f;
                canvas.drawText(String.valueOf(text.charAt(i)), box.centerX(), baseline, textPaint);
            }
            left += side + gap;
        }
    }

    /**
     * Converts density-independent pixels to pixels for the current display.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Keeps only the digits of what is typed, pasted or set. */
    private static class DigitsOnly implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Collects the digits of the inserted range only; the existing text in dest is not
            // looked at.
            StringBuilder digits = new StringBuilder();
            for (int i = start; i < end; i++) {
                if (Character.isDigit(source.charAt(i))) {
                    digits.append(source.charAt(i));
                }
            }
            // Null keeps the source unchanged when every character was a digit; otherwise the
            // digits alone replace it, so "12-34" inserts "1234".
            return digits.length() == end - start ? null : digits;
        }
    }

    /** Told the whole text after each change. */
    public interface OnTextChangeListener {
        void textChange(CharSequence text);
    }
}
