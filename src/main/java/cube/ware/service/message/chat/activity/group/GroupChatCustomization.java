/*
 * Sets up the chat screen for group sessions by marking the customization as Group and filling the
 * inherited option button list with two title-bar buttons. Both buttons are the same inner class,
 * and each chooses its click action by comparing the icon id it was built with against the video
 * and detail drawables.
 */
package cube.ware.service.message.chat.activity.group;

import android.content.Context;
import android.view.View;

import cube.ware.api.CubeUI;
import cube.ware.core.CubeNavigator;
import cube.ware.data.room.model.group.CubeGroup;
import cube.ware.service.message.R;
import cube.ware.service.message.chat.activity.base.ChatCustomization;
import cube.ware.service.message.chat.activity.base.ChatStatusType;

import java.util.ArrayList;

public class GroupChatCustomization  extends ChatCustomization
{
    public GroupChatCustomization(){
        this.typ = ChatStatusType.Group;
        buildOptionButtonList();
    }

    private void buildOptionButtonList(){
        optionButtonList = new ArrayList<>();
        // The video button is added before the detail button.
        optionButtonList.add(new TitleGroupDetailButton(R.drawable.nav_chat_video_icon));
        optionButtonList.add(new TitleGroupDetailButton(R.drawable.nav_chat_detail_icon));
    }

    private class TitleGroupDetailButton extends ChatCustomization.OptionButton {

        TitleGroupDetailButton(int drawableId) {
            super(drawableId);
        }

        @Override
        public void onClick(Context context, View view, String chatId) {
            // The icon resource given to the constructor is the only thing that picks the action,
            // so a button built with any other drawable does nothing on click.
            if (iconId == R.drawable.nav_chat_video_icon) {
                CubeGroup group = CubeUI.getInstance().getTeamProvider().getTeamById(chatId);

                // The group is looked up by the chat id, and its id and cube id are passed on to
                // start a team conference.
                CubeNavigator.createTeamConference(group.getId(), group.getCubeId());

            }
            else if (iconId == R.drawable.nav_chat_detail_icon) {
                CubeNavigator.GroupDetailsActivity(context,chatId);
            }

        }
    }
}
