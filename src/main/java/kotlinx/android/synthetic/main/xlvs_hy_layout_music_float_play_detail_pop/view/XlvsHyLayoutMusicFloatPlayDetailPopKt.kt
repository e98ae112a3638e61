/*
 * Offers the same ten lookups as extension properties on any View, for code that holds an inflated
 * view instead of an Activity or Fragment. Each getter passes the receiver, an id from R_2.id and
 * the expected class to KaceViewUtils.findViewById, with no cast of the receiver.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_music_float_play_detail_pop.view

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

/**
 * There is no backing field, so every read calls KaceViewUtils.findViewById again. Keep the result
 * in a local when using it more than once.
 */
public val View.cvFloatPlayView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cvFloatPlayView, ConstraintLayout::class.java)

public val View.cvFloatPlayBottom: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cvFloatPlayBottom, ConstraintLayout::class.java)

public val View.tvMusicName: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvMusicName, TextView::class.java)

public val View.ivZoom: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivZoom, AppCompatImageView::class.java)

public val View.ivVolumeBtn: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivVolumeBtn, AppCompatImageView::class.java)

public val View.seekVolume: SeekBar
    get() = KaceViewUtils.findViewById(this, R_2.id.seekVolume, SeekBar::class.java)

public val View.ivPlayBtn: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivPlayBtn, AppCompatImageView::class.java)

public val View.ivPlayNext: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivPlayNext, AppCompatImageView::class.java)

public val View.ivPlayList: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivPlayList, AppCompatImageView::class.java)

/**
 * These names match the Activity and Fragment properties, and the separate view package lets a
 * file choose which set it imports.
 */
public val View.ivAlbum: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivAlbum, AppCompatImageView::class.java)
