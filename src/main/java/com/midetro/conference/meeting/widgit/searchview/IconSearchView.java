package com.midetro.conference.meeting.widgit.searchview;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * The pickers' search field: a row of chosen people's icons (scrolling sideways, kept by a tag
 * each) followed by the text field, which keeps at least 60% of the width (MinWidthLinearLayout).
 * Tapping an enabled icon removes it and tells the OnIconRemoveListener its view and tag.
 */
public class IconSearchView extends MinWidthLinearLayout {

    public interface OnIconRemoveListener {
        void onIconRemove(View view, Object data);
    }

    private final HorizontalScrollView iconScroller;
    private final LinearLayout iconRow;
    private final EditText editText;
    private OnIconRemoveListener onIconRemoveListener;

    public IconSearchView(Context context) {
        this(context, null);
    }

    public IconSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        iconScroller = new HorizontalScrollView(context);
        iconScroller.setHorizontalScrollBarEnabled(false);
        iconRow = new LinearLayout(context);
        iconRow.setOrientation(HORIZONTAL);
        iconRow.setGravity(Gravity.CENTER_VERTICAL);
        iconScroller.addView(iconRow);
        addView(iconScroller, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setBackground(null);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    public void setHintTextColor(int color) {
        editText.setHintTextColor(color);
    }

    public void setSearchTextColor(int color) {
        editText.setTextColor(color);
    }

    /** The text size in sp. */
    public void setTextSize(float size) {
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public EditText getSearchEditText() {
        return editText;
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void clearText() {
        editText.setText("");
    }

    public void setOnIconRemoveListener(OnIconRemoveListener listener) {
        onIconRemoveListener = listener;
    }

    /** Adds the icon at the end of the row, kept under data; an enabled icon is removed by a tap. */
    public void addIconView(View icon, Object data) {
        icon.setTag(data);
        icon.setOnClickListener(v -> {
            if (v.isEnabled()) {
                iconRow.removeView(v);
                if (onIconRemoveListener != null) {
                    onIconRemoveListener.onIconRemove(v, data);
                }
            }
        });
        iconRow.addView(icon);
        iconScroller.post(() -> iconScroller.fullScroll(FOCUS_RIGHT));
    }

    /** Removes the icons kept under data. */
    public void removeIconView(Object data) {
        for (int i = iconRow.getChildCount() - 1; i >= 0; i--) {
            View icon = iconRow.getChildAt(i);
            if (data.equals(icon.getTag())) {
                iconRow.removeViewAt(i);
            }
        }
    }
}
