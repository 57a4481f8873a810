/*
 * Builds a horizontal search bar entirely in code: a sideways-scrolling row of item icons, a
 * search glyph, and a single-line text field that takes the remaining width. Callers add one icon
 * per picked item with addIconView and key it by a model object stored as the view's tag. They
 * later remove it by passing an equal model to removeIconView. Tapping an icon does not remove it.
 * The tap only reports the view and model to the OnIconRemoveListener, so the row shrinks only
 * when removeIconView is called.
 */
package cube.ware.widget.searchview;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A search field with a row of icons before it: each icon stands for one picked item (its model),
 * and a tap on an icon asks the OnIconRemoveListener to drop that item.
 */
public class IconSearchView extends LinearLayout {

    /**
     * Receives taps on icons; the view passed in is the tapped icon, and the model is the one
     * given to addIconView for it.
     */
    public interface OnIconRemoveListener {
        void onIconRemove(View view, Object iconModel);
    }

    /**
     * Holds the icon row and lets it scroll sideways once the icons are wider than the space the
     * bar gives them.
     */
    private final HorizontalScrollView mIconScroll;
    private final LinearLayout mIconContainer;
    private final ImageView mSearchHintIcon;
    private final EditText mSearchEdt;
    private OnIconRemoveListener mOnIconRemoveListener;

    public IconSearchView(Context context) {
        this(context, null);
    }

    public IconSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mIconScroll = new HorizontalScrollView(context);
        mIconScroll.setHorizontalScrollBarEnabled(false);
        mIconContainer = new LinearLayout(context);
        mIconContainer.setOrientation(HORIZONTAL);
        mIconScroll.addView(mIconContainer);
        addView(mIconScroll, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mSearchHintIcon = new ImageView(context);
        mSearchHintIcon.setImageResource(android.R.drawable.ic_menu_search);
        addView(mSearchHintIcon, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mSearchEdt = new EditText(context);
        mSearchEdt.setSingleLine();
        // Keeps at least 80dp for typing (for example 80 × 3.0 = 240px at density 3) even when the
        // icon row grows long.
        mSearchEdt.setMinWidth((int) (80 * getResources().getDisplayMetrics().density));
        // Zero width with weight 1 gives the field whatever width the icon row and the search
        // glyph leave over.
        addView(mSearchEdt, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setHint(String hint) {
        mSearchEdt.setHint(hint);
    }

    public void hideSearchHintIcon() {
        mSearchHintIcon.setVisibility(GONE);
    }

    public void setEditTextBg(int resId) {
        mSearchEdt.setBackgroundResource(resId);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        mSearchEdt.addTextChangedListener(watcher);
    }

    public void clearText() {
        mSearchEdt.setText("");
    }

    public EditText getSearchEditText() {
        return mSearchEdt;
    }

    public void setOnIconRemoveListener(OnIconRemoveListener listener) {
        this.mOnIconRemoveListener = listener;
    }

    /**
     * Adds the icon for a picked item at the end of the row and scrolls to it.
     */
    public void addIconView(View view, Object iconModel) {
        // removeIconView finds this icon again by comparing the tag with equals, so models are
        // matched by their own equals method.
        view.setTag(iconModel);
        view.setOnClickListener(v -> {
            if (mOnIconRemoveListener != null) {
                mOnIconRemoveListener.onIconRemove(v, iconModel);
            }
        });
        mIconContainer.addView(view);
        // Posted so that the scroll runs after the new icon has been laid out; scrolling at once
        // would use the old row width and stop short of the icon.
        mIconScroll.post(() -> mIconScroll.fullScroll(FOCUS_RIGHT));
    }

    /**
     * Removes the icon added for this item, if any.
     */
    public void removeIconView(Object iconModel) {
        for (int i = 0; i < mIconContainer.getChildCount(); i++) {
            View child = mIconContainer.getChildAt(i);
            // Only the first icon whose tag equals the model is removed, and a null model removes
            // nothing.
            if (iconModel != null && iconModel.equals(child.getTag())) {
                mIconContainer.removeViewAt(i);
                return;
            }
        }
    }
}
