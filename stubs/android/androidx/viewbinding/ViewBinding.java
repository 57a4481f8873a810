/*
 * Stand-in for androidx.viewbinding:viewbinding (not served by Maven Central), which Chucker 3.5.2
 * names in its pom: the one interface its generated view bindings implement (the root view of an
 * inflated layout), so its screens load.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
