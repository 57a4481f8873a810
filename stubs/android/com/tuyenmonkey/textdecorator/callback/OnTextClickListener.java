/*
 * Stand-in for text-decorator 1.0 (com.github.nntuyen:text-decorator, JitPack; not on Maven
 * Central): hears a tap on a phrase made clickable by TextDecorator, with the phrase.
 */
package com.tuyenmonkey.textdecorator.callback;

import android.view.View;

public interface OnTextClickListener {
    void onClick(View view, String text);
}
