/*
 * Shows a list of text choices in a bottom-sheet dialog with an optional title header and an
 * optional cancel button. The constructor sets the content, builds the list and adapter, and keeps
 * the cancel button hidden. Callers then set per-item colors and sizes and an optional title, and
 * call show, which hands the color and size maps to the adapter and attaches it. Tapping an item
 * reports its index and text to the listener, then dismisses the dialog. Tapping cancel dismisses
 * the dialog too, and either path then notifies the dismiss listener.
 */
package com.midetro.conference.meeting.widgit.cBottomPopupDialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.common.utils.ScreenUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.midetro.conference.meeting.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CBottomPopupDialog extends BottomSheetDialog
        implements AdapterView.OnItemClickListener, View.OnClickListener {

    private ListView mListView;
    private Button mCancelBtn;

    private Context mContext;
    private List<? extends CharSequence> mItemData;
    private List<String> mHintData;
    private BottomPopupListAdapter mAdapter;
    private OnItemClickListener listener;
    private TextView mTitleTextView;
    private OnDismissListener dismissListener;
    private View mHeaderView;
    /**
     * Set once a title header is added; from then on, ListView positions are one more than item
     * indexes.
     */
    private boolean hasHeaderView = false;

    /**
     * Keyed by item index and shared by reference with the adapter in show, so entries added
     * before showing are applied when the rows are drawn.
     */
    private Map<Integer, Integer> colorMap = new HashMap<>();
    private Map<Integer, Integer> sizeMap = new HashMap<>();

    public CBottomPopupDialog(Context context, List<? extends CharSequence> datas) {
        super(context, R.style.BottomPopupDialogStyle);
        // The content is set in the constructor, so initView can find the list and button before
        // onCreate runs.
        setContentView(R.layout.c_bottom_popup_dialog);
        this.mItemData = datas;
        this.mContext = context;
        initDialog();
        initView();
    }

    public CBottomPopupDialog(Context context, List<? extends CharSequence> datas, List<String> mHintData) {
        super(context, R.style.BottomPopupDialogStyle);
        setContentView(R.layout.c_bottom_popup_dialog);
        this.mItemData = datas;
        this.mHintData = mHintData;
        this.mContext = context;
        initDialog();
        initView();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBehaviorCallback();
        // Screen height minus the status bar height gives the window height. For example, 2340
        // minus 84 gives 2256. A result of 0 falls back to MATCH_PARENT. The cast requires an
        // Activity context.
        int displayHeight = CBottomPopupDialog.getScreenHeight((Activity) mContext)
                - CBottomPopupDialog.getStatusBarHeight(getContext());
        if (displayHeight == 0) {
            displayHeight = WindowManager.LayoutParams.MATCH_PARENT;
        }
        getWindow().setLayout(ScreenUtil.dip2px(374), displayHeight);
    }

    private static int getScreenHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    private static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform dimension by name; if it is not found the id is 0 and the height
        // counts as 0.
        int statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (statusBarHeightId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(statusBarHeightId);
        }
        return statusBarHeight;
    }

    private void setBehaviorCallback() {
        FrameLayout bottomSheet = getDelegate().findViewById(com.midetro.conference.meeting.R.id.design_bottom_sheet);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setSkipCollapsed(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Hiding the sheet dismisses the dialog, and the state is reset to expanded so
                // that a later show does not open it hidden.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    CBottomPopupDialog.this.dismiss();
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    public void setDialogCancelable(boolean bool) {
        setCancelable(bool);
    }

    public void setRedPosition(int position) {
        // Passes a fixed red color value to setPositionColor.
        setPositionColor(position, Color.parseColor("#D65231"));
    }

    public void setRedContent(String content) {
        // indexOf searches the list given to the constructor and matches only the first equal
        // entry; text that is not found is ignored.
        int position = mItemData.indexOf(content);
        if (position != -1)
            setRedPosition(position);
    }

    public void setContentColor(String content, int color) {
        int position = mItemData.indexOf(content);
        if (position != -1)
            setPositionColor(position, color);
    }

    public void setContentSize(String content, int size) {
        int position = mItemData.indexOf(content);
        if (position != -1)
            setPositionSize(position, size);
    }

    public void setContentColorAndSize(String content, int color, int size) {
        int position = mItemData.indexOf(content);
        if (position != -1) {
            setPositionColor(position, color);
            setPositionSize(position, size);
        }
    }

    public void setPositionColor(int position, int color) {
        // Entries only take effect through the adapter, which reads this map when rows are drawn
        // after show.
        colorMap.put(position, color);
    }

    public void setPositionSize(int position, int size) {
        sizeMap.put(position, size);
    }

    private void initDialog() {
        // These attributes ask for the full display width, anchored at the bottom; onCreate later
        // sets the window layout to 374dp.
        getWindow().getAttributes().width = mContext.getResources().getDisplayMetrics().widthPixels;
        getWindow().getAttributes().gravity = Gravity.BOTTOM | Gravity.CENTER;
    }

    private void initView() {
        mListView = findViewById(R.id.list_view);
        mCancelBtn = findViewById(R.id.cancel_btn);
        mAdapter = new BottomPopupListAdapter(mContext, mItemData, mHintData);
        mListView.setOnItemClickListener(this);
        mCancelBtn.setOnClickListener(this);
        // The cancel button starts hidden; showCancelBtn is the only way to reveal it.
        mCancelBtn.setVisibility(View.GONE);
    }

    public void showCancelBtn(boolean isShow) {
        mCancelBtn.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    public void setData(List<String> mItemData) {
        // Only the adapter's list changes; mItemData keeps the constructor's list, so the
        // content-based setters still search the old items.
        mAdapter.setData(mItemData);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_btn) {
            dismiss();
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listener != null) {
            // ListView counts the header as position 0, so the index is shifted back by one to
            // match the keys in colorMap.
            Integer color = colorMap.get(hasHeaderView ? position - 1 : position);
            if (color != null) {
                // An item colored exactly with the adapter's default value is treated as inactive:
                // the click is ignored and the dialog stays open.
                if (color == Color.parseColor("#333333")) {
                    return;
                }
            }
            if (hasHeaderView) {
                TextView textView = (TextView) view.findViewById(R.id.title_tv);
                // Reports position - 1, so the listener always receives the item index rather than
                // the ListView row.
                listener.onItemClick(view, position - 1, textView.getText().toString());
            } else {
                TextView textView = (TextView) view.findViewById(R.id.item_tv);
                listener.onItemClick(view, position, textView.getText().toString());
            }
            dismiss();
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
    }

    public void setTitleText(String title) {
        // A null or empty title adds no header, so hasHeaderView and the position offsets stay
        // unchanged.
        if (title != null && !"".equals(title)) {
            addListHeaderView();
            mTitleTextView.setText(title);
        }
    }

    /**
     * @param colorId
     * @Description: 设置标题字体颜色,色值为@color
     */
    public void setTitleColor(int colorId) {
        if (null != mTitleTextView) {
            // colorId is a color resource id, not a color value; this has no effect until
            // setTitleText has created the header.
            mTitleTextView.setTextColor(mContext.getResources().getColor(colorId));
        }
    }

    /**
     * @param size
     * @Description: 设置大小
     */
    public void setTitleSize(float size) {
        if (null != mTitleTextView) {
            mTitleTextView.setTextSize(size);
        }
    }

    private void addListHeaderView() {
        // Repeated calls reuse the first header, so setting the title twice does not add a second
        // header row.
        if (mHeaderView == null) {
            mHeaderView = LayoutInflater.from(mContext).inflate(R.layout.bottom_popup_dialog_title, null);
            mListView.addHeaderView(mHeaderView, null, false);
        }
        mTitleTextView = mHeaderView.findViewById(R.id.title_tv);
        hasHeaderView = true;
    }

    @Override
    public void show() {
        // Attaching the adapter here, rather than in the constructor, lets every color, size and
        // header set before show be in place before the first row is drawn.
        mAdapter.setColorMap(colorMap);
        mAdapter.setSizeMap(sizeMap);
        mListView.setAdapter(mAdapter);
        super.show();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String value);
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
