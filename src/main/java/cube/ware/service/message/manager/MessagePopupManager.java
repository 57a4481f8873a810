package cube.ware.service.message.manager;

import android.view.View;
import android.widget.PopupMenu;

import com.common.utils.ToastUtil;

import cube.ware.service.message.chat.viewholder.BaseMsgViewHolder;
import cube.ware.utils.ClipBoardUtil;

/**
 * The long-press menu of a chat bubble.
 */
public class MessagePopupManager {

    /**
     * A long press on view opens a menu with "复制" (the message content to the clipboard).
     */
    public static void showMessagePopup(BaseMsgViewHolder holder, View view, BaseMsgViewHolder source) {
        view.setOnLongClickListener(v -> {
            PopupMenu menu = new PopupMenu(v.getContext(), v);
            menu.getMenu().add("复制");
            menu.setOnMenuItemClickListener(item -> {
                ClipBoardUtil.copyText(v.getContext(), source.getMessage().getContent());
                ToastUtil.showToast("已复制");
                return true;
            });
            menu.show();
            return true;
        });
    }
}
