package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

/** Stand-in for OkGo 2.x StringCallback (not served by any registry): the body as text. */
public abstract class StringCallback extends AbsCallback<String> {

    /** Decodes by the response charset, UTF-8 when none is given. */
    @Override
    public String convertResponse(Call call, Response response) throws Exception {
        return response.body().string();
    }
}
