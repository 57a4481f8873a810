package cube.ware.service.message.chat.panel.input;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import cube.ware.service.message.R;

/**
 * The input bar under the message list: the text box with its send button, and the camera,
 * picture and file buttons, which are handed to the OnBottomNavigationListener.
 */
public class InputPanel {

    /**
     * Told when one of the bottom buttons is tapped.
     */
    public interface OnBottomNavigationListener {
        void onCameraListener();

        void onSendFileListener();

        void onSendImageListener();
    }

    /**
     * Told when the send button is tapped with some text.
     */
    public interface OnSendListener {
        void onSend(String text);
    }

    private final EditText mInputEt;
    private final View mSendBtn;
    private final List<MessageEditWatcher> mWatchers = new ArrayList<>();
    private OnBottomNavigationListener mBottomNavigationListener;

    private int mStart;
    private int mBefore;
    private int mCount;

    public InputPanel(View root, OnSendListener sendListener) {
        mInputEt = root.findViewById(R.id.chat_input_et);
        mSendBtn = root.findViewById(R.id.chat_send_btn);
        mInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mStart = start;
                mBefore = before;
                mCount = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                mSendBtn.setEnabled(s.toString().trim().length() > 0);
                for (MessageEditWatcher watcher : new ArrayList<>(mWatchers)) {
                    watcher.afterTextChanged(s, mStart, mBefore, mCount);
                }
            }
        });
        mSendBtn.setEnabled(false);
        mSendBtn.setOnClickListener(v -> {
            String text = mInputEt.getText().toString();
            if (!TextUtils.isEmpty(text.trim())) {
                sendListener.onSend(text);
                mInputEt.setText("");
            }
        });
        root.findViewById(R.id.chat_camera_iv).setOnClickListener(v -> {
            if (mBottomNavigationListener != null) {
                mBottomNavigationListener.onCameraListener();
            }
        });
        root.findViewById(R.id.chat_image_iv).setOnClickListener(v -> {
            if (mBottomNavigationListener != null) {
                mBottomNavigationListener.onSendImageListener();
            }
        });
        root.findViewById(R.id.chat_file_iv).setOnClickListener(v -> {
            if (mBottomNavigationListener != null) {
                mBottomNavigationListener.onSendFileListener();
            }
        });
    }

    public void setBottomNavigationListener(OnBottomNavigationListener listener) {
        mBottomNavigationListener = listener;
    }

    public void addWatcher(MessageEditWatcher watcher) {
        if (!mWatchers.contains(watcher)) {
            mWatchers.add(watcher);
        }
    }

    public void removeWatcher(MessageEditWatcher watcher) {
        mWatchers.remove(watcher);
    }

    public EditText getInputEditText() {
        return mInputEt;
    }
}
