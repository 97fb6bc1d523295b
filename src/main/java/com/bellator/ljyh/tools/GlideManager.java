package com.bellator.ljyh.tools;

import android.content.Context;

/**
 * Image-loading helper bound to a page's context. Image loads go through
 * GlobalTools.loadUrlImage; this only keeps the context.
 */
public class GlideManager {
    private Context mContext;

    public GlideManager(Context context) {
        this.mContext = context;
    }
}
