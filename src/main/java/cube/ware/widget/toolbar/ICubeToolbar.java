/*
 * Declares the contract of a toolbar whose title, subtitle, logo, progress, back, close and
 * right-hand items can each be set, shown or hidden. Clicks on these items are reported through a
 * single listener. It only declares methods and fixes neither the views behind them nor any order
 * of calls.
 */
package cube.ware.widget.toolbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The settable parts of the cube toolbar: progress, title, subtitle, logo, back, close and right
 * views, and the listener their clicks go to.
 */
public interface ICubeToolbar {

    /**
     * The only argument is the clicked view, so a listener that serves several items must tell
     * them apart from that view.
     */
    interface OnTitleItemClickListener {
        void onTitleItemClick(View view);
    }

    void setProgressDrawable(Drawable progressDrawable);

    void setProgressVisible(boolean progressVisible);

    boolean isProgressVisible();

    void setTitle(CharSequence title);

    void setTitleIcon(Drawable leftIcon, Drawable rightIcon);

    CharSequence getTitle();

    void setTitleTextAppearance(Context context, int textAppearance);

    void setTitleTextColor(int colorRes);

    void setTitleTextSize(int textSize);

    void setTitleVisible(boolean titleVisible);

    boolean getTitleVisible();

    void setSubtitle(CharSequence subtitle);

    CharSequence getSubtitle();

    void setSubtitleTextAppearance(Context context, int textAppearance);

    void setSubtitleTextColor(int color);

    void setSubtitleVisible(boolean subtitleVisible);

    boolean getSubtitleVisible();

    void setLogoBackground(int resId);

    void setLogoVisible(boolean logoVisible);

    boolean isLogoVisible();

    void setBackText(int resId);

    void setBackText(CharSequence text);

    void setClsoeText(CharSequence text);

    void setBackTextSize(int size);

    void setBackIcon(Drawable backIcon);

    CharSequence getBackText();

    void setBackTextColor(int colorRes);

    void setBackVisible(boolean backVisible);

    void setCloseVisible(boolean bool);

    void setBackPadding(int padding);

    boolean isBackVisible();

    void setRightText(int resId);

    void setRightText(CharSequence text);

    void setSubtitleTextViewIcon(Drawable icon);

    void setSubtitleTextViewSize(float size);

    void setRightIcon(Drawable rightIcon);

    void setCloseIcon(Drawable closeIcon);

    void setRightPadding(int padding);

    CharSequence getRightText();

    void setRightTextSize(int size);

    void setRightTextColor(int colorRes);

    void setRightVisible(boolean rightVisible);

    boolean isRightVisible();

    void setRightEnabled(boolean isClick);

    void setSubTitleLeftIcon(int subTitleLeftIcon);

    void setScrollFlags(int scrollFlags);

    /**
     * In an implementation that is also a ViewGroup, a call with a LinearLayout argument picks
     * these overloads over ViewGroup's addView(View, ...), because their parameter type is more
     * specific.
     */
    void addView(LinearLayout child, ViewGroup.LayoutParams params);

    void addView(LinearLayout child);
}
