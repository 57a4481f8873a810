/*
 * Receives contact callbacks from the Cube engine through one shared instance, which start
 * registers and stop removes, so callbacks arrive only between those two calls. When a contact's
 * top flag arrives, it is compared with the top flag stored locally for the session of the same
 * name. Only a differing value is saved through the session repository, and once the save emits, a
 * refresh event for that one session is posted.
 */
package cube.ware.service.contact;

import com.common.eventbus.EventBusUtil;
import com.common.rx.subscriber.OnActionSubscriber;
import com.common.utils.log.LogUtil;

import cube.service.CubeEngine;
import cube.service.CubeError;
import cube.service.contact.CubeContact;
import cube.service.contact.CubeContactListener;
import cube.ware.data.repository.CubeSessionRepository;
import cube.ware.data.room.model.message.CubeRecentSession;
import cube.ware.utils.MessageSpUtil;

public class ContactHandle implements CubeContactListener {

    private static ContactHandle instance = new ContactHandle();

    private ContactHandle() {

    }

    public static ContactHandle getInstance() {
        return instance;
    }

    public void start() {
        CubeEngine.getInstance().getContactService().addContactListener(ContactHandle.this);
    }

    public void stop() {
        CubeEngine.getInstance().getContactService().removeContactListener(ContactHandle.this);
    }

    @Override
    public void onContactFailed(CubeError cubeError) {
    }

    @Override
    public void onContactTop(CubeContact cubeContact) {
        LogUtil.i("联系人置顶 --> " + cubeContact);
        boolean isTop = false;
        final String sessionId = cubeContact.getName();
        // Only a top value of exactly 1 counts as pinned; any other value unpins the session.
        if (cubeContact.getTop() == 1) {
            isTop = true;
        }

        if (MessageSpUtil.isSessionTop(sessionId) != isTop) {
            CubeSessionRepository.getInstance().saveSessionTop(sessionId, isTop).subscribe(new OnActionSubscriber<CubeRecentSession>() {
                @Override
                public void call(CubeRecentSession cubeRecentSession) {
                    // Posted inside the subscriber, so listeners reload the session only after the
                    // saved value has been emitted.
                    EventBusUtil.post("refresh_one_session", sessionId);
                }
            });
        }
    }
}
