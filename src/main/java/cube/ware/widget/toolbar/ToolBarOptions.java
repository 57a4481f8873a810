/*
 * Collects toolbar settings as plain fields for a screen to fill before its toolbar is set up. It
 * only stores the values and applies none of them itself.
 */
package cube.ware.widget.toolbar;

/**
 * What a screen wants its CubeToolbar to show: title, back and right items, and where their
 * clicks go. Read by the tool bar activity when it sets the toolbar up.
 */
public class ToolBarOptions {

    /**
     * The title and rightText stay null until set.
     */
    private String  title;
    private boolean backVisible;
    /**
     * Left at 0 unless set, and 0 is never a valid Android resource id, so a reader can treat 0 as
     * no icon chosen.
     */
    private int     backIcon;
    private boolean rightVisible;
    private String  rightText;
    /**
     * Left at 0 unless set.
     */
    private int     rightTextColor;
    /**
     * This is the one option that starts as true, so the right item is enabled unless a screen
     * turns it off.
     */
    private boolean rightEnabled = true;
    /**
     * Null until set, so options without a listener deliver no title-item clicks.
     */
    private ICubeToolbar.OnTitleItemClickListener onTitleClickListener;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isBackVisible() {
        return backVisible;
    }

    public void setBackVisible(boolean backVisible) {
        this.backVisible = backVisible;
    }

    public int getBackIcon() {
        return backIcon;
    }

    public void setBackIcon(int backIcon) {
        this.backIcon = backIcon;
    }

    public boolean isRightVisible() {
        return rightVisible;
    }

    public void setRightVisible(boolean rightVisible) {
        this.rightVisible = rightVisible;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public int getRightTextColor() {
        return rightTextColor;
    }

    public void setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
    }

    public boolean isRightEnabled() {
        return rightEnabled;
    }

    public void setRightEnabled(boolean rightEnabled) {
        this.rightEnabled = rightEnabled;
    }

    public ICubeToolbar.OnTitleItemClickListener getOnTitleClickListener() {
        return onTitleClickListener;
    }

    public void setOnTitleClickListener(ICubeToolbar.OnTitleItemClickListener onTitleClickListener) {
        this.onTitleClickListener = onTitleClickListener;
    }
}
