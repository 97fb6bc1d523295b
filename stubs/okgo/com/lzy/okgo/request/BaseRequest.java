package com.lzy.okgo.request;

import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for OkGo 2.x request classes (not served by any registry). One class serves GET, POST,
 * PUT and DELETE; the app holds it as a raw BaseRequest, so the chained setters return
 * BaseRequest. GET sends the params as the query; the others send a form body, multipart when a
 * File param is present.
 */
public class BaseRequest {

    private final String method;
    private final String url;
    private Object tag;
    private HttpParams params;
    private final Map<String, String> headers = new LinkedHashMap<>();

    public BaseRequest(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public BaseRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /** null means no params. */
    public BaseRequest params(HttpParams params) {
        this.params = params;
        return this;
    }

    /** A null key or value is dropped, as OkGo's HttpHeaders does. */
    public BaseRequest headers(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
        return this;
    }

    /**
     * Sends the request on OkHttp's threads. HTTP 404, 5xx, failures and conversion errors go to
     * onError; any other status goes to onSuccess. Both run on the main thread, and neither runs
     * once the call has been cancelled.
     */
    public <T> void execute(final AbsCallback<T> callback) {
        // Only this asynchronous form exists. Real OkGo 2.x also has a synchronous execute() that
        // returns the Response, a cache mode, and onBefore and onAfter callbacks around each
        // request; this stub has none of these.
        final OkGo okGo = OkGo.getInstance();
        // The app's URLs start with a space.
        HttpUrl httpUrl = HttpUrl.get(url.trim());
        Request.Builder requestBuilder = new Request.Builder().tag(tag);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            requestBuilder.header(header.getKey(), header.getValue());
        }
        if ("GET".equals(method)) {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            if (params != null) {
                for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                    for (String value : entry.getValue()) {
                        urlBuilder.addQueryParameter(entry.getKey(), value);
                    }
                }
            }
            requestBuilder.url(urlBuilder.build()).get();
        } else {
            requestBuilder.url(httpUrl).method(method, buildBody());
        }
        Request request = requestBuilder.build();
        if (okGo.getDebugTag() != null) {
            Log.d(okGo.getDebugTag(), method + " " + request.url() + " " + params);
        }

        okGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(callback, call, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                try {
                    if (code == 404 || code >= 500) {
                        sendError(callback, call, response, new IOException("服务器数据异常! HTTP " + code));
                        return;
                    }
                    T result = callback.convertResponse(call, response);
                    sendSuccess(callback, result, call, response);
                } catch (Exception e) {
                    sendError(callback, call, response, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private RequestBody buildBody() {
        if (params == null || params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                    for (String value : entry.getValue()) {
                        form.add(entry.getKey(), value);
                    }
                }
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                multipart.addFormDataPart(entry.getKey(), value);
            }
        }
        for (Map.Entry<String, List<File>> entry : params.fileParamsMap.entrySet()) {
            for (File file : entry.getValue()) {
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                multipart.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(mediaType, file));
            }
        }
        return multipart.build();
    }

    private static <T> void sendSuccess(final AbsCallback<T> callback, final T result, final Call call, final Response response) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (!call.isCanceled()) {
                    callback.onSuccess(result, call, response);
                }
            }
        });
    }

    private static void sendError(final AbsCallback<?> callback, final Call call, final Response response, final Exception e) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (!call.isCanceled()) {
                    callback.onError(call, response, e);
                }
            }
        });
    }
}
