/*
 * The setters store the context, message and button text and return the same object. build must
 * come after from, because AlertDialog.Builder needs the context.
 */
package com.gallevel.file_picker.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A notice with one button: new TheAlertDialog().from(ctx).contentTxt(..).confirmTxt(..).build().show().
 */
public class TheAlertDialog {
    private Context context;
    private String content;
    private String confirm;

    public TheAlertDialog from(Context context) {
        this.context = context;
        return this;
    }

    public TheAlertDialog contentTxt(String content) {
        this.content = content;
        return this;
    }

    public TheAlertDialog confirmTxt(String confirm) {
        this.confirm = confirm;
        return this;
    }

    /**
     * Each call creates a new dialog without showing it, and its single button only dismisses it.
     */
    public AlertDialog build() {
        return new AlertDialog.Builder(context)
                .setMessage(content)
                .setPositiveButton(confirm, (dialog, which) -> dialog.dismiss())
                .create();
    }
}
