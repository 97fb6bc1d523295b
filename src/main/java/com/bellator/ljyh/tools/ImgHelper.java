package com.bellator.ljyh.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Bitmap loading for share thumbnails. Blocking: call it off the main thread.
 */
public class ImgHelper {

    /**
     * Decodes the image at url: an http(s) address is downloaded, anything else is read as a local
     * file path. Returns null when it cannot be loaded.
     */
    public static Bitmap GetLocalOrNetBitmap(String url) {
        if (url == null || url.length() == 0) {
            return null;
        }
        if (!url.startsWith("http")) {
            return BitmapFactory.decodeFile(url);
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            InputStream in = conn.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
