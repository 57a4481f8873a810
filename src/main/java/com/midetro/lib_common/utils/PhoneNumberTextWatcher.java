package com.midetro.lib_common.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.midetro.lib_common.LibExtKt;

/**
 * Keeps a number field grouped 3-4-4 with hyphens while it is typed (formatAs344), e.g.
 * "1234567" shows as "123-4567"; the caret keeps its place among the digits.
 */
public class PhoneNumberTextWatcher implements TextWatcher {

    private EditText editText;
    private boolean formatting;

    /** Starts watching editText. */
    public void setEditText(EditText editText) {
        this.editText = editText;
        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String text = s.toString();
        int caret = editText.getSelectionEnd() < 0 ? text.length() : editText.getSelectionEnd();
        int digitsBeforeCaret = text.substring(0, Math.min(caret, text.length())).replace("-", "").length();
        String formatted = LibExtKt.formatAs344(text.replace("-", ""));
        if (formatted.equals(text)) {
            return;
        }
        formatting = true;
        // Filters (such as a length limit) may cut the formatted text.
        s.replace(0, s.length(), formatted);
        formatting = false;
        String shown = s.toString();
        int position = 0;
        int digits = 0;
        while (position < shown.length() && digits < digitsBeforeCaret) {
            if (shown.charAt(position) != '-') {
                digits++;
            }
            position++;
        }
        editText.setSelection(position);
    }
}
