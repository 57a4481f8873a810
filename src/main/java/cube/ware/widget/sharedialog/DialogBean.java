package cube.ware.widget.sharedialog;

/**
 * One share target shown in the bottom share dialog: its icon, its label and its platform key
 * (one of the SharePlatform constants).
 */
public class DialogBean {

    private int    resourceId;
    private String title;
    private String platform;

    public DialogBean(int resourceId, String title, String platform) {
        this.resourceId = resourceId;
        this.title = title;
        this.platform = platform;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getTitle() {
        return title;
    }

    public String getPlatform() {
        return platform;
    }
}
