package com.lib.lib_base.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Builds styled text piece by piece: each append starts a new piece, and the setters that follow
 * style only that piece.
 */
public class RxTextTool {

    private RxTextTool() {
    }

    /**
     * The context is not used; the text becomes the first piece.
     */
    public static Builder getBuilder(CharSequence text, Context context) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        private CharSequence mText;
        private int mForegroundColor;
        private boolean mHasForegroundColor;
        private ClickableSpan mClickSpan;

        private Builder(CharSequence text) {
            mText = text;
        }

        /**
         * Ends the current piece with its styles and starts a new one with this text.
         */
        public Builder append(CharSequence text) {
            // The previous piece is closed first so its styles stay off the new text.
            applyLast();
            mText = text;
            return this;
        }

        /**
         * Applies to the current piece only and is cleared once that piece is closed.
         */
        public Builder setForegroundColor(int color) {
            mForegroundColor = color;
            mHasForegroundColor = true;
            return this;
        }

        /**
         * The TextView needs LinkMovementMethod for the span to receive taps.
         */
        public Builder setClickSpan(ClickableSpan clickSpan) {
            mClickSpan = clickSpan;
            return this;
        }

        /**
         * The last piece enters the text only here; after more appends, calling into again shows
         * the longer text.
         */
        public void into(TextView textView) {
            applyLast();
            textView.setText(mBuilder);
        }

        private void applyLast() {
            // With no text pending, the styles set so far are kept and go to the next piece
            // appended.
            if (mText == null) {
                return;
            }
            int start = mBuilder.length();
            mBuilder.append(mText);
            int end = mBuilder.length();
            if (mHasForegroundColor) {
                // EXCLUSIVE_EXCLUSIVE keeps the span from spreading onto text later inserted at
                // either end.
                mBuilder.setSpan(new ForegroundColorSpan(mForegroundColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (mClickSpan != null) {
                mBuilder.setSpan(mClickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mText = null;
            mHasForegroundColor = false;
            mClickSpan = null;
        }
    }
}
