// Stand-in for TextDecorator's click callback (com.tuyenmonkey.textdecorator), written for this
// project: the library is not served by Maven Central.
package com.tuyenmonkey.textdecorator.callback;

import android.view.View;

/** Told which of the clickable parts of a decorated text was clicked. */
public interface OnTextClickListener {
    void onClick(View view, String text);
}
