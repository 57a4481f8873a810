package cube.ware.service.message.chat.activity.base;

import android.content.Context;
import android.view.View;

import java.io.Serializable;
import java.util.List;

/**
 * What a chat screen shows besides the messages: its status type and the option buttons of its
 * title bar.
 */
public class ChatCustomization implements Serializable {

    public ChatStatusType typ;

    public List<OptionButton> optionButtonList;

    /**
     * A title bar button: its icon and what a tap does with the chat id.
     */
    public abstract static class OptionButton implements Serializable {

        public int iconId;

        public OptionButton(int iconId) {
            this.iconId = iconId;
        }

        public abstract void onClick(Context context, View view, String chatId);
    }
}
