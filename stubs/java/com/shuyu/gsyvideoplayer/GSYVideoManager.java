package com.shuyu.gsyvideoplayer;

import android.content.Context;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoManager: there is no video renderer here, so nothing
 * plays and no full-screen window is ever open.
 */
public class GSYVideoManager {

    /** Returns true when it closed a full-screen player; the stand-in never opens one. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    public static void onPause() {
    }

    public static void onResume() {
    }

    public static void releaseAllVideos() {
    }
}
