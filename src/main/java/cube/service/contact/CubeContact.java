package cube.service.contact;

/**
 * A contact event's subject: the contact (or session) name and its pin state, 1 for pinned.
 */
public class CubeContact {

    private String name;

    private int top;

    public CubeContact(String name, int top) {
        this.name = name;
        this.top = top;
    }

    public String getName() {
        return name;
    }

    public int getTop() {
        return top;
    }

    @Override
    public String toString() {
        return "CubeContact{name='" + name + "', top=" + top + "}";
    }
}
