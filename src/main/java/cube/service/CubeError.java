package cube.service;

/**
 * An SDK error: a code and its description.
 */
public class CubeError {

    public int code;

    public String desc;

    public CubeError(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return "CubeError{code=" + code + ", desc='" + desc + "'}";
    }
}
