package com.mivavio.ZhiHuiEducation.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Input filter for a cash amount: digits and one decimal point, at most 2 decimals, and no more
 * than MAX_VALUE. Returning dest.subSequence(dstart, dend) keeps the replaced text, so the
 * keystroke is rejected; returning "" drops the input.
 */
public class CashierInputFilter implements InputFilter {
    Pattern mPattern;

    private static final String POINTER = ".";
    private static final String ZERO = "0";
    private static final int POINTER_LENGTH = 2;
    private static final int MAX_VALUE = 5000;

    public CashierInputFilter() {
        // Digits with at most one dot. A dot next to one already in the field is blocked by the
        // checks below.
        mPattern = Pattern.compile("[0-9]*\\.?[0-9]*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        // The text the field would hold with the input in place of dstart..dend.
        String resultText = destText.substring(0, dstart) + sourceText + destText.substring(dend);
        // Deletions arrive as an empty source; returning "" lets them through.
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }
        Matcher matcher = mPattern.matcher(source);
        if (destText.contains(POINTER)) {
            // After "0.", a first decimal digit of 0, 1 or 2 would give 0.0x to 0.2x, which is
            // below the 0.3 minimum, so it is rejected with a toast.
            if (destText.equals("0.") && TextUtils.isDigitsOnly(sourceText) && sourceText.charAt(0) < '3') {
                ToastUtil.showToastApplication("提现金额不得小于0.3元");
                return dest.subSequence(dstart, dend);
            }
            if (!matcher.matches()) {
                return "";
            } else {
                if (sourceText.contains(POINTER)) {  //已经存在小数点的情况下，不能再输入小数点
                    return "";
                }
                // 验证小数位精度是2位，可以使用正则表达式，这里简单点，直接用indexOf.
                int index = resultText.indexOf(POINTER);
                // Counts the digits after the point once the input is in. For "1.23" + "4", index
                // is 1 and length is 3 > 2, so the input is rejected.
                int length = index < 0 ? 0 : resultText.length() - 1 - index;
                if (length > POINTER_LENGTH) {
                    return dest.subSequence(dstart, dend);
                }
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                if ((POINTER.equals(source.toString())) && resultText.startsWith(POINTER)) {
                    return "";
                }
                // A leading "0" may only be followed by ".", so values like "05" are never built.
                if (!POINTER.equals(source.toString()) && ZERO.equals(destText)) {
                    return "";
                }
            }
        }

        // Checks the value the field would hold. For "4999" + "9" it gives 49999 > 5000, so the
        // input is rejected.
        double sumText = Double.parseDouble(resultText);
        if (sumText > MAX_VALUE) {
            ToastUtil.showToastApplication("提现金额不得大于" + MAX_VALUE);
            return dest.subSequence(dstart, dend);
        }

        return sourceText;
    }

}
