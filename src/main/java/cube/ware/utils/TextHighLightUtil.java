package cube.ware.utils;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import cube.ware.service.message.R;

/**
 * Shows a text with the searched key highlighted.
 */
public class TextHighLightUtil {

    /**
     * Sets text on textView with key coloured; color is a colour int, or null for the tips colour.
     */
    public static void showHighlightTxt(TextView textView, String text, String key, Integer color) {
        if (TextUtils.isEmpty(key) || text == null) {
            textView.setText(text);
            return;
        }
        if (color == null) {
            textView.setText(StringUtil.searchContentSpanColor(text, key, R.color.tips_text));
        } else {
            android.text.SpannableString span = new android.text.SpannableString(text);
            int index = text.toLowerCase().indexOf(key.toLowerCase());
            if (index >= 0) {
                span.setSpan(new android.text.style.ForegroundColorSpan(color), index, index + key.length(), 0);
            }
            textView.setText(span);
        }
    }
}
