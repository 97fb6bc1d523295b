/*
 * Binds the video player and root layout views of PayVoideDetailsActivity by id and releases them
 * again. With no view given, the binding looks the views up in the activity window's decor view.
 * Calling unbind a second time throws.
 */
package com.bellator.ljyh.ui.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellator.ljyh.R;
import com.bellator.ljyh.view.LandLayoutVideo;

public class PayVoideDetailsActivity_ViewBinding implements Unbinder {
    private PayVoideDetailsActivity target;

    @UiThread
    public PayVoideDetailsActivity_ViewBinding(PayVoideDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayVoideDetailsActivity_ViewBinding(PayVoideDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType requires the view to exist and to have the given type. The string
        // names the field for its error message.
        target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'detailPlayer'", LandLayoutVideo.class);
        target.activityPlay = Utils.findRequiredViewAsType(source, R.id.activity_play, "field 'activityPlay'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayVoideDetailsActivity target = this.target;
        // After the first unbind, target is null, so a repeated call fails here instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.detailPlayer = null;
        target.activityPlay = null;
    }
}
