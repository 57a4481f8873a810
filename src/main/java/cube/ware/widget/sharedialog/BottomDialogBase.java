package cube.ware.widget.sharedialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog that sits at the bottom of the screen at full width. Subclasses set their content in
 * the constructor; init places the window and onCreate is their hook when the dialog is created.
 */
public abstract class BottomDialogBase extends Dialog {

    public BottomDialogBase(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        onCreate();
    }

    protected abstract void onCreate();

    protected void init() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
    }
}
