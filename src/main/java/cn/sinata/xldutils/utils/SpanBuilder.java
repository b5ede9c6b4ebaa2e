/*
 * Fluent wrapper around one SpannableString: content() creates it and sizeSpan adds spans to it.
 * build returns that same instance, not a copy, so later sizeSpan calls on the builder still
 * change text already handed out.
 */
package cn.sinata.xldutils.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

/**
 * 富文本构建
 */
public class SpanBuilder {

    private final SpannableString spannable;

    private SpanBuilder(CharSequence content) {
        spannable = new SpannableString(content);
    }

    public static SpanBuilder content(CharSequence content) {
        return new SpanBuilder(content);
    }

    /**
     * [start, end) 的字号设为 size dp
     */
    public SpanBuilder sizeSpan(int start, int end, int size) {
        spannable.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableString build() {
        return spannable;
    }
}
