package cube.ware.widget.indexbar.bean;

/**
 * A list row that belongs to an index group: rows sharing a tag are drawn under one suspended
 * header (see SuspensionDecoration). Rows extending lib_common's BaseIndexPinyinBean get the tag
 * the index bar gives them when it sorts.
 */
public interface ISuspensionInterface {

    String getBaseIndexTag();

    default boolean isShowSuspension() {
        return true;
    }
}
