/*
 * Touch handling for bubble text that hands a touch to LinkMovementMethod only when a
 * ClickableSpan lies under it, so other taps reach the view's click listener.
 */
package cube.ware.service.message.chat.viewholder;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Link taps in a bubble's text open the link; a tap anywhere else is left to the view's own click
 * listener (plain LinkMovementMethod swallows it).
 */
public class LinkMovementClickMethod extends LinkMovementMethod {

    private static LinkMovementClickMethod sInstance;

    /**
     * Created on first use and then shared by every view that uses it.
     */
    public static LinkMovementClickMethod getInstance() {
        if (sInstance == null) {
            sInstance = new LinkMovementClickMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Maps the touch point to text coordinates by subtracting the padding and adding the
        // scroll, which is how the layout measures positions.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null) {
            return false;
        }
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        ClickableSpan[] links = buffer.getSpans(offset, offset, ClickableSpan.class);
        // No link at that character, so returning false leaves the event to the TextView.
        if (links.length == 0) {
            return false;
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
