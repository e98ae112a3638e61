package com.ss.ugc.android.alpha_player.model

/**
 * Stand-in for the AlphaPlayer library (served by no registry here): how the video is placed in
 * its view. A DataSource stores it by ordinal.
 */
enum class ScaleType {
    /** Whole video inside the view, centred. */
    ScaleAspectFitCenter,
    /** Whole video inside the view, at its bottom. */
    BottomFit,
    /** Video covers the view, kept at its bottom. */
    BottomFill,
}
