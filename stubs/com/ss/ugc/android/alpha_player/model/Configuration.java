package com.ss.ugc.android.alpha_player.model;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for the AlphaPlayer library (served by no registry here): what a player controller is
 * built with. The controller follows the owner's lifecycle: it pauses with it and is released when
 * it is destroyed.
 */
public class Configuration {

    private final Context context;
    private final LifecycleOwner lifecycleOwner;
    private AlphaVideoViewType alphaVideoViewType = AlphaVideoViewType.GL_SURFACE_VIEW;

    public Configuration(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
    }

    public Context getContext() {
        return context;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public AlphaVideoViewType getAlphaVideoViewType() {
        return alphaVideoViewType;
    }

    public void setAlphaVideoViewType(AlphaVideoViewType alphaVideoViewType) {
        this.alphaVideoViewType = alphaVideoViewType;
    }
}
