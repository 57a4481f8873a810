/*
 * Chat customization for system notifications: it only sets the status type to Normal and builds
 * no option buttons of its own.
 */
package cube.ware.service.message.chat.activity.notify;

import cube.ware.service.message.chat.activity.base.ChatCustomization;
import cube.ware.service.message.chat.activity.base.ChatStatusType;

public class SystemNotifyCustomization extends ChatCustomization {
    public SystemNotifyCustomization() {
        typ = ChatStatusType.Normal;
    }
}
