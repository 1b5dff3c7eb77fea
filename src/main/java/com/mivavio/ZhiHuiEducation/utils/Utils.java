/*
 * Small stateless helpers: dp to px conversion, an MD5 hex digest, opening a URL in a browser, and
 * launching the Matisse image picker for a result.
 */
package com.mivavio.ZhiHuiEducation.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utils {

    public static int dpToPx(int dp) {
        // Adding 0.5 rounds to the nearest integer instead of truncating: 3 dp at density 2.75 is
        // 8.25, which gives 8, and 1 dp at 1.5 gives 2. The density comes from the system
        // resources, not from a context.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes.
     */
    public static String stringToMd5(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                // b & 0xff turns the signed byte into 0–255, so %02x prints exactly two digits;
                // byte -1 becomes ff instead of a sign-extended value.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // MD5 and UTF-8 are both required to exist on Java and Android, so this wrap only
            // keeps the method free of checked exceptions. A null text still throws
            // NullPointerException from getBytes.
            throw new RuntimeException(e);
        }
    }

    /**
     * Opens the url in the system browser.
     */
    public static void goBrowser(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a non-Activity context, such as the application, requires
        // NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Picks up to maxSelectable images; the result comes back to onActivityResult(requestCode).
     */
    public static void openAlbum(Activity activity, int requestCode, int maxSelectable) {
        // countable shows numbered selection marks, and thumbnails load through MyImageEngin.
        Matisse.from(activity)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(maxSelectable)
                .imageEngine(new MyImageEngin())
                .forResult(requestCode);
    }
}
