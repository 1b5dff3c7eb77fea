/*
 * Manages the app's picture folder and launches the system image crop. storagePic is resolved
 * once, when the class loads: the app's external pictures folder, or a "pictures" folder under
 * internal files if that is unavailable. createImageFile and doCrop both write into it. doCrop
 * returns the output path at once, while the crop result comes back later through
 * onActivityResult, so the caller keeps the path until then.
 */
package com.mivavio.ZhiHuiEducation.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.mivavio.ZhiHuiEducation.KaApplication;
import com.mivavio.ZhiHuiEducation.config.AppConfig;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtil {
    /**
     * The app's picture folder (share images, crops).
     */
    public static File storagePic = picDir();

    private static File picDir() {
        File dir = KaApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable, hence the internal
        // fallback.
        if (dir == null) {
            dir = new File(KaApplication.getInstance().getFilesDir(), "pictures");
        }
        dir.mkdirs();
        return dir;
    }

    /**
     * A new empty JPEG file in storagePic.
     */
    public static File createImageFile() throws IOException {
        // Recreates the folder in case it was deleted after the class loaded.
        storagePic.mkdirs();
        // createTempFile adds a random part to this prefix, so two calls within the same
        // millisecond still get distinct files.
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(new Date());
        return File.createTempFile(name, ".jpg", storagePic);
    }

    /**
     * Starts the system crop (square, 300x300) for uri and returns the output path; the result
     * comes back to onActivityResult with request code 1011.
     */
    public static String doCrop(Activity activity, Uri uri) {
        // The output file is named before launch because, with return-data false, the crop writes
        // its result here instead of returning a bitmap.
        File out = new File(storagePic, "crop_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(out));
        intent.putExtra("outputFormat", "JPEG");
        activity.startActivityForResult(intent, AppConfig.PHOTO_CROP);
        return out.getAbsolutePath();
    }
}
