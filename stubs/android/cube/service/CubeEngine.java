/*
 * STAND-IN for the real-time engine of the Cube SDK (cube.service.CubeEngine), which is not
 * available. It connects to no server: it keeps the application context, the configuration and a
 * login session, and hands out local stand-in services (messages kept on this device, file
 * transfers over plain HTTP, smart conferences held in memory). It checks no licence: whatever
 * licence token the app stores (CubePreferences.setLicenseToken) is sent as is by the SDK's HTTP
 * calls.
 */
package cube.service;

import android.content.Context;

import cube.service.conference.ConferenceService;
import cube.service.contact.ContactService;
import cube.service.file.FileManagerService;
import cube.service.message.MessageService;
import cube.service.smartconference.SmartConferenceService;
import cube.service.smartconference.SmartConferenceServiceImpl;
import cube.utils.CubePreferences;
import cube.utils.TimeUtils;

public class CubeEngine {

    private static final CubeEngine INSTANCE = new CubeEngine();

    private Context context;
    private CubeConfig config = new CubeConfig();
    private final Session session = new Session();

    private final MessageService messageService = new MessageService();
    private final ContactService contactService = new ContactService();
    private final ConferenceService conferenceService = new ConferenceService();
    private final FileManagerService fileManagerService = new FileManagerService();
    private final SmartConferenceServiceImpl smartConferenceService = new SmartConferenceServiceImpl();

    private CubeEngine() {
    }

    public static CubeEngine getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the engine with the application context and the configuration. Must run before the
     * services are used (the Application's onCreate).
     */
    public void startup(Context context, CubeConfig config) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (config != null) {
            this.config = config;
        }
    }

    /**
     * Logs the user in: the session holds the Cube ID from now on. The token is the user's Cube
     * token; the stand-in has no server to present it to. Returns false for an empty Cube ID.
     */
    public boolean login(String cubeId, String cubeToken, String displayName) {
        if (cubeId == null || cubeId.isEmpty()) {
            return false;
        }
        session.login(cubeId, displayName);
        CubePreferences.setCubeId(cubeId);
        CubePreferences.setLastLoginTimestamp(TimeUtils.currentTimeMillis());
        return true;
    }

    /** Ends the session: leaves the conference the user is in and forgets the Cube ID. */
    public void logout() {
        smartConferenceService.leaveAll();
        session.logout();
        CubePreferences.setCubeId("");
    }

    public Context getContext() {
        return context;
    }

    public CubeConfig getCubeConfig() {
        return config;
    }

    public Session getSession() {
        return session;
    }

    public MessageService getMessageService() {
        return messageService;
    }

    public ContactService getContactService() {
        return contactService;
    }

    public ConferenceService getConferenceService() {
        return conferenceService;
    }

    public FileManagerService getFileManagerService() {
        return fileManagerService;
    }

    public SmartConferenceService getSmartConferenceService() {
        return smartConferenceService;
    }
}
