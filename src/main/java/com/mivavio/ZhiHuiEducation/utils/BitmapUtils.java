package com.mivavio.ZhiHuiEducation.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Decodes the image file at path; null when it cannot be read.
     */
    public static Bitmap readBitmapFromFileDescriptor(String path) {
        try (FileInputStream fis = new FileInputStream(path)) {
            // Decoding must finish inside the try, before the stream closes. An undecodable file
            // returns null without an exception.
            return BitmapFactory.decodeFileDescriptor(fis.getFD());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
