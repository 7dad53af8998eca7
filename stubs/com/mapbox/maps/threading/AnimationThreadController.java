// Stands in for the Mapbox Maps SDK's AnimationThreadController (runs camera animator work on the
// animator thread), which no registry serves. Without a separate animator thread, work is posted
// to the main looper.
package com.mapbox.maps.threading;

import android.os.Handler;
import android.os.Looper;

public final class AnimationThreadController {
    public static final AnimationThreadController INSTANCE = new AnimationThreadController();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AnimationThreadController() {}

    public static void postOnAnimatorThread(Runnable work) {
        MAIN.post(work);
    }

    public void postOnMainThread(Runnable work) {
        MAIN.post(work);
    }
}
