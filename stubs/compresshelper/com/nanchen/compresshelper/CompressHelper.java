package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for CompressHelper (com.nanchen.compresshelper, not served by any registry) with the
 * library defaults: a JPEG copy at most 720x960, quality 80, in the cache dir. If the image cannot
 * be decoded or written, the original file is returned.
 */
public class CompressHelper {
    private static final int MAX_WIDTH = 720;
    private static final int MAX_HEIGHT = 960;
    private static final int QUALITY = 80;

    private final Context context;

    private CompressHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CompressHelper getDefault(Context context) {
        return new CompressHelper(context);
    }

    public File compressToFile(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return file;
        }
        int width = options.outWidth;
        int height = options.outHeight;
        float scale = Math.min(1f, Math.min((float) MAX_WIDTH / width, (float) MAX_HEIGHT / height));
        // This stub decodes the whole image at full size and ignores its EXIF orientation. The
        // library instead samples the image down while decoding and turns it upright by its EXIF
        // tag.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return file;
        }
        Bitmap result = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
        FileOutputStream out = null;
        try {
            File target = File.createTempFile("compress_", ".jpg", context.getCacheDir());
            out = new FileOutputStream(target);
            return result.compress(Bitmap.CompressFormat.JPEG, QUALITY, out) ? target : file;
        } catch (IOException e) {
            return file;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
