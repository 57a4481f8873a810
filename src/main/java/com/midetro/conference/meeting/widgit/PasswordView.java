/*
 * Limits an EditText to at most six digits entered as a password, and forwards events to one
 * PasswordListener: every text change, a text of exactly six digits, and the release of the Enter
 * key. The text watcher and the key listener read the listener field when each event happens, so
 * setPasswordListener can be called after construction. Without a listener, changes pass silently
 * and Enter falls through to the default handling.
 */
package com.midetro.conference.meeting.widgit;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * The conference password field: six digits. Tells the listener of each change, of the Enter key,
 * and when the sixth digit is typed.
 */
public class PasswordView extends EditText {

    private static final int PASSWORD_LENGTH = 6;
    private PasswordListener passwordListener;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setSingleLine(true);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (passwordListener == null) {
                    return;
                }
                passwordListener.passwordChange(s.toString());
                // Fires after any change that leaves six characters, not only on typing the sixth,
                // for example a setText of six digits; passwordChange always comes first.
                if (s.length() == PASSWORD_LENGTH) {
                    passwordListener.passwordComplete();
                }
            }
        });
        setOnKeyListener((v, keyCode, event) -> {
            // Only the key-up is handled and consumed, so one press reports once. The key-down
            // returns false and still reaches the EditText.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP && passwordListener != null) {
                passwordListener.keyEnterPress(getPassword(), getPassword().length() == PASSWORD_LENGTH);
                return true;
            }
            return false;
        });
    }

    public String getPassword() {
        // A null text is returned as an empty string.
        return getText() == null ? "" : getText().toString();
    }

    public void setPasswordListener(PasswordListener passwordListener) {
        this.passwordListener = passwordListener;
    }

    public interface PasswordListener {
        void passwordChange(String password);

        void keyEnterPress(String password, boolean isComplete);

        void passwordComplete();
    }
}
