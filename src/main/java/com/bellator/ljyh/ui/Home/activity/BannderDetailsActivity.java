/*
 * Displays a web page in an X5WebView. initData reads the "title" and "url" intent extras and
 * shows the title in the title bar. initView posts message 101 through baseHandler, and
 * handlerMessage loads url when that message arrives. The back key walks back through the page's
 * history before the default handling applies. onDestroy releases the web view.
 */
package com.bellator.ljyh.ui.Home.activity;

import android.os.Message;
import android.view.KeyEvent;

import butterknife.BindView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.view.xwweb.X5WebView;

/**
 * Shows the web page passed in the "url" extra under the "title" extra.
 */

public class BannderDetailsActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.webBannder)
    X5WebView webBannder;
    private String title;
    private String url;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_bannder_details;
    }

    @Override
    protected void initData() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        showTitleBarLayout(true, title, null);

    }

    @Override
    protected void initView() {
        // Loading is deferred to the handler rather than done here, and handlerMessage reads url
        // only when it handles this message.
        baseHandler.sendEmptyMessage(101);

    }

    @Override
    public void handlerMessage(Message msg) {
        super.handlerMessage(msg);
        switch (msg.what) {
            case 101:
                // Only a url containing "http" somewhere is loaded, so a value starting with
                // "https" passes. Any other value leaves the web view empty.
                if (url.indexOf("http") != -1) {
                    webBannder.loadUrl(url);
                }
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webBannder != null) {
            // The null check covers a call before the view was bound.
            webBannder.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Returning true consumes the key, so the activity stays open while the page still has
            // history to go back to.
            if (webBannder != null && webBannder.canGoBack()) {
                webBannder.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
