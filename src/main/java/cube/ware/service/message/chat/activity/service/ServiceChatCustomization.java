/*
 * Sets up the chat screen for service-number sessions: the constructor marks the inherited status
 * type as ServiceNumber, then fills the inherited option-button list with one title button that
 * uses the group navigation icon.
 */
package cube.ware.service.message.chat.activity.service;

import android.content.Context;
import android.view.View;

import cube.ware.service.message.R;
import cube.ware.service.message.chat.activity.base.ChatCustomization;
import cube.ware.service.message.chat.activity.base.ChatStatusType;

import java.util.ArrayList;

public class ServiceChatCustomization extends ChatCustomization {
    private final static String TAG = ServiceChatCustomization.class.getSimpleName();

    public ServiceChatCustomization() {
        typ = ChatStatusType.ServiceNumber;
        buildOptionButtonList();
    }

    private void buildOptionButtonList() {
        // A new list replaces whatever the superclass left in this field, so this customization
        // offers exactly one option button.
        optionButtonList = new ArrayList<>();
        optionButtonList.add(new TitleServiceDetailButton(R.drawable.nav_chat_group_icon));
    }

    private class TitleServiceDetailButton extends OptionButton {
        TitleServiceDetailButton(int imgRes) {
            super(imgRes);
        }

        @Override
        public void onClick(Context context, View v, String sessionId) {
        }
    }
}
