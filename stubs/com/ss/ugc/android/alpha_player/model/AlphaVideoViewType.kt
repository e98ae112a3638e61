package com.ss.ugc.android.alpha_player.model

/**
 * Stand-in for the AlphaPlayer library (served by no registry here): the kind of view the video
 * is drawn into.
 */
enum class AlphaVideoViewType {
    GL_SURFACE_VIEW,
    GL_TEXTURE_VIEW,
}
