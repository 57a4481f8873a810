/*
 * Gives subclasses one hook to set up the title bar right after creation, and copies a
 * ToolBarOptions onto the layout's toolbar view.
 */
package cube.ware.common;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.common.base.BaseActivity;
import com.common.base.BasePresenter;

import cube.ware.service.message.R;
import cube.ware.widget.toolbar.CubeToolbar;
import cube.ware.widget.toolbar.ToolBarOptions;

/**
 * A BaseActivity with a title bar: after the content view is set, initToolBar() runs, and
 * setToolBar(options) applies the options to the layout's CubeToolbar (id cube_toolbar), if it has
 * one.
 */
public abstract class BaseToolBarActivity<P extends BasePresenter> extends BaseActivity<P> {

    protected CubeToolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so a setToolBar call made here only finds the toolbar if the
        // content view is already set by then.
        initToolBar();
    }

    protected void initToolBar() {
    }

    protected void setToolBar(ToolBarOptions options) {
        // Looked up on every call, so mToolbar stays null until setToolBar has run on a layout
        // that has this view.
        mToolbar = findViewById(R.id.cube_toolbar);
        if (mToolbar == null) {
            return;
        }
        mToolbar.setTitle(options.getTitle());
        mToolbar.setBackVisible(options.isBackVisible());
        // A zero icon or colour and a null right text keep the toolbar's own; title, visibility,
        // enabled state and listener are always applied, even when null.
        if (options.getBackIcon() != 0) {
            mToolbar.setBackIcon(ContextCompat.getDrawable(this, options.getBackIcon()));
        }
        mToolbar.setRightVisible(options.isRightVisible());
        if (options.getRightText() != null) {
            mToolbar.setRightText(options.getRightText());
        }
        if (options.getRightTextColor() != 0) {
            mToolbar.setRightTextColor(options.getRightTextColor());
        }
        mToolbar.setRightEnabled(options.isRightEnabled());
        mToolbar.setOnTitleItemClickListener(options.getOnTitleClickListener());
    }
}
