package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.SystemClock;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for OkGo 2.x FileCallback (not served by any registry): streams the body into external
 * storage /download, named from Content-Disposition or the URL, and reports progress on the main
 * thread about every 200 ms and once at the end.
 */
public abstract class FileCallback extends AbsCallback<File> {

    private static final long PROGRESS_INTERVAL = 200;

    /**
     * The target folder and file name are always derived here. The real OkGo 2.x FileCallback also
     * has constructors that take a destination folder and file name, which this stub lacks.
     */
    @Override
    public File convertResponse(Call call, Response response) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "download");
        dir.mkdirs();
        File file = new File(dir, fileName(response));
        ResponseBody body = response.body();
        long total = body.contentLength();
        long current = 0;
        long lastSize = 0;
        long lastTime = SystemClock.elapsedRealtime();
        byte[] buffer = new byte[8192];
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                current += len;
                long now = SystemClock.elapsedRealtime();
                if (now - lastTime >= PROGRESS_INTERVAL) {
                    postProgress(call, current, total, (current - lastSize) * 1000 / (now - lastTime));
                    lastTime = now;
                    lastSize = current;
                }
            }
            out.flush();
        } finally {
            out.close();
            in.close();
        }
        long elapsed = Math.max(1, SystemClock.elapsedRealtime() - lastTime);
        postProgress(call, current, total, (current - lastSize) * 1000 / elapsed);
        return file;
    }

    private void postProgress(final Call call, final long current, final long total, final long speed) {
        final float progress = total > 0 ? current * 1f / total : 0;
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (!call.isCanceled()) {
                    downloadProgress(current, total, progress, speed);
                }
            }
        });
    }

    private static String fileName(Response response) {
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            int index = disposition.indexOf("filename=");
            if (index >= 0) {
                String name = disposition.substring(index + "filename=".length());
                int end = name.indexOf(';');
                if (end >= 0) {
                    name = name.substring(0, end);
                }
                name = name.replace("\"", "").trim();
                if (name.length() > 0) {
                    return name;
                }
            }
        }
        List<String> segments = response.request().url().pathSegments();
        String last = segments.get(segments.size() - 1);
        return last.length() > 0 ? last : String.valueOf(System.currentTimeMillis());
    }
}
