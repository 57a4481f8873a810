/*
 * Shows messages for a group chat and opens a member picker when the user types an @. Setup
 * registers an input watcher and the chat's conference entry, and each is undone when the fragment
 * is torn down.
 */
package cube.ware.service.message.chat.activity.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;

import cube.ware.api.CubeUI;
import cube.ware.data.model.message.CubeSessionType;
import cube.ware.data.room.model.group.CubeGroup;
import cube.ware.service.message.R;
import cube.ware.service.message.chat.activity.at.AtActivity;
import cube.ware.service.message.chat.activity.base.ChatCustomization;
import cube.ware.service.message.chat.fragment.MessageFragment;
import cube.ware.service.message.chat.panel.input.MessageEditWatcher;
import cube.ware.service.message.manager.ConferenceManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 群消息
 */
public class GroupMessageFragment extends MessageFragment {

    /**
     * The argument keys and value types must match what the parent MessageFragment reads back.
     */
    public static MessageFragment newInstance(String id, String chatName, CubeSessionType sessionType, ChatCustomization customization, long anchor) {
        MessageFragment fragment = new GroupMessageFragment();
        Bundle args = new Bundle();
        args.putString("chat_id", id);
        args.putString("chat_name", chatName);
        args.putSerializable("chat_type", sessionType);
        args.putSerializable("chat_customization", customization);
        args.putLong("chat_message", anchor);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 初始化输入监听，注册会议
     */
    @Override
    protected void initData() {
        // The parent setup runs first, then the @ watcher is attached and the chat id is
        // registered with the conference manager.
        super.initData();
        // 输入面板的监听
        mInputPanel.addWatcher(mEditWatcher);
        ConferenceManager.getInstance().register(mChatId);
    }

    private MessageEditWatcher mEditWatcher = new MessageEditWatcher() {
        @Override
        public void afterTextChanged(Editable s, int start, int before, int count) {
            // A count of zero or less means nothing was inserted, so there is nothing to check.
            if (count <= 0) {
                return;
            }
            if (s.length() >= start + count) {
                // 字母或数字后紧跟的@（如邮箱）不触发@选择
                boolean isAt = s.toString().matches("[a-zA-Z0-9]+@");
                if (s.length() >= 3) {
                    String cc = s.toString().substring(s.length() - 2, s.length());
                    isAt = cc.matches("[a-zA-Z0-9]+@");
                }

                if (isAt) {
                    return;
                }
                // Only an insertion made up entirely of @ signs that replaced nothing (before ==
                // 0) opens the picker. For example, typing "@" after "hi " gives start 3 and count
                // 1, so the position passed on is 4.
                String content = s.toString().substring(start, start + count);
                Pattern pattern = Pattern.compile("@+");
                Matcher matcher = pattern.matcher(content);
                boolean isMach = matcher.matches();
                if (isMach && before == 0) {
                    CubeGroup group = CubeUI.getInstance().getTeamProvider().getTeamById(mChatId);
                    AtActivity.start(getActivity(), mChatId, 1006, start + count, group.isMasterToMe());
                    mActivity.overridePendingTransition(R.anim.activity_open, 0);
                }
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK never reach the parent's handling.
        if (resultCode == Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mInputPanel.removeWatcher(mEditWatcher);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the register call made in initData for the same chat id.
        ConferenceManager.getInstance().unRegister(mChatId);
    }

}
