package cube.ware.service.message.chat.helper;

import android.widget.ImageView;

/**
 * 表情相关的数据获取
 */
public class EmojiHelper {
    /**
     * 显示一个表情
     */
    public static void displayEmoji(String data, ImageView m, int width, int height) {//表情文件地址或者表情code 需要显示UI的图片控件 宽 高
    }
}
