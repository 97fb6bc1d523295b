package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for GSYVideoPlayer's manager (not served by any registry): keeps track of the players
 * that were set up and of the one playing now (only one plays at a time). Nothing is decoded.
 */
public class GSYVideoManager {
    private static final Set<StandardGSYVideoPlayer> players =
            Collections.newSetFromMap(new WeakHashMap<StandardGSYVideoPlayer, Boolean>());
    private static WeakReference<StandardGSYVideoPlayer> current;

    /** Pauses the current video. */
    public static void onPause() {
        StandardGSYVideoPlayer player = current();
        if (player != null) {
            player.onVideoPause();
        }
    }

    /** Releases every player. */
    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : new ArrayList<>(players)) {
            player.release();
        }
        players.clear();
        current = null;
    }

    /** Called by a player when it is set up. */
    public static void addPlayer(StandardGSYVideoPlayer player) {
        players.add(player);
    }

    /** Called by a player when it starts: the one playing before is paused. */
    public static void setCurrentPlayer(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer previous = current();
        if (previous != null && previous != player) {
            previous.onVideoPause();
        }
        current = player == null ? null : new WeakReference<>(player);
    }

    private static StandardGSYVideoPlayer current() {
        return current == null ? null : current.get();
    }
}
