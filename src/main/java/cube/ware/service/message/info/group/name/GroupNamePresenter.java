/*
 * Presenter for the group-name screen; it passes its context and view to
 * GroupNameContract.Presenter unchanged.
 */
package cube.ware.service.message.info.group.name;

import android.content.Context;

/**
 * @describe: 修改名称页面Presenter
 */
public class GroupNamePresenter extends GroupNameContract.Presenter {
    public GroupNamePresenter(Context context, GroupNameContract.View view) {
        super(context, view);
    }
}
