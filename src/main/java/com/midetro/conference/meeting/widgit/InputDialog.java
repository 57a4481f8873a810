/*
 * Shows a bottom-anchored, full-width text input dialog that opens the soft keyboard and hands
 * typed text to two optional listeners. onCreate inflates the layout, sizes the window, looks up
 * the EditText and send button, wires their events, then raises the keyboard, in that order
 * because each later step uses views set by an earlier one. A non-blank message goes out through
 * the send listener from the button or the keyboard's send action, after which the field is
 * emptied and the dialog closes. Each dismissal reports the field's current text to the dismiss
 * listener.
 */
package com.midetro.conference.meeting.widgit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.midetro.conference.meeting.R;

public class InputDialog extends Dialog {
    /**
     * Both listeners may stay null; every call site checks for null and skips an unset listener.
     */
    private OnSendClickListener onSendClickListener;
    private OnDismissListener onDismissListener;
    private ViewGroup rootView;
    private EditText messageEt;
    private TextView confirmBtn;

    public InputDialog(Context context) {
        super(context, R.style.inputDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root's own layout params are not applied; rootView is
        // kept so initLayout can measure it.
        rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.dialog_input_text, null);
        setContentView(rootView);
        setCanceledOnTouchOutside(true);
        initLayout();
        initView();
        initEvent();
        setKeyboard();
    }
    //设置键盘
    private void setKeyboard() {
        // 允许窗口与软键盘交互
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // 设置EditText能够响应焦点使用
        messageEt.setFocusableInTouchMode(true);
        // 请求获得焦点
        messageEt.requestFocus();
        // 主动弹出软件盘
        messageEt.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) messageEt
                        .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(messageEt, 0);
            }
        }, 100);

    }

    private void initLayout() { //设置布局
        //底部弹出，宽度铺满屏幕，背景变暗
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        // Measuring with 0 and 0 (UNSPECIFIED specs) yields the layout's natural height, which
        // becomes the window height.
        rootView.measure(0, 0);
        layoutParams.height = rootView.getMeasuredHeight();
        layoutParams.dimAmount =0.75f;
        window.setAttributes(layoutParams);
    }

    private void initEvent() { //设置事件
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank or whitespace-only input gets a toast instead of a send; in both cases the
                // field is emptied afterwards.
                if(!TextUtils.isEmpty(messageEt.getText().toString().trim())){ //输入框不为空
                   sendAction();
                }else{
                    Toast.makeText(getContext(),"请输入消息", Toast.LENGTH_SHORT).show();
                }
                messageEt.setText(null);
            }
        });
        //监听软键盘动作
        messageEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
              // Returning true consumes the action; unknown actions return false so the editor's
              // default handling still runs.
              switch (actionId){
                  case EditorInfo.IME_ACTION_SEND:
                      if(!TextUtils.isEmpty(messageEt.getText().toString().trim())){ //输入框不为空
                          sendAction();
                      }else{
                          Toast.makeText(getContext(),"请输入消息", Toast.LENGTH_SHORT).show();
                      }
                      break;
                  case EditorInfo.IME_NULL:
                      // 回车键：只在按下时处理，抬起时直接消费
                      if (keyEvent == null) return false;
                      // On ACTION_DOWN there is no break, so control falls into the DONE case, and
                      // the enter key closes the dialog without sending.
                      if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) return true;
                  case EditorInfo.IME_ACTION_DONE:
                      //完成或回车时，输入框不为空则关闭对话框
                      if(messageEt.getText().length() > 0)
                            dismiss();
                      else
                          Toast.makeText(getContext(), "input can not be empty!", Toast.LENGTH_LONG).show();
                    break;
                  default:
                      return false;
              }
                return true;
            }
        });


    }
    //获取窗口元素
    private void initView(){
        messageEt = (EditText) findViewById(R.id.edit_chat); //获取输入框
        confirmBtn = (TextView) findViewById(R.id.btn_sendChat); //获取发送按钮
    }
    //发送事件
    private void sendAction(){
        // The text goes out untrimmed; callers check it is not blank before calling.
        if(onSendClickListener != null) onSendClickListener.onSend(messageEt.getText().toString());
        // The field is cleared before dismiss, so after a send the dismiss listener receives an
        // empty string.
        messageEt.setText("");
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after the window closes and reads the field at that moment, for example an empty
        // string after a send but the typed draft after DONE.
        if(onDismissListener != null) onDismissListener.onDismiss(messageEt.getText().toString());
    }

    public void setOnSendClickListener(OnSendClickListener onSendClickListener) {
        this.onSendClickListener = onSendClickListener;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener; //捕捉监听
    }

    public interface OnSendClickListener {//send监听器
        void onSend(String message);
    }

    public interface OnDismissListener{ //dismiss 监听器
        void onDismiss(String message);
    }

}
