package com.ss.ugc.android.alpha_player.model

import java.io.File

/**
 * Stand-in for the AlphaPlayer library (served by no registry here): the video to play, with one
 * file and scale type for portrait and one for landscape, under a base folder.
 */
class DataSource {
    var baseDir: String = ""
        private set
    private var portraitPath: String = ""
    private var portraitScaleType: Int = 0
    private var landscapePath: String = ""
    private var landscapeScaleType: Int = 0
    var isLooping: Boolean = false
        private set

    fun setBaseDir(baseDir: String): DataSource = apply { this.baseDir = baseDir }

    /** @param scaleType a [ScaleType] ordinal */
    fun setPortraitPath(path: String, scaleType: Int): DataSource = apply {
        portraitPath = path
        portraitScaleType = scaleType
    }

    /** @param scaleType a [ScaleType] ordinal */
    fun setLandscapePath(path: String, scaleType: Int): DataSource = apply {
        landscapePath = path
        landscapeScaleType = scaleType
    }

    fun setLooping(looping: Boolean): DataSource = apply { isLooping = looping }

    /** A base folder and both files are set. */
    fun isValid(): Boolean =
        baseDir.isNotEmpty() && portraitPath.isNotEmpty() && landscapePath.isNotEmpty()

    /** The full path of the file for the orientation. */
    fun getPath(portrait: Boolean): String =
        File(baseDir, if (portrait) portraitPath else landscapePath).path

    /** The scale type for the orientation; the first one for an unknown ordinal. */
    fun getScaleType(portrait: Boolean): ScaleType {
        val ordinal = if (portrait) portraitScaleType else landscapeScaleType
        return ScaleType.values().getOrElse(ordinal) { ScaleType.values()[0] }
    }
}
