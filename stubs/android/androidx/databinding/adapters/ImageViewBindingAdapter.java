// Stand-in for the androidx data binding runtime (ImageViewBindingAdapter), written for this
// project: the runtime is not served by Maven Central.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** The android:src binding of ImageView given a Drawable. */
public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
