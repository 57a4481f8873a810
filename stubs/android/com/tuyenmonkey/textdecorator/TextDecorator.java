// Stand-in for TextDecorator (com.tuyenmonkey.textdecorator), written for this project: the
// library is not served by Maven Central.
package com.tuyenmonkey.textdecorator;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tuyenmonkey.textdecorator.callback.OnTextClickListener;

/**
 * Styles parts of a text for a TextView: each setter applies its style to every occurrence of the
 * given parts, build() puts the styled text into the view.
 */
public class TextDecorator {
    private final TextView textView;
    private final String content;
    private final SpannableString decoratedContent;

    private TextDecorator(TextView textView, String content) {
        this.textView = textView;
        this.content = content;
        this.decoratedContent = new SpannableString(content);
    }

    public static TextDecorator decorate(TextView textView, String content) {
        return new TextDecorator(textView, content);
    }

    /** Colours the parts with the colour resource colorResId. */
    public TextDecorator setTextColor(int colorResId, String... texts) {
        int color = ContextCompat.getColor(textView.getContext(), colorResId);
        for (String text : texts) {
            for (int start : occurrences(text)) {
                decoratedContent.setSpan(new ForegroundColorSpan(color), start, start + text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return this;
    }

    /** Puts the colour resource colorResId behind the parts. */
    public TextDecorator setBackgroundColor(int colorResId, String... texts) {
        int color = ContextCompat.getColor(textView.getContext(), colorResId);
        for (String text : texts) {
            for (int start : occurrences(text)) {
                decoratedContent.setSpan(new BackgroundColorSpan(color), start, start + text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return this;
    }

    /** Makes the parts clickable: a click tells listener which part it was. */
    public TextDecorator makeTextClickable(final OnTextClickListener listener, final boolean underlineText,
            String... texts) {
        for (final String text : texts) {
            for (int start : occurrences(text)) {
                decoratedContent.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        listener.onClick(widget, text);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(underlineText);
                    }
                }, start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    public void build() {
        textView.setText(decoratedContent);
    }

    private int[] occurrences(String text) {
        if (text == null || text.isEmpty()) {
            return new int[0];
        }
        int count = 0;
        for (int i = content.indexOf(text); i >= 0; i = content.indexOf(text, i + text.length())) {
            count++;
        }
        int[] starts = new int[count];
        int n = 0;
        for (int i = content.indexOf(text); i >= 0; i = content.indexOf(text, i + text.length())) {
            starts[n++] = i;
        }
        return starts;
    }
}
