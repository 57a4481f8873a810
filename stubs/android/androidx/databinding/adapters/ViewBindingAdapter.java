// Stand-in for the androidx data binding runtime (ViewBindingAdapter), written for this project:
// the runtime is not served by Maven Central.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** The android:background binding of View. */
public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
