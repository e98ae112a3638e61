/*
 * Offers the same eleven ids as extension properties on any View, so a lookup can start from a
 * View instead of an Activity or Fragment. Each getter passes the receiver, the R_2 id and the
 * expected class to KaceViewUtils.findViewById and returns its result. The receiver is never cast,
 * so these getters compile for every View.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_music_float_play.view

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

/**
 * This file sits in the view subpackage, so its names match the Activity and Fragment properties
 * without clashing. The View receiver keeps the two sets apart when both packages are imported.
 */
inline val View.ivFloatAlbum: AppCompatImageView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.ivFloatAlbum, AppCompatImageView::class.java)
    }


inline val View.cvFloatPlayView: ConstraintLayout
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.cvFloatPlayView, ConstraintLayout::class.java)
    }


inline val View.cvFloatPlayBottom: ConstraintLayout
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.cvFloatPlayBottom, ConstraintLayout::class.java)
    }


inline val View.tvMusicName: TextView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.tvMusicName, TextView::class.java)
    }


inline val View.ivZoom: AppCompatImageView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.ivZoom, AppCompatImageView::class.java)
    }


inline val View.ivVolumeBtn: AppCompatImageView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.ivVolumeBtn, AppCompatImageView::class.java)
    }


/**
 * As in the Activity and Fragment version, the SeekBar class literal must match the declared
 * property type.
 */
inline val View.seekVolume: SeekBar
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.seekVolume, SeekBar::class.java)
    }


inline val View.ivPlayBtn: AppCompatImageView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.ivPlayBtn, AppCompatImageView::class.java)
    }


inline val View.ivPlayNext: AppCompatImageView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.ivPlayNext, AppCompatImageView::class.java)
    }


inline val View.ivPlayList: AppCompatImageView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.ivPlayList, AppCompatImageView::class.java)
    }


/**
 * Because the getter is inline, changes to the id or class reach callers only after they are
 * recompiled.
 */
inline val View.ivAlbum: AppCompatImageView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.ivAlbum, AppCompatImageView::class.java)
    }
