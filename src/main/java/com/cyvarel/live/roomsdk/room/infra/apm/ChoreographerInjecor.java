package com.cyvarel.live.roomsdk.room.infra.apm;

import android.view.Choreographer;

/**
 * Hands out the Choreographer that frame callbacks are posted to. The provider can be swapped
 * (setChoreographerProvider), for instance by a frame monitor; by default it is the calling
 * thread's Choreographer.
 */
public final class ChoreographerInjecor {

    /** Supplies a Choreographer. */
    public interface ChoreographerProvider {
        Choreographer getChoreographer();
    }

    private static volatile ChoreographerProvider sProvider = Choreographer::getInstance;

    private ChoreographerInjecor() {
    }

    public static ChoreographerProvider getChoreographerProvider() {
        return sProvider;
    }

    public static void setChoreographerProvider(ChoreographerProvider provider) {
        sProvider = provider != null ? provider : Choreographer::getInstance;
    }
}
