/*
 * Shows a web page in an X5WebView. initView takes the address and an id from the intent and loads
 * the page only when the address contains "http", adding the id as a query parameter. The back key
 * steps back through web history before leaving, and the web view is destroyed with the activity.
 */
package com.bellator.ljyh.ui.RegimentalCommander.activity;

import android.net.Uri;
import android.view.KeyEvent;

import butterknife.BindView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.view.xwweb.X5WebView;

/**
 * Team activation page: the member's activation web page from the "url" extra, opened for the
 * member whose id is in the "id" extra.
 */
public class TeamActivationActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.webTeamActivation)
    X5WebView webTeamActivation;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_team_activation;
    }

    @Override
    protected void initData() {
        showTitleBarLayout(true, "团队激活", null);
    }

    @Override
    protected void initView() {
        String url = getIntent().getStringExtra("url");
        String id = getIntent().getStringExtra("id");
        // For example, a url ending in "?a=1" with id 7 loads the trimmed url ending in
        // "?a=1&id=7". A null url, or one without "http", leaves the page empty.
        if (url != null && url.indexOf("http") != -1) {
            webTeamActivation.loadUrl(Uri.parse(url.trim()).buildUpon().appendQueryParameter("id", id).build().toString());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the case where the view was never bound.
        if (webTeamActivation != null) {
            webTeamActivation.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webTeamActivation != null && webTeamActivation.canGoBack()) {
            webTeamActivation.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
