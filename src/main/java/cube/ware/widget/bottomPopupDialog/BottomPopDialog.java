/*
 * Builds its view tree in code: one 50 dp row per string, then a hidden cancel row, inside a white
 * vertical layout docked at the bottom at full width. A tap on a choice reports that row's index
 * to the listener, if one is set, and then closes the dialog; the cancel row only closes it. The
 * listener is read at click time, so it can be set before or after show.
 */
package cube.ware.widget.bottomPopupDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A list of text choices at the bottom of the screen, with an optional cancel row. A tap on a
 * choice reports its position (the order of the list given) to the item click listener.
 */
public class BottomPopDialog extends Dialog {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;
    private final TextView mCancelView;

    public BottomPopDialog(Context context, List<String> items) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < items.size(); i++) {
            // The index is copied into a final local for the lambda; it equals the list order, so
            // the first string reports 0.
            final int position = i;
            TextView item = buildRow(context, items.get(i));
            item.setOnClickListener(v -> {
                // With no listener set, a tap still dismisses the dialog.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
                dismiss();
            });
            root.addView(item);
        }
        // Added after every choice, so the cancel row always sits at the bottom and never reports
        // a position.
        mCancelView = buildRow(context, context.getString(cube.ware.service.message.R.string.cancel));
        mCancelView.setVisibility(View.GONE);
        mCancelView.setOnClickListener(v -> dismiss());
        root.addView(mCancelView);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // The transparent window background leaves only the white layout visible, and bottom
            // gravity docks it to the screen edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView buildRow(Context context, String text) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextColor(Color.parseColor("#333333"));
        row.setTextSize(16);
        // Converts 50 dp to pixels for this screen; for example, density 3 gives 150 px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics());
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return row;
    }

    /**
     * Only toggles the prebuilt row; it can be called at any time.
     */
    public void showCancelBtn(boolean show) {
        mCancelView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
