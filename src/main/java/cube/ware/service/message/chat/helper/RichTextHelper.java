/*
 * Builds one view per part of a mixed message and appends them to parentView in list order,
 * keeping any existing children. Text parts whose content StringUtil.isEmoji rejects become
 * CubeEmoticonTextView views styled by side. Image parts and emoji text parts become ImageViews at
 * least 72dp square, and the emoji ones are filled through EmojiHelper.displayEmoji. Entities of
 * any other type add nothing.
 */
package cube.ware.service.message.chat.helper;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.utils.DeviceUtil;
import com.common.utils.ScreenUtil;

import cube.service.message.ImageMessage;
import cube.service.message.MessageEntity;
import cube.service.message.TextMessage;
import cube.ware.utils.StringUtil;
import cube.ware.utils.image.ImageUtil;
import cube.ware.widget.CubeEmoticonTextView;

import java.util.List;

/**
 * 处理组合消息
 */
public class RichTextHelper {
    /**
     * 展示一个混合消息
     */
    public static void showRichMessage(Context context, ViewGroup parentView, List<MessageEntity> messageEntities, boolean isLeft) {
        for (MessageEntity messageEntity : messageEntities) {
            // Text and emoji both arrive as TextMessage, so isEmoji on the content picks the
            // branch. The third branch is the complementary test.
            if (messageEntity instanceof TextMessage && !StringUtil.isEmoji(((TextMessage) messageEntity).getContent())) {
                //是文本有长度范围的情况下
                TextMessage textMessage = (TextMessage) messageEntity;
                CubeEmoticonTextView tvContent = new CubeEmoticonTextView(context);
                LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textLayoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                tvContent.setIncludeFontPadding(false);
                // This caps the text width at 240dp so long content wraps inside that width.
                tvContent.setMaxWidth(DeviceUtil.dp2px(context, 240));
                tvContent.setTextSize(16);
                tvContent.setLayoutParams(textLayoutParams);
                // The view is attached before its padding and text are set. Those later calls
                // still apply to it once it is in the parent.
                parentView.addView(tvContent);
                if (isLeft) {
                    //添加边距
                    tvContent.setPadding(ScreenUtil.dip2px(20), ScreenUtil.dip2px(5), ScreenUtil.dip2px(20), ScreenUtil.dip2px(10));
                } else {
                    tvContent.setPadding(ScreenUtil.dip2px(20), ScreenUtil.dip2px(5), ScreenUtil.dip2px(20), ScreenUtil.dip2px(10));
                }
                // isLeft selects black text for one side and white for the other. The negated flag
                // is also passed to setText as its third argument.
                tvContent.setTextColor(isLeft ? Color.BLACK : Color.WHITE);
                tvContent.setText(textMessage.getContent(), TextView.BufferType.SPANNABLE, !isLeft);
            } else if (messageEntity instanceof ImageMessage) {
                final ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams msgImageLayoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                imageView.setPadding(ScreenUtil.dip2px(20), ScreenUtil.dip2px(15), ScreenUtil.dip2px(20), ScreenUtil.dip2px(15));
                imageView.setLayoutParams(msgImageLayoutParams);
                // A 72dp minimum in both directions keeps the image cell at least that size
                // whatever its content.
                imageView.setMinimumWidth(DeviceUtil.dp2px(context, 72));
                imageView.setMinimumHeight(DeviceUtil.dp2px(context, 72));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageMessage imageMsg = (ImageMessage) messageEntity;
                ImageUtil.getThumbnailDisplaySize(context, imageMsg.getWidth(), imageMsg.getHeight());
                TextUtils.isEmpty(imageMsg.getUrl());
                parentView.addView(imageView);
            } else if (messageEntity instanceof TextMessage && StringUtil.isEmoji(((TextMessage) messageEntity).getContent())) {
                //是表情的情况下
                final ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams urlImageLayoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                imageView.setPadding(ScreenUtil.dip2px(20), ScreenUtil.dip2px(15), ScreenUtil.dip2px(20), ScreenUtil.dip2px(15));
                imageView.setLayoutParams(urlImageLayoutParams);
                imageView.setMinimumWidth(DeviceUtil.dp2px(context, 72));
                imageView.setMinimumHeight(DeviceUtil.dp2px(context, 72));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Width and height are passed as 72dp converted to pixels by ScreenUtil, matching
                // the view's minimum size.
                EmojiHelper.displayEmoji(((TextMessage) messageEntity).getContent(), imageView, ScreenUtil.dip2px(72), ScreenUtil.dip2px(72));
                parentView.addView(imageView);
            }
        }

    }
}
