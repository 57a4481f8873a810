package cube.ware.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view of chat bubbles. setText with the sender flag draws links white on the sender's
 * own (coloured) bubbles and in the default link colour on received ones.
 */
public class CubeEmoticonTextView extends AppCompatTextView {

    private final int mDefaultLinkColor;

    public CubeEmoticonTextView(Context context) {
        this(context, null);
    }

    public CubeEmoticonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDefaultLinkColor = getLinkTextColors() != null ? getLinkTextColors().getDefaultColor() : Color.BLUE;
    }

    public void setText(CharSequence text, BufferType type, boolean isSend) {
        setLinkTextColor(isSend ? Color.WHITE : mDefaultLinkColor);
        super.setText(text, type);
    }
}
