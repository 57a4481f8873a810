/*
 * Keeps the end drawable in step with focus and text, and treats a release over it as a clear. The
 * constructor picks the icon, sizes it and hooks both focus and text changes to updateClearIcon.
 * onTouchEvent first checks that the end drawable is currently shown, then tests where the touch
 * ended.
 */
package cube.ware.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An EditText with a clear icon at its end: the icon shows while there is text and focus, and a
 * tap on it empties the field.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // An end drawable set in the layout is reused; otherwise the platform close icon is used.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are fixed once here
        // at the intrinsic size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        // If a caller later calls setOnFocusChangeListener, that listener replaces this one and
        // the icon no longer follows focus.
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // A new view has no focus yet, so this first call starts with the icon hidden.
        updateClearIcon();
    }

    private void updateClearIcon() {
        boolean visible = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // Start, top and bottom drawables are kept; only the end slot changes.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit area runs from where the end drawable and its padding begin to the inner
            // edge of the right padding; for example, width 500, total right padding 80 and
            // padding 10 clears for x from 420 to 490.
            int left = getWidth() - getTotalPaddingRight();
            if (event.getX() >= left && event.getX() <= getWidth() - getPaddingRight()) {
                setText("");
                // Returning true consumes the release, so the field does not also handle it as a
                // normal tap.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
