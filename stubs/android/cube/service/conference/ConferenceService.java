/*
 * STAND-IN for the (non-smart) conference service of the Cube SDK engine, which is not available.
 * Such conferences live on the server, which this build has none of, so the query finds none.
 */
package cube.service.conference;

import cube.service.CubeCallback;

import java.util.ArrayList;
import java.util.List;

public class ConferenceService {

    /** Conferences of the given types the user is in: none without a conference server. */
    public void queryAllConference(String cubeId, List<ConferenceType> types, CubeCallback<List<Conference>> callback) {
        if (callback != null) {
            callback.onSucceed(new ArrayList<Conference>());
        }
    }
}
