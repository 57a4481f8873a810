package cube.service.call;

import java.io.Serializable;

/**
 * A party of a call or message, named by its Cube ID.
 */
public class Peer implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    public String cubeId;

    public Peer() {
    }

    public Peer(String cubeId) {
        this.cubeId = cubeId;
    }

    public String getCubeId() {
        return cubeId;
    }

    public void setCubeId(String cubeId) {
        this.cubeId = cubeId;
    }
}
