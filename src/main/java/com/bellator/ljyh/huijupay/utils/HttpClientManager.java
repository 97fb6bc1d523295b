package com.bellator.ljyh.huijupay.utils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Blocking form POSTs for the Huiju payment calls. Call it off the main thread.
 */
public class HttpClientManager {
    private static final String HUIJU_URL = "https://mapi.ulopay.com/";
    private static HttpClientManager instance;
    private final OkHttpClient client;

    private HttpClientManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized HttpClientManager getInstance() {
        if (instance == null) {
            instance = new HttpClientManager();
        }
        return instance;
    }

    /**
     * Posts params as a form and returns the response body. A null value is sent as an empty
     * string. Throws IOException when the call fails or the server answers with an error status.
     */
    public String post(String url, Map<String, String> params) throws IOException {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        // The JVM system property "huiju.api.url" replaces Huiju's address, so a run can point the
        // app at another server.
        String huiju = System.getProperty("huiju.api.url");
        if (huiju != null && url.startsWith(HUIJU_URL)) {
            url = huiju + url.substring(HUIJU_URL.length());
        }
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        Response response = client.newCall(request).execute();
        try {
            if (!response.isSuccessful()) {
                throw new IOException("Unexpected code " + response.code());
            }
            return response.body().string();
        } finally {
            response.close();
        }
    }
}
