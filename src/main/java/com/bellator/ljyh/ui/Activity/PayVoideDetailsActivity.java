/*
 * Plays one video full screen. initView reads the URL and title extras, sets up the player, shows
 * its title and back button, hides its full-screen button and starts playback. onPause and
 * onResume pause and resume that player. onDestroy releases every video held by GSYVideoManager.
 */
package com.bellator.ljyh.ui.Activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bellator.ljyh.R;
import com.bellator.ljyh.base.AAAPresentr;
import com.bellator.ljyh.base.MVPBaseActivity;
import com.bellator.ljyh.base.NullView;
import com.bellator.ljyh.view.LandLayoutVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Full-screen player for the video in the "videoUrl" extra, titled with "videoTitle". The home
 * page's players open it in place of their own full-screen mode.
 */
public class PayVoideDetailsActivity extends MVPBaseActivity<NullView, AAAPresentr> implements NullView {

    @BindView(R.id.video_player)
    LandLayoutVideo detailPlayer;
    @BindView(R.id.activity_play)
    RelativeLayout activityPlay;

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_pay_voide_details;
    }

    @Override
    protected void initData() {
        hideFlmTitleBarLayout();
        // Full screen is set in initData; initView then configures the player inside that window.
        setFullScreen();
    }

    @Override
    protected void initView() {
        String videoUrl = getIntent().getStringExtra("videoUrl");
        String videoTitle = getIntent().getStringExtra("videoTitle");
        // The second argument asks the player to cache the stream while it plays.
        detailPlayer.setUp(videoUrl, true, videoTitle);
        detailPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        detailPlayer.getBackButton().setVisibility(View.VISIBLE);
        detailPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing leads to onDestroy, which releases playback.
                finish();
            }
        });
        // Already full screen here, so the player's own full-screen button is not shown.
        detailPlayer.getFullscreenButton().setVisibility(View.GONE);
        detailPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing keeps the position, so onResume continues from the same point.
        detailPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        detailPlayer.onVideoResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player the shared manager tracks, not only detailPlayer.
        GSYVideoManager.releaseAllVideos();
    }
}
