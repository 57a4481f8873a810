package cube.ware.widget.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/**
 * Base of the custom toolbars: runs initialize (and through it initCustomView) from every
 * constructor, and keeps the title-item click listener the subclasses report clicks to.
 */
public abstract class BaseToolbar extends Toolbar {

    protected ICubeToolbar.OnTitleItemClickListener mOnTitleItemClickListener;

    public BaseToolbar(Context context) {
        this(context, null);
    }

    public BaseToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.toolbarStyle);
    }

    public BaseToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs, defStyleAttr);
    }

    protected void initialize(Context context, AttributeSet attrs, int defStyleAttr) {
        initCustomView(context, attrs, defStyleAttr);
    }

    protected abstract void initCustomView(Context context, AttributeSet attrs, int defStyleAttr);

    public void setOnTitleItemClickListener(ICubeToolbar.OnTitleItemClickListener listener) {
        this.mOnTitleItemClickListener = listener;
    }

    /**
     * Whether the view exists and is a direct child of this toolbar.
     */
    protected boolean isChild(View child) {
        return isChild(child, this);
    }

    /**
     * Whether the view exists and is a direct child of the given parent.
     */
    protected boolean isChild(View child, ViewGroup parent) {
        return child != null && parent != null && child.getParent() == parent;
    }

    protected int dp2px(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
