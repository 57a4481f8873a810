/*
 * Callback the adapter uses to report how many members are chosen.
 */
package cube.ware.service.message.info.group.member;

/**
 * 选中回调接口
 */
public interface OnMemberSelectedListener {
    void memberClicked(int selectedCount);
}
