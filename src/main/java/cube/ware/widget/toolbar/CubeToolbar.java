/*
 * Builds a custom app toolbar whose child views are created in code from layout attributes rather
 * than inflated. initCustomView reads the appcompat Toolbar attributes and the CubeToolbar
 * attributes. From these it builds a centred title column: a horizontal row holding a progress
 * spinner and the title, with the subtitle below. It also adds back, close, right and logo views
 * straight to the toolbar. Setters store text and visibility in fields and push them to the views,
 * while getters return the stored fields. Every clickable child sends its clicks to one inherited
 * title-item listener, which tells them apart by view id.
 */
package cube.ware.widget.toolbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.TintTypedArray;
import androidx.appcompat.widget.Toolbar;

import com.common.utils.ScreenUtil;
import com.common.utils.log.LogUtil;
import com.google.android.material.appbar.AppBarLayout;

public class CubeToolbar extends BaseToolbar implements View.OnClickListener, ICubeToolbar {

    /**
     * Besides the back view's right margin, this value is reused as the default text size, in sp,
     * for the back and right views. It is also the default in dp for the progress right margin,
     * the close margin (doubled) and the right view's left margin.
     */
    private static final int DEFAULT_BACK_MARGIN_RIGHT = 8;
    /**
     * Default right margin of the right view, in dp before dp2px converts it.
     */
    private static final int DEFAULT_RIGHT_MARGIN_RIGHT = 20;
    private static final int DEFAULT_BACK_PADDING_RIGHT = 4;
    /**
     * Right-only padding given to the back view at creation, in dp.
     */
    private static final int DEFAULT_BACK_PADDING = 16;
    private TextView mSubtitleTextView;
    /**
     * Last title passed to setTitle; getTitle returns this field, not the view's current text.
     */
    private CharSequence mTitleText;
    private CharSequence mSubTitleText;
    private ProgressBar mProgressBar;
    private TextView mTitleTextView;
    private TextView mBackTextView;
    private TextView mLeftCloseTextView;
    private TextView mRightTextView;
    /**
     * Back and right texts are kept here so getBackText and getRightText can return them even if
     * set before the views exist.
     */
    private CharSequence mBackText;
    private CharSequence mRightText;

    private LinearLayoutCompat mTitleLayout;// 包含title和subtitle
    /**
     * Horizontal row inside mTitleLayout holding the progress bar and then the title, so the
     * spinner sits to the left of the title.
     */
    private LinearLayoutCompat mTitleInnerLayout;
    private ImageView mLogoView;
    private CharSequence mCloseText;

    /**
     * Each flag records the last value given to its setter; the getters read these flags instead
     * of querying the views.
     */
    private boolean mProgressVisible;
    private boolean mTitleVisible;
    private boolean mSubTitleVisible;
    private boolean mLogoVisible;
    private boolean mBackVisible;
    private boolean isCloseVisible;
    private boolean mRightVisible;
    private int mSubTitleLeftIcon;

    public CubeToolbar(Context context) {
        super(context);
    }

    public CubeToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CubeToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initialize(Context context, AttributeSet attrs, int defStyleAttr) {
        super.initialize(context, attrs, defStyleAttr);
    }

