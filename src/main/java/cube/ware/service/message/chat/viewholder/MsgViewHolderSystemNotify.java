/*
 * Shows conference system notifications. It lets the text holder bind first, then rewrites the
 * content text according to the "noticeType" header. Types "11", "12" and "13" produce invite,
 * cancel and start messages that highlight the topic and organizer name in the primary color.
 * Clicking the item opens conference details for the "conNo" header.
 */
package cube.ware.service.message.chat.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tuyenmonkey.textdecorator.TextDecorator;

import cube.ware.core.CubeNavigator;
import cube.ware.data.room.model.message.CubeMessage;
import cube.ware.service.message.R;
import cube.ware.service.message.chat.adapter.ChatMessageAdapter;

import java.util.Map;

public class MsgViewHolderSystemNotify extends MsgViewHolderText {

    public MsgViewHolderSystemNotify(ChatMessageAdapter adapter, BaseViewHolder holder, CubeMessage message, int position, Map<String, CubeMessage> hasRead) {
        super(adapter,holder,message,position,hasRead);
    }

    @Override
    protected void bindView() {
        // The base text binding runs first, so the renderers below replace its text in mContentTv.
        super.bindView();

        String noticeType = mData.getHeader("noticeType");
        String topic = mData.getHeader("topic");
        String masterName = mData.getHeader("masterName");

        // Stays -1 for any other or missing type, leaving the base text as shown.
        int noticeTypeIndex = -1;

        // a missing header matches no notice type
        switch (noticeType == null ? "" : noticeType){
            case "11":
                noticeTypeIndex = 1;
                break;
            case "12":
                noticeTypeIndex = 2;
                break;
            case "13":
                noticeTypeIndex = 0;
                break;
        }

        // Maps index 0 to start, 1 to invite and 2 to cancel.
        switch (noticeTypeIndex){
            case 0:
                showConferenceStartView(topic);
                break;
            case 1:
                showConferenceInviteView(topic,masterName);
                break;
            case 2:
                showConferenceCancelView(topic,masterName);
                break;
        }
    }

    private void showConferenceCancelView(String topic,String masterName){

        // The organizer name and topic are each passed as strings for TextDecorator to color.
        String string = masterName +" 取消会议\n" + topic;
        TextDecorator.decorate(mContentTv, string)
                .setTextColor(R.color.cube_primary, new String[]{masterName, topic})
                .build();
    }

    private void showConferenceInviteView(String topic,String masterName){
        String string = masterName +" 邀请你参加视频会议\n" + topic;
        TextDecorator.decorate(mContentTv, string)
                .setTextColor(R.color.cube_primary, new String[]{masterName, topic})
                .build();
    }

    private void showConferenceStartView(String topic){
        String hint = topic;
        // The start notice always states five minutes, whatever the message data holds.
        int period = 5;
        hint = hint + "\n" + period + "分钟后开始，请按时参加";
        TextDecorator.decorate(mContentTv, hint)
                .setTextColor(R.color.cube_primary, topic)
                .build();
    }

    @Override
    protected void onItemClick(View v) {

        // A missing or empty conference number makes the click do nothing.
        String conNo = mData.getHeader("conNo");
        if(!TextUtils.isEmpty(conNo)){
            CubeNavigator.ConferenceDetail(conNo);
        }
    }

}
