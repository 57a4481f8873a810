/*
 * Chat customization for one-to-one chats. It sets the Normal status type and fills
 * optionButtonList with two title buttons, video first and detail second. Both buttons use one
 * inner class whose onClick branches on the icon id it was built with. The video icon opens a
 * bottom dialog to choose a voice or video call. The detail icon opens chat details for a user
 * looked up through the user provider.
 */
package cube.ware.service.message.chat.activity.p2p;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.common.utils.ToastUtil;

import cube.ware.api.CubeUI;
import cube.ware.core.CubeNavigator;
import cube.ware.data.model.call.CallStatus;
import cube.ware.data.room.model.user.CubeUser;
import cube.ware.service.message.R;
import cube.ware.service.message.chat.activity.base.ChatCustomization;
import cube.ware.service.message.chat.activity.base.ChatStatusType;
import cube.ware.utils.CallPermissionUtil;
import com.common.utils.StringUtil;
import cube.ware.widget.bottomPopupDialog.BottomPopDialog;

import java.util.ArrayList;
import java.util.List;

public class P2PChatCustomization extends ChatCustomization {
    public P2PChatCustomization() {
        typ = ChatStatusType.Normal;
        buildOptionButtonList();
    }


    private void buildOptionButtonList() {
        optionButtonList = new ArrayList<>();
        optionButtonList.add(new TitleP2PDetailButton(R.drawable.nav_chat_video_icon));
        optionButtonList.add(new TitleP2PDetailButton(R.drawable.nav_chat_detail_icon));
    }

    private class TitleP2PDetailButton extends ChatCustomization.OptionButton {

        TitleP2PDetailButton(int iconRestId) {
            super(iconRestId);
        }

        @Override
        public void onClick(Context context, View view, String uid) {
            // The two buttons are told apart only by their icon resource, so each icon must match
            // one of these branches; any other icon does nothing on click.
            if (iconId == R.drawable.nav_chat_video_icon) {
                showDialog(context, uid);

            } else if (iconId == R.drawable.nav_chat_detail_icon) {
                CubeUser user = CubeUI.getInstance().getUserProvider().getUser(uid);
                if (user != null) {
                    CubeNavigator.chatDetail(user.getUserId(), uid);
                } else {
                    ToastUtil.showToast("无此用户信息");
                }
            }
        }

        private void showDialog(Context context, String uid) {
            List<String> data = new ArrayList<>();
            data.add(StringUtil.getString(R.string.voice_chat));
            data.add(StringUtil.getString(R.string.video_chat));
            BottomPopDialog bottomPopDialog = new BottomPopDialog(context, data);
            bottomPopDialog.showCancelBtn(true);
            bottomPopDialog.show();
            bottomPopDialog.setCancelable(true);
            // The dialog closes before the permission check, so if camera or microphone permission
            // is missing, a toast appears and no call is placed. Position 0 is voice and 1 is
            // video, matching the order in which data was filled.
            bottomPopDialog.setOnItemClickListener((v, position) -> {
                bottomPopDialog.dismiss();
                if (!CallPermissionUtil.hasCameraAndMicrophone()) {
                    ToastUtils.showShort("请打开麦克风和摄像头权限后再试");
                    return;
                }
                if (position == 0) {
                    CubeNavigator.P2PCallActivity(uid, CallStatus.AUDIO_OUTGOING);
                } else if (position == 1) {
                    CubeNavigator.P2PCallActivity(uid, CallStatus.VIDEO_OUTGOING);
                }
            });

            bottomPopDialog.setOnDismissListener((dialog) -> {
                dialog.dismiss();
            });
        }
    }
}
