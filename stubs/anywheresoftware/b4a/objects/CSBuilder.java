// Stand-in for the B4A runtime's CSBuilder: each style call opens a span that Pop closes at the current end.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import java.util.ArrayDeque;

import anywheresoftware.b4a.BA;

public class CSBuilder {
    private SpannableStringBuilder text;
    private final ArrayDeque<Object[]> open = new ArrayDeque<Object[]>();

    public void Initialize() {
        text = new SpannableStringBuilder();
        open.clear();
    }

    private CSBuilder push(Object span) {
        open.push(new Object[] {span, text.length()});
        return this;
    }

    public CSBuilder Append(CharSequence s) {
        text.append(s);
        return this;
    }

    public CSBuilder Pop() {
        Object[] span = open.pop();
        text.setSpan(span[0], (Integer) span[1], text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CSBuilder PopAll() {
        while (!open.isEmpty())
            Pop();
        return this;
    }

    public CSBuilder Size(int dip) {
        return push(new AbsoluteSizeSpan(dip, true));
    }

    public CSBuilder Bold() {
        return push(new StyleSpan(Typeface.BOLD));
    }

    public CSBuilder Underline() {
        return push(new UnderlineSpan());
    }

    public CSBuilder Color(int color) {
        return push(new ForegroundColorSpan(color));
    }

    public CSBuilder Typeface(Typeface typeface) {
        return push(new TypefaceSpan(typeface));
    }

    public CSBuilder VerticalAlign(int shift) {
        return push(new MetricAffectingSpan() {
            @Override
            public void updateMeasureState(TextPaint paint) {
                paint.baselineShift += shift;
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.baselineShift += shift;
            }
        });
    }

    public CSBuilder Clickable(BA ba, String eventName, Object tag) {
        return push(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ba.raiseEventFromUI(widget, eventName.toLowerCase(BA.cul) + "_click", tag);
            }
        });
    }

    public CharSequence getObject() {
        return text;
    }
}
