/*
 * Stand-in for text-decorator 1.0 (com.github.nntuyen:text-decorator, JitPack; not on Maven
 * Central): builds a Spannable of the given text in which every occurrence of the given phrases
 * is coloured, given a background or made clickable, and build() sets it on the TextView. Colours
 * are colour resources. The phrases come as one or more strings or as one array (Kotlin callers
 * pass arrays without spreading them).
 */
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

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.tuyenmonkey.textdecorator.callback.OnTextClickListener;

import java.util.function.Function;

public class TextDecorator {

    private final TextView textView;
    private final String content;
    private final SpannableString decoratedContent;
    private boolean clickable;

    private TextDecorator(TextView textView, String content) {
        this.textView = textView;
        this.content = content == null ? "" : content;
        this.decoratedContent = new SpannableString(this.content);
    }

    public static TextDecorator decorate(TextView textView, String content) {
        return new TextDecorator(textView, content);
    }

    public TextDecorator setTextColor(@ColorRes int color, String[] texts) {
        int value = textView.getContext().getColor(color);
        return span(texts, text -> new ForegroundColorSpan(value));
    }

    public TextDecorator setTextColor(@ColorRes int color, String text, String... moreTexts) {
        return setTextColor(color, join(text, moreTexts));
    }

    public TextDecorator setBackgroundColor(@ColorRes int color, String[] texts) {
        int value = textView.getContext().getColor(color);
        return span(texts, text -> new BackgroundColorSpan(value));
    }

    public TextDecorator setBackgroundColor(@ColorRes int color, String text, String... moreTexts) {
        return setBackgroundColor(color, join(text, moreTexts));
    }

    public TextDecorator makeTextClickable(OnTextClickListener listener, boolean underlineText, String... texts) {
        clickable = true;
        return span(texts, text -> new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onClick(widget, text);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(underlineText);
            }
        });
    }

    public void build() {
        textView.setText(decoratedContent);
        if (clickable) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /** Puts a span made for each phrase over every occurrence of it. */
    private TextDecorator span(String[] texts, Function<String, Object> spanFor) {
        for (String text : texts) {
            if (text == null || text.isEmpty()) {
                continue;
            }
            for (int start = content.indexOf(text); start >= 0; start = content.indexOf(text, start + text.length())) {
                decoratedContent.setSpan(spanFor.apply(text), start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return this;
    }

    private static String[] join(String text, String[] moreTexts) {
        String[] texts = new String[moreTexts.length + 1];
        texts[0] = text;
        System.arraycopy(moreTexts, 0, texts, 1, moreTexts.length);
        return texts;
    }
}
