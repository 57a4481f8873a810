package com.midetro.lib_common.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midetro.lib_common.R;

/**
 * An alert in the iOS manner: a title, a message and up to two buttons side by side, each of
 * which closes the dialog after running its listener (the positive one may be told not to).
 * Built in a chain: init() first (setRatio before it), show() last. Parts that are not set stay
 * hidden.
 */
public class IOSAlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView tvTitle;
    private TextView tvMsg;
    private TextView btnNeg;
    private TextView btnPos;
    private View divider;
    /** The width as a share of the screen's; 0 keeps the layout's own width. */
    private double ratio;

    public IOSAlertDialog(Context context) {
        this.context = context;
    }

    /** Called before init: the dialog's width as a share of the screen width. */
    public IOSAlertDialog setRatio(double ratio) {
        this.ratio = ratio;
        return this;
    }

    public IOSAlertDialog init() {
        View view = LayoutInflater.from(context).inflate(R.layout.l_dialog_ios_alert, null);
        tvTitle = view.findViewById(R.id.tv_alert_title);
        tvMsg = view.findViewById(R.id.tv_alert_msg);
        btnNeg = view.findViewById(R.id.tv_alert_negative);
        btnPos = view.findViewById(R.id.tv_alert_positive);
        divider = view.findViewById(R.id.v_alert_button_divider);
        dialog = new Dialog(context, R.style.IOSAlertDialog);
        if (ratio > 0) {
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * ratio);
            dialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            dialog.setContentView(view);
        }
        return this;
    }

    public IOSAlertDialog setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public IOSAlertDialog setMsg(String msg) {
        tvMsg.setText(msg);
        tvMsg.setVisibility(View.VISIBLE);
        return this;
    }

    public IOSAlertDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public IOSAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        return setPositiveButton(text, true, listener);
    }

    /** With dismiss false the dialog stays open after the listener has run. */
    public IOSAlertDialog setPositiveButton(String text, boolean dismiss, final View.OnClickListener listener) {
        bindButton(btnPos, text, dismiss, listener);
        return this;
    }

    public IOSAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        bindButton(btnNeg, text, true, listener);
        return this;
    }

    private void bindButton(TextView button, String text, boolean dismiss, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            if (dismiss) {
                dialog.dismiss();
            }
        });
        divider.setVisibility(btnPos.getVisibility() == View.VISIBLE && btnNeg.getVisibility() == View.VISIBLE
                ? View.VISIBLE : View.GONE);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