    @Override
    protected void initCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Two attribute sets are read. The appcompat Toolbar styleable, read through
        // TintTypedArray, supplies title and subtitle appearance, colours and subtitle text. The
        // CubeToolbar styleable supplies everything else, and both stay open until the recycle
        // calls at the end.
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(getContext(), attrs, R.styleable.Toolbar,
                defStyleAttr, 0);
        TypedArray attributesTypedArray = context.obtainStyledAttributes(attrs, cube.ware.service.message.R.styleable.CubeToolbar);
        // Each block below builds its view only when isChild returns false for it; the inner title
        // row is created inside this branch together with its container.
        if (!isChild(mTitleLayout)) {
            mTitleLayout = new LinearLayoutCompat(context);
            mTitleLayout.setOrientation(LinearLayoutCompat.VERTICAL);
            // Both the outer column and the inner row take their gravity from title_gravity,
            // defaulting to centre-vertical.
            mTitleLayout.setGravity(attributesTypedArray.getInt(cube.ware.service.message.R.styleable.CubeToolbar_title_gravity, Gravity.CENTER_VERTICAL));
            // The title column is centred in the toolbar with Gravity.CENTER, independent of where
            // the back and right views sit.
            addView(mTitleLayout, new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER));
            if (!isChild(mTitleInnerLayout)) {
                mTitleInnerLayout = new LinearLayoutCompat(context);
                mTitleInnerLayout.setOrientation(LinearLayoutCompat.HORIZONTAL);
                mTitleInnerLayout.setGravity(attributesTypedArray.getInt(cube.ware.service.message.R.styleable.CubeToolbar_title_gravity, Gravity.CENTER_VERTICAL));
                mTitleLayout.addView(mTitleInnerLayout, new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER));
            }
        }

        // set progress
        if (!isChild(mProgressBar, mTitleInnerLayout)) {
            mProgressBar = new ProgressBar(context);
            mProgressBar.setIndeterminate(attributesTypedArray.getBoolean(cube.ware.service.message.R.styleable
                    .CubeToolbar_progressIndeterminate, true));
            // These setters dereference mProgressBar, so they must follow its creation here.
            setProgressDrawable(attributesTypedArray.getDrawable(cube.ware.service.message.R.styleable.CubeToolbar_progressDrawable));
            setProgressVisible(attributesTypedArray.getBoolean(cube.ware.service.message.R.styleable.CubeToolbar_progressVisible, false));
            // The fallback of 70 is raw pixels, since getDimensionPixelSize returns its default
            // value unconverted.
            int progressHeight = attributesTypedArray.getDimensionPixelSize(cube.ware.service.message.R.styleable.CubeToolbar_progressHeight, 70);
            int progressWidth = attributesTypedArray.getDimensionPixelSize(cube.ware.service.message.R.styleable.CubeToolbar_progressWidth, 70);
            LinearLayoutCompat.LayoutParams linearLayoutParams = new LinearLayoutCompat.LayoutParams(progressWidth,
                    progressHeight, Gravity.CENTER);
            // Gap between spinner and title; the default is dp2px(8).
            linearLayoutParams.rightMargin = attributesTypedArray.getDimensionPixelSize(cube.ware.service.message.R.styleable
                    .CubeToolbar_progressMarginRight, dp2px(DEFAULT_BACK_MARGIN_RIGHT));
            mTitleInnerLayout.addView(mProgressBar, linearLayoutParams);
        }
        // set title
        if (!isChild(mTitleTextView, mTitleInnerLayout)) {
            mTitleTextView = new TextView(context);
            mTitleTextView.setSingleLine();
            // The id lets the click listener tell the title apart from the back, close, right and
            // logo views.
            mTitleTextView.setId(cube.ware.service.message.R.id.cube_title);
            mTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
            mTitleTextView.setGravity(Gravity.CENTER);
            // Caps the title width at 160 dp converted by ScreenUtil, so a long title ends in an
            // ellipsis instead of pushing the other views aside.
            mTitleTextView.setMaxWidth(ScreenUtil.dip2px(160f));
            int titleAppearance = a.getResourceId(R.styleable.Toolbar_titleTextAppearance, 0);
            if (titleAppearance != 0) {
                mTitleTextView.setTextAppearance(context, titleAppearance);
            }
            // The colour is applied after the appearance, so an explicit titleTextColor overrides
            // the appearance's colour.
            if (a.hasValue(R.styleable.Toolbar_titleTextColor)) {
                mTitleTextView.setTextColor(a.getColor(R.styleable.Toolbar_titleTextColor, 0xffffffff));
            }
            // Size is set in pixels and overrides any size from the appearance. The default is 10
            // sp converted with the display metrics, so at a scaled density of 3.0 it becomes 30
            // px.
            mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, attributesTypedArray.getDimension(cube.ware.service.message.R.styleable.CubeToolbar_titleTextSize,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics())));
            // Starts with an empty title; no title text is read from the attributes, so callers
            // supply it through setTitle.
            setTitle("");
            setTitleIcon(attributesTypedArray.getDrawable(cube.ware.service.message.R.styleable.CubeToolbar_leftTitleIcon),
                    attributesTypedArray.getDrawable(cube.ware.service.message.R.styleable.CubeToolbar_rightTitleIcon));
            // setTitleVisible dereferences mTitleTextView, so it must come after the view is
            // created.
            setTitleVisible(attributesTypedArray.getBoolean(cube.ware.service.message.R.styleable.CubeToolbar_titleVisible, true));
            mTitleTextView.setClickable(true);
            mTitleTextView.setOnClickListener(this);
            mTitleInnerLayout.addView(mTitleTextView, new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,
                    Toolbar.LayoutParams.WRAP_CONTENT));
        }
        // set subtitle
        if (!isChild(mSubtitleTextView, mTitleLayout)) {
            mSubtitleTextView = new TextView(context);
            mSubtitleTextView.setSingleLine();
            mSubtitleTextView.setEllipsize(TextUtils.TruncateAt.END);
            mSubtitleTextView.setGravity(Gravity.CENTER);
            int subtitleTextAppearance = a.getResourceId(R.styleable.Toolbar_subtitleTextAppearance, 0);
            if (subtitleTextAppearance != 0) {
                mSubtitleTextView.setTextAppearance(context, subtitleTextAppearance);
            }
            if (a.hasValue(R.styleable.Toolbar_subtitleTextColor)) {
                mSubtitleTextView.setTextColor(a.getColor(R.styleable.Toolbar_subtitleTextColor,
                        0xffffffff));
            }
            // Unlike the title, the subtitle size is overridden only when subtitleTextSize is
            // given; otherwise the appearance or platform size stays.
            if (attributesTypedArray.hasValue(cube.ware.service.message.R.styleable.CubeToolbar_subtitleTextSize)) {
                mSubtitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, attributesTypedArray.getDimensionPixelSize(cube.ware.service.message.R.styleable
                                .CubeToolbar_subtitleTextSize,
                        0));
            }
            // A missing subtitle attribute yields null, which the TextView shows as empty text.
            // The subtitle is hidden by default on the next line.
            setSubtitle(a.getText(R.styleable.Toolbar_subtitle));
            setSubtitleVisible(attributesTypedArray.getBoolean(cube.ware.service.message.R.styleable.CubeToolbar_subtitleVisible, false));
            mTitleLayout.addView(mSubtitleTextView, new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams
                    .WRAP_CONTENT));
        }

        // ========back
        if (!isChild(mBackTextView)) {
            mBackTextView = new TextView(context);
            mBackTextView.setId(cube.ware.service.message.R.id.back);
            mBackTextView.setSingleLine();
            mBackTextView.setEllipsize(TextUtils.TruncateAt.END);
            mBackTextView.setGravity(Gravity.CENTER_VERTICAL);
            int backTextAppearance = attributesTypedArray.getResourceId(cube.ware.service.message.R.styleable.CubeToolbar_backTextAppearance, 0);
            if (backTextAppearance != 0) {
                mBackTextView.setTextAppearance(context, backTextAppearance);
            }
            if (attributesTypedArray.hasValue(cube.ware.service.message.R.styleable.CubeToolbar_backTextColor)) {
                mBackTextView.setTextColor(attributesTypedArray.getColor(cube.ware.service.message.R.styleable.CubeToolbar_backTextColor, 0xffffffff));
            }
            // With no backTextSize attribute the size is 8 sp in pixels, so at a scaled density of
            // 2.0 it becomes 16 px.
            mBackTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, attributesTypedArray.getDimension(cube.ware.service.message.R.styleable.CubeToolbar_backTextSize,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_BACK_MARGIN_RIGHT, getResources().getDisplayMetrics())));
            setBackIcon(attributesTypedArray.getDrawable(cube.ware.service.message.R.styleable.CubeToolbar_backIcon));
            setBackText(attributesTypedArray.getText(cube.ware.service.message.R.styleable.CubeToolbar_backText));
            setBackVisible(attributesTypedArray.getBoolean(cube.ware.service.message.R.styleable.CubeToolbar_backVisible, false));
            // Pads only the right side, by dp2px(16), leaving a gap between the back text and the
            // next view.
            setBackPadding(dp2px(DEFAULT_BACK_PADDING));
            mBackTextView.setClickable(true);
            mBackTextView.setOnClickListener(this);
            Toolbar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER_VERTICAL | Gravity.LEFT);
            params.rightMargin = attributesTypedArray.getDimensionPixelSize(cube.ware.service.message.R.styleable.CubeToolbar_backMarginRight, dp2px(DEFAULT_BACK_MARGIN_RIGHT));
            addView(mBackTextView, params);
        }

        // The close view shares the back view's appearance and colour attributes but takes no
        // text, icon or visibility from attributes. Its visibility stays at the view default until
        // setCloseVisible is called.
        if (!isChild(mLeftCloseTextView)) {
            LogUtil.d("cloudz", "mLeftCloseTextView");
            mLeftCloseTextView = new TextView(context);
            mLeftCloseTextView.setId(cube.ware.service.message.R.id.close);
            mLeftCloseTextView.setSingleLine();
            mLeftCloseTextView.setEllipsize(TextUtils.TruncateAt.END);
            mLeftCloseTextView.setGravity(Gravity.CENTER_VERTICAL);
            int backTextAppearance = attributesTypedArray.getResourceId(cube.ware.service.message.R.styleable.CubeToolbar_backTextAppearance, 0);
            if (backTextAppearance != 0) {
                mLeftCloseTextView.setTextAppearance(context, backTextAppearance);
            }
            if (attributesTypedArray.hasValue(cube.ware.service.message.R.styleable.CubeToolbar_backTextColor)) {
                mLeftCloseTextView.setTextColor(attributesTypedArray.getColor(cube.ware.service.message.R.styleable.CubeToolbar_backTextColor, 0xffffffff));
            }
            mLeftCloseTextView.setClickable(true);
            mLeftCloseTextView.setOnClickListener(this);
            Toolbar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER_VERTICAL | Gravity.LEFT);

            // Twice the back margin. With no backMarginRight attribute this is dp2px(8) * 2, i.e.
            // 16 dp in pixels.
            params.rightMargin = attributesTypedArray.getDimensionPixelSize(cube.ware.service.message.R.styleable.CubeToolbar_backMarginRight, dp2px(DEFAULT_BACK_MARGIN_RIGHT)) * 2;
            addView(mLeftCloseTextView, params);
        }

        // set right menu
        if (!isChild(mRightTextView)) {
            mRightTextView = new TextView(context);
            mRightTextView.setId(cube.ware.service.message.R.id.right);
            mRightTextView.setSingleLine();
            mRightTextView.setEllipsize(TextUtils.TruncateAt.END);
            mRightTextView.setGravity(Gravity.CENTER_VERTICAL);
            int rightTextAppearance = attributesTypedArray.getResourceId(cube.ware.service.message.R.styleable.CubeToolbar_rightTextAppearance,
                    0);
            if (rightTextAppearance != 0) {
                mRightTextView.setTextAppearance(context, rightTextAppearance);
            }
            if (attributesTypedArray.hasValue(cube.ware.service.message.R.styleable.CubeToolbar_rightTextColor)) {
                mRightTextView.setTextColor(attributesTypedArray.getColor(cube.ware.service.message.R.styleable.CubeToolbar_rightTextColor,
                        0xffffffff));
            }
            mRightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, attributesTypedArray.getDimension(cube.ware.service.message.R.styleable.CubeToolbar_rightTextSize,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_BACK_MARGIN_RIGHT, getResources().getDisplayMetrics())));
            setRightIcon(attributesTypedArray.getDrawable(cube.ware.service.message.R.styleable.CubeToolbar_rightIcon));
            setRightText(attributesTypedArray.getText(cube.ware.service.message.R.styleable.CubeToolbar_rightText));
            setRightVisible(attributesTypedArray.getBoolean(cube.ware.service.message.R.styleable.CubeToolbar_rightVisible, false));

            mRightTextView.setClickable(true);
            mRightTextView.setOnClickListener(this);
            Toolbar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            // The left margin defaults to dp2px(8) and the right margin to dp2px(20).
            params.leftMargin = attributesTypedArray.getDimensionPixelSize(cube.ware.service.message.R.styleable
                    .CubeToolbar_rightMarginLeft, dp2px(DEFAULT_BACK_MARGIN_RIGHT));
            params.rightMargin = attributesTypedArray.getDimensionPixelSize(cube.ware.service.message.R.styleable
                    .CubeToolbar_rightMarginRight, dp2px(DEFAULT_RIGHT_MARGIN_RIGHT));
            addView(mRightTextView, params);
        }
        // set logo
        if (!isChild(mLogoView)) {
            mLogoView = new ImageView(context);
            mLogoView.setId(cube.ware.service.message.R.id.logo);
            mLogoView.setScaleType(ImageView.ScaleType.CENTER);
            setLogoVisible(attributesTypedArray.getBoolean(cube.ware.service.message.R.styleable.CubeToolbar_logoVisible, false));
            mLogoView.setClickable(true);
            mLogoView.setOnClickListener(this);
            addView(mLogoView, new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER_VERTICAL | Gravity.LEFT));
        }
        // After recycling, neither array may be read again, so every attribute must be fetched
        // above these calls.
        attributesTypedArray.recycle();
        a.recycle();
    }

    @Override
    public void setProgressDrawable(Drawable progressDrawable) {
        // The null check lets this run before the bar exists, in which case the drawable is
        // dropped. Only the indeterminate drawable is replaced.
        if (mProgressBar != null) {
            mProgressBar.setIndeterminateDrawable(progressDrawable);
        }
    }

    @Override
    public void setProgressVisible(boolean progressVisible) {
        // Uses GONE rather than INVISIBLE, so a hidden spinner frees its width in the title row.
        this.mProgressVisible = progressVisible;
        mProgressBar.setVisibility(progressVisible ? VISIBLE : GONE);
    }

    @Override
    public boolean isProgressVisible() {
        return mProgressVisible;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.mTitleText = title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
    }

    @Override
    public void setTitleIcon(Drawable leftIcon, Drawable rightIcon) {
        if (mTitleTextView != null) {
            // Sets 4 px between each icon and the title text; passing null for a side removes that
            // icon.
            mTitleTextView.setCompoundDrawablePadding(4);
            mTitleTextView.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, rightIcon, null);
        }
    }

    @Override
    public CharSequence getTitle() {
        return mTitleText;
    }

    @Override
    public void setTitleTextAppearance(Context context, int textAppearance) {
        if (mTitleTextView != null) {
            mTitleTextView.setTextAppearance(context, textAppearance);
        }
    }

    @Override
    public void setTitleTextColor(int colorRes) {
        if (mTitleTextView != null) {
            // colorRes is a resource id resolved through getResources, unlike
            // setSubtitleTextColor, which takes a colour value.
            mTitleTextView.setTextColor(getResources().getColor(colorRes));
        }
    }

    @Override
    public void setTitleTextSize(int textSize) {
        if (mTitleTextView != null) {
            // TextView.setTextSize(int) treats the value as sp, while initCustomView sets the
            // initial size in px.
            mTitleTextView.setTextSize(textSize);
        }
    }

    @Override
    public void setTitleVisible(boolean titleVisible) {
        this.mTitleVisible = titleVisible;
        // Requires mTitleTextView to exist, so initCustomView must already have built it.
        mTitleTextView.setVisibility(titleVisible ? VISIBLE : GONE);
    }

    @Override
    public boolean getTitleVisible() {
        return mTitleVisible;
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.mSubTitleText = subtitle;
        if (mSubtitleTextView != null) {
            mSubtitleTextView.setText(subtitle);
        }
    }

    @Override
    public CharSequence getSubtitle() {
        return mSubTitleText;
    }

    @Override
    public void setSubtitleTextAppearance(Context context, int textAppearance) {
        if (mSubtitleTextView != null) {
            mSubtitleTextView.setTextAppearance(context, textAppearance);
        }
    }

    @Override
    public void setSubtitleTextColor(int color) {
        if (mSubtitleTextView != null) {
            // Takes an already resolved colour value, not a resource id.
            mSubtitleTextView.setTextColor(color);
        }
    }

    @Override
    public void setSubtitleVisible(boolean subtitleVisible) {
        this.mSubTitleVisible = subtitleVisible;
        mSubtitleTextView.setVisibility(subtitleVisible ? VISIBLE : GONE);
    }

    @Override
    public boolean getSubtitleVisible() {
        return mSubTitleVisible;
    }

    @Override
    public void setLogoBackground(int resId) {
        if (mLogoView != null) {
            // Sets the logo's image content, not its background drawable.
            mLogoView.setImageResource(resId);
        }
    }

    @Override
    public void setLogoVisible(boolean logoVisible) {
        this.mLogoVisible = logoVisible;
        mLogoView.setVisibility(logoVisible ? VISIBLE : GONE);
    }

    @Override
    public boolean isLogoVisible() {
        return mLogoVisible;
    }

    @Override
    public void setBackText(int resId) {
        // Resolves the string resource through the context and delegates to the CharSequence
        // overload.
        setBackText(getContext().getText(resId));
    }

    /**
     * Stores the text for getBackText and shows it on the back view.
     */
    @Override
    public void setBackText(CharSequence text) {
        this.mBackText = text;
        if (mBackTextView != null) {
            mBackTextView.setText(text);
        }
    }

    @Override
    public void setClsoeText(CharSequence text) {
        // Stores the close text and shows it on the close view when that view exists.
        this.mCloseText = text;
        if (mLeftCloseTextView != null) {
            mLeftCloseTextView.setText(mCloseText);
        }
    }

    @Override
    public void setBackTextSize(int size) {
        if (mBackTextView != null) {
            mBackTextView.setTextSize(size);
        }
    }

    @Override
    public void setBackIcon(Drawable backIcon) {
        if (mBackTextView != null) {
            mBackTextView.setCompoundDrawablePadding(4);
            // Places the icon left of the back text with 4 px padding.
            mBackTextView.setCompoundDrawablesWithIntrinsicBounds(backIcon, null, null, null);
        }
    }

    @Override
    public CharSequence getBackText() {
        return mBackText;
    }

    @Override
    public void setBackTextColor(int colorRes) {
        if (mBackTextView != null) {
            // Resolves the resource as a ColorStateList, so pressed or disabled states from a
            // selector apply.
            mBackTextView.setTextColor(getColorStateList(colorRes));
        }
    }

    @Override
    public void setBackVisible(boolean backVisible) {
        this.mBackVisible = backVisible;
        // Requires mBackTextView to exist; GONE frees its width at the toolbar's left edge.
        mBackTextView.setVisibility(backVisible ? VISIBLE : GONE);
    }

    @Override
    public void setCloseVisible(boolean bool) {
        this.isCloseVisible = bool;
        // Updates the isCloseVisible flag and the close view's visibility; the close view must
        // already exist.
        mLeftCloseTextView.setVisibility(bool ? VISIBLE : GONE);
    }

    @Override
    public void setBackPadding(int padding) {
        if (mBackTextView != null) {
            // Pads only the right side; the existing left, top and bottom padding is replaced with
            // 0.
            mBackTextView.setPadding(0, 0, padding, 0);
        }
    }

    @Override
    public boolean isBackVisible() {
        return mBackVisible;
    }

    @Override
    public void setRightText(int resId) {
        setRightText(getContext().getText(resId));
    }

    @Override
    public void setRightText(CharSequence text) {
        this.mRightText = text;
        if (mRightTextView != null) {
            mRightTextView.setText(text);
        }
    }

    @Override
    public void setSubtitleTextViewIcon(Drawable icon) {
        if (mSubtitleTextView != null) {
            mSubtitleTextView.setCompoundDrawablePadding(8);
            // Places the icon left of the subtitle with 8 px padding, twice the gap used for the
            // title icons.
            mSubtitleTextView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
    }

    @Override
    public void setSubtitleTextViewSize(float size) {
        if (mSubtitleTextView != null) {
            mSubtitleTextView.setTextSize(size);
        }
    }

    @Override
    public void setRightIcon(Drawable rightIcon) {
        if (mRightTextView != null) {
            // Puts the icon to the right of the text; no drawable padding is set here, so the gap
            // is whatever the view already has.
            mRightTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon, null);
        }
    }

    @Override
    public void setCloseIcon(Drawable closeIcon) {
        if (mLeftCloseTextView != null) {
            // Places the icon to the right of the close text.
            mLeftCloseTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, closeIcon, null);
        }
    }

    @Override
    public void setRightPadding(int padding) {
        if (mRightTextView != null) {
            // Pads only the left side, the mirror of setBackPadding, which pads only the right.
            mRightTextView.setPadding(padding, 0, 0, 0);
        }
    }

    @Override
    public CharSequence getRightText() {
        return mRightText;
    }

    @Override
    public void setRightTextSize(int size) {
        if (mRightTextView != null) {
            mRightTextView.setTextSize(size);
        }
    }

    @Override
    public void setRightTextColor(int colorRes) {
        if (mRightTextView != null) {
            mRightTextView.setTextColor(getColorStateList(colorRes));
        }
    }

    @Override
    public void setRightVisible(boolean rightVisible) {
        this.mRightVisible = rightVisible;
        mRightTextView.setVisibility(rightVisible ? VISIBLE : GONE);
    }

    @Override
    public boolean isRightVisible() {
        return mRightVisible;
    }

    @Override
    public void setRightEnabled(boolean isClick) {
        // A disabled view does not deliver clicks, so onClick is not reached for the right view
        // while it is disabled. The text colour changes only if a ColorStateList with a disabled
        // state was set.
        mRightTextView.setEnabled(isClick);
    }

    @Override
    public void onClick(View view) {
        // Title, back, close, right and logo views all share this handler, and the listener tells
        // them apart by id (cube_title, back, close, right, logo). Clicks are ignored when no
        // listener is set.
        if (mOnTitleItemClickListener != null) {
            mOnTitleItemClickListener.onTitleItemClick(view);
        }
    }

    @Override
    public void setSubTitleLeftIcon(int subTitleLeftIcon) {
        this.mSubTitleLeftIcon = subTitleLeftIcon;
    }

    @Override
    public void setScrollFlags(int scrollFlags) {
        // Requires the toolbar to already hold AppBarLayout.LayoutParams, meaning it is a child of
        // an AppBarLayout; otherwise the cast fails.
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) getLayoutParams();
        layoutParams.setScrollFlags(scrollFlags);
    }

    @Override
    public void addView(LinearLayout child, ViewGroup.LayoutParams params) {
        // Children whose params are of any other type are silently not added.
        if (params instanceof Toolbar.LayoutParams) {
            super.addView(child, params);
        }
    }

    @Override
    public void addView(LinearLayout child) {
        super.addView(child);
    }

    private ColorStateList getColorStateList(int colorRes) {
        // From API 23 the theme-aware overload resolves theme attributes in the colour list; older
        // versions use the overload without a theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return getResources().getColorStateList(colorRes, getContext().getTheme());
        }
        return getResources().getColorStateList(colorRes);
    }

}
