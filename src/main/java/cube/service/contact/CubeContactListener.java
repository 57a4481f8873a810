package cube.service.contact;

import cube.service.CubeError;

/**
 * Contact events of the engine.
 */
public interface CubeContactListener {

    void onContactFailed(CubeError error);

    void onContactTop(CubeContact contact);
}
