/*
 * init inflates the layout, binds the views and builds a dialog 75% as wide as the screen. Every
 * setter and show reads those views, so init must run first; before it they are null and any call
 * throws a NullPointerException. show decides whether the divider appears, from which buttons were
 * set, then focuses the input and raises the keyboard.
 */
package com.midetro.lib_common.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.midetro.lib_common.R;

/**
 * A centred dialog in the iOS manner with a title, one line of input and a prompt line under it
 * for the caller's error text. The buttons do not close it themselves: each listener gets the
 * input, the prompt and the dialog, and decides.
 */
public class IOSInputDialog {

    /**
     * The listener is given the live views, so it can read the text, write an error into the
     * prompt and dismiss the dialog itself.
     */
    public interface OnClickListener {
        void onClick(EditText editText, TextView tvPrompt, Dialog dialog);
    }

    private final Context context;
    private Dialog dialog;
    private TextView tvTitle;
    private EditText etInput;
    private TextView tvPrompt;
    private TextView btnNeg;
    private TextView btnPos;
    private View lineBtn;

    public IOSInputDialog(Context context) {
        this.context = context;
    }

    public IOSInputDialog init() {
        View view = LayoutInflater.from(context).inflate(R.layout.l_dialog_ios_input, null);
        tvTitle = view.findViewById(R.id.l_tv_input_title);
        etInput = view.findViewById(R.id.l_et_input);
        tvPrompt = view.findViewById(R.id.l_tv_input_prompt);
        btnNeg = view.findViewById(R.id.l_btn_input_neg);
        btnPos = view.findViewById(R.id.l_btn_input_pos);
        lineBtn = view.findViewById(R.id.l_line_input_btn);

        dialog = new Dialog(context, R.style.IOSAlertDialog);
        // E.g. a screen 1080px wide gives a dialog 810px wide.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.75);
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public EditText getEtInput() {
        return etInput;
    }

    public IOSInputDialog setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public IOSInputDialog setHint(String hint) {
        etInput.setHint(hint);
        return this;
    }

    public IOSInputDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public IOSInputDialog setPositiveButton(String text, OnClickListener listener) {
        setButton(btnPos, text, listener);
        return this;
    }

    public IOSInputDialog setNegativeButton(String text, OnClickListener listener) {
        setButton(btnNeg, text, listener);
        return this;
    }

    /**
     * The click never dismisses the dialog itself; with a null listener the button shows but does
     * nothing.
     */
    private void setButton(TextView button, String text, OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(etInput, tvPrompt, dialog);
            }
        });
    }

    /** Shows the dialog with the keyboard up on the input. */
    public void show() {
        // The divider is decided only here, so both buttons must be set before show for it to
        // appear.
        boolean both = btnNeg.getVisibility() == View.VISIBLE && btnPos.getVisibility() == View.VISIBLE;
        lineBtn.setVisibility(both ? View.VISIBLE : View.GONE);
        // The input is focused before the dialog appears, so the keyboard it asks for opens on
        // this field.
        etInput.requestFocus();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        dialog.show();
    }
}
