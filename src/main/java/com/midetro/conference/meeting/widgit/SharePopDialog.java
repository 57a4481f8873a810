/*
 * Builds a bottom-sheet dialog for sharing a conference. It shows the conference QR image and
 * offers four actions: share to WeChat, share to QQ, copy the conference URL, or save the QR
 * image. The constructor stores the conference and its QR URL, and onCreate inflates the layout,
 * wires the clicks and fixes the sheet in the expanded state. Each share action builds a fresh
 * ShareBean from the conference fields. Each click is routed through the single onClick switch on
 * view id.
 */
package com.midetro.conference.meeting.widgit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.common.utils.ScreenUtil;
import com.common.utils.ToastUtil;
import com.common.utils.glide.GlideUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.midetro.conference.database.bean.ConferenceBean;
import com.midetro.conference.meeting.R;
import com.midetro.conference.meeting.bottomsheet.bean.ShareBean;
import com.midetro.conference.meeting.utils.ShareUtils;
import com.midetro.conference.meeting.utils.StringUtil;
import com.midetro.lib_common.LibExtKt;

public class SharePopDialog extends BottomSheetDialog implements View.OnClickListener {
    private ConferenceBean conference;
    /**
     * Starts as the conference's QR URL and can be replaced by setQRUrl; the displayed image, the
     * shared image and the saved image all read it.
     */
    private String qrUrl;
    /**
     * The save-QR click casts this to Activity, so the dialog must be built with an Activity
     * context.
     */
    private Context mContext;
    private Button mCancelBtn;
    private ImageView ivQr; //二维码
    /**
     * Only onCreate reads this flag, to choose the window shape.
     */
    private boolean isConInfo = false;

    private OnDismissListener dismissListener;

    public SharePopDialog(Context context, ConferenceBean conference) {
        super(context, R.style.BottomPopupDialogStyle);
        this.mContext = context;
        this.conference = conference;
        qrUrl = conference.getQrUrl();
    }

    public SharePopDialog(Context context, ConferenceBean conference, boolean isConInfo) {
        super(context, R.style.BottomPopupDialogStyle);
        this.mContext = context;
        this.conference = conference;
        qrUrl = conference.getQrUrl();
        this.isConInfo = isConInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.bottom_popup_dialog_share);
        initView();
        // Runs after setContentView because the design_bottom_sheet container it looks up only
        // exists once content has been set.
        setBehaviorCallback();
        // With isConInfo the window is full width and 400dp tall; otherwise it is 374dp wide and
        // full height.
        if (isConInfo) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(400));
        } else {
            getWindow().setLayout(ScreenUtil.dip2px(374), WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    private void setBehaviorCallback() {
        FrameLayout bottomSheet = getDelegate().findViewById(com.midetro.conference.meeting.R.id.design_bottom_sheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        // Forcing the sheet container to MATCH_PARENT lets the expanded sheet fill the window
        // instead of wrapping its content.
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        bottomSheet.setLayoutParams(layoutParams);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // With skipCollapsed, a downward drag goes straight from expanded to hidden.
        bottomSheetBehavior.setSkipCollapsed(true);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Hidden is treated as a dismiss, and the state is reset so that the sheet
                    // opens expanded rather than hidden if this dialog is shown again.
                    dismiss();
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

    private void initView() {
        mCancelBtn = findViewById(R.id.cancel_btn);
        mCancelBtn.setOnClickListener(this);

        ivQr = findViewById(R.id.iv_qr_conference);
        TextView tv_down_qr = findViewById(R.id.tv_down_qr);

        LinearLayout llWechat = findViewById(R.id.ll_wechat);
        LinearLayout llQQ = findViewById(R.id.ll_qq);
        LinearLayout llCopy = findViewById(R.id.ll_copy);

        llWechat.setOnClickListener(this::onClick);
        llQQ.setOnClickListener(this::onClick);
        llCopy.setOnClickListener(this::onClick);
        tv_down_qr.setOnClickListener(this::onClick);

        // Loads the image once when the view is built; later URL changes reach the view only
        // through setQRUrl.
        GlideUtil.loadImage(qrUrl, mContext, ivQr, false);
    }

    public void showCancelBtn(boolean isShow) {
        mCancelBtn.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_btn) {
            // Dismisses first and only then notifies dismissListener, which has no setter here and
            // so stays null unless assigned elsewhere.
            this.dismiss();
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }else if (id == R.id.ll_wechat){
            ShareUtils.startShare(mContext, getShareBean(), Wechat.NAME);
        }else if (id == R.id.ll_qq){
            ShareUtils.startShare(mContext, getShareBean(), QQ.NAME);
        }else if (id == R.id.ll_copy){
            StringUtil.copyToClipboardWithBackgroud(getContext(), conference.getUrl());
            ToastUtil.showToast("已复制到剪贴板");
        }else if (id == R.id.tv_down_qr){
            // Saves the image at qrUrl; this is the cast that needs mContext to be an Activity.
            LibExtKt.saveImage(qrUrl, (Activity) mContext, "二维码");
        }
    }

    private ShareBean getShareBean(){
        ShareBean shareBean = new ShareBean();
        shareBean.setTitle(conference.getTopic());
        shareBean.setImageUrl(qrUrl);
        // The text always has the conference number line; the code line is appended on a new line
        // only when the code is non-empty. For example, number 123 and code "ab" give two lines,
        // while an empty code gives one.
        String text = "会议号：" + conference.getConNo();
        if (!TextUtils.isEmpty(conference.getConCode()))
            text += System.lineSeparator() + "会议密码：" + conference.getConCode();
        shareBean.setUrl(conference.getUrl());
        shareBean.setText(text);
        return shareBean;
    }

    public void setQRUrl(String url){
        this.qrUrl = url;
        // Before onCreate ivQr is null, so only the field changes and initView later loads it; an
        // empty URL still replaces qrUrl but leaves the current image.
        if (ivQr != null && !TextUtils.isEmpty(url)){
            GlideUtil.loadImage(qrUrl, mContext, ivQr, false);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
