package com.lzy.okgo.callback;

import android.util.Log;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Stand-in for OkGo 2.x AbsCallback (not served by any registry). convertResponse runs on OkHttp's
 * thread; the other methods run on the main thread.
 */
public abstract class AbsCallback<T> {

    /** Turns a successful response into the result passed to onSuccess. */
    public abstract T convertResponse(Call call, Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    /** response is null when the request failed before any response arrived. */
    public void onError(Call call, Response response, Exception e) {
        Log.e("OkGo", "request failed", e);
    }

    /** progress is 0..1; networkSpeed is in bytes per second. */
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}
