package com.telrenix.talent.views.dialog;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Link span for agreement texts: drawn in the given colour, underlined or not. Callers override
 * onClick to open the page.
 */
public class MyClickSpan extends ClickableSpan {
    private int mColor;
    private boolean mUnderline;

    public MyClickSpan(Context context, int color, boolean underline) {
        mColor = color;
        mUnderline = underline;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(mColor);
        ds.setUnderlineText(mUnderline);
    }

    @Override
    public void onClick(View widget) {
        // The tap would otherwise leave the link highlighted.
        widget.invalidate();
    }
}
