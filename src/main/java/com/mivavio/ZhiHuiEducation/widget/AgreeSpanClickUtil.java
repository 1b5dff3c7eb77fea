/*
 * Turns every 《…》 run in a text into a clickable link that opens AgreementTextActivity with a type
 * extra. The whole text is wrapped in one SpannableString, and the TextView is then given a link
 * movement method so taps reach the spans.
 */
package com.mivavio.ZhiHuiEducation.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.mivavio.ZhiHuiEducation.ui.my.activity.AgreementTextActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Makes each 《…》 in the text a link: a 《…政策》 opens the privacy policy (type 3), any other the
 * user agreement (type 1).
 */
public class AgreeSpanClickUtil {

    public static void setClickTextViews(final Context context, String text, TextView textView) {
        SpannableString span = new SpannableString(text);
        // [^》]* stops at the first closing bracket, so 《A》和《B》 gives two separate matches instead
        // of one spanning both.
        Matcher m = Pattern.compile("《[^》]*》").matcher(text);
        while (m.find()) {
            // For example, 《隐私政策》 ends in 政策》 and gets 3, while 《用户协议》 gets 1.
            final int type = m.group().endsWith("政策》") ? 3 : 1;
            // Each match gets its own span, which captures its own final type.
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    context.startActivity(new Intent(context, AgreementTextActivity.class).putExtra("type", type));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#2F7CF6"));
                    ds.setUnderlineText(false);
                }
            }, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span);
        // Without LinkMovementMethod the spans are drawn but taps never reach onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the colored background that would flash on a tapped link.
        textView.setHighlightColor(Color.TRANSPARENT);
    }
}
