/*
 * Exposes ten views of one layout as read-only extension properties on Activity and Fragment. Each
 * public getter casts its receiver to AndroidExtensionsBase and reads a private inline property of
 * the same name. That property hands the receiver, an id from R_2.id and the expected widget class
 * to findViewByIdCached, so a lookup call happens on every read. Activity and Fragment share this
 * one path, so each id and class pairing is written once, in the private property.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_music_float_play_detail_pop

import android.app.Activity
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Being private and inline, it is copied into the Activity and Fragment getters below rather than
 * called, and cannot be seen outside this file.
 */
private inline val AndroidExtensionsBase.cvFloatPlayView: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.cvFloatPlayView, ConstraintLayout::class.java)

/**
 * The cast with as throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so only activities that do can read these properties.
 */
public val Activity.cvFloatPlayView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cvFloatPlayView

/**
 * The cast is applied to the Fragment itself, not its host activity, so the Fragment class must
 * implement AndroidExtensionsBase.
 */
public val Fragment.cvFloatPlayView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cvFloatPlayView

private inline val AndroidExtensionsBase.cvFloatPlayBottom: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.cvFloatPlayBottom, ConstraintLayout::class.java)

public val Activity.cvFloatPlayBottom: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cvFloatPlayBottom

public val Fragment.cvFloatPlayBottom: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cvFloatPlayBottom

private inline val AndroidExtensionsBase.tvMusicName: TextView
    get() = findViewByIdCached(this, R_2.id.tvMusicName, TextView::class.java)

public val Activity.tvMusicName: TextView
    get() = (this as AndroidExtensionsBase).tvMusicName

public val Fragment.tvMusicName: TextView
    get() = (this as AndroidExtensionsBase).tvMusicName

private inline val AndroidExtensionsBase.ivZoom: AppCompatImageView
    get() = findViewByIdCached(this, R_2.id.ivZoom, AppCompatImageView::class.java)

public val Activity.ivZoom: AppCompatImageView
    get() = (this as AndroidExtensionsBase).ivZoom

public val Fragment.ivZoom: AppCompatImageView
    get() = (this as AndroidExtensionsBase).ivZoom

private inline val AndroidExtensionsBase.ivVolumeBtn: AppCompatImageView
    get() = findViewByIdCached(this, R_2.id.ivVolumeBtn, AppCompatImageView::class.java)

public val Activity.ivVolumeBtn: AppCompatImageView
    get() = (this as AndroidExtensionsBase).ivVolumeBtn

public val Fragment.ivVolumeBtn: AppCompatImageView
    get() = (this as AndroidExtensionsBase).ivVolumeBtn

/**
 * The only SeekBar among the ten, so callers get it already typed for reading or setting progress
 * without a further cast.
 */
private inline val AndroidExtensionsBase.seekVolume: SeekBar
    get() = findViewByIdCached(this, R_2.id.seekVolume, SeekBar::class.java)

public val Activity.seekVolume: SeekBar
    get() = (this as AndroidExtensionsBase).seekVolume

public val Fragment.seekVolume: SeekBar
    get() = (this as AndroidExtensionsBase).seekVolume

private inline val AndroidExtensionsBase.ivPlayBtn: AppCompatImageView
    get() = findViewByIdCached(this, R_2.id.ivPlayBtn, AppCompatImageView::class.java)

public val Activity.ivPlayBtn: AppCompatImageView
    get() = (this as AndroidExtensionsBase).ivPlayBtn

public val Fragment.ivPlayBtn: AppCompatImageView
    get() = (this as AndroidExtensionsBase).ivPlayBtn

private inline val AndroidExtensionsBase.ivPlayNext: AppCompatImageView
    get() = findViewByIdCached(this, R_2.id.ivPlayNext, AppCompatImageView::class.java)

public val Activity.ivPlayNext: AppCompatImageView
    get() = (this as AndroidExtensionsBase).ivPlayNext

public val Fragment.ivPlayNext: AppCompatImageView
    get() = (this as AndroidExtensionsBase).ivPlayNext

private inline val AndroidExtensionsBase.ivPlayList: AppCompatImageView
    get() = findViewByIdCached(this, R_2.id.ivPlayList, AppCompatImageView::class.java)

public val Activity.ivPlayList: AppCompatImageView
    get() = (this as AndroidExtensionsBase).ivPlayList

public val Fragment.ivPlayList: AppCompatImageView
    get() = (this as AndroidExtensionsBase).ivPlayList

/**
 * Last of the ten groups, and all follow the same pattern. A new view is added by copying one
 * group of three: the private inline lookup with its own R_2.id entry and class, then the Activity
 * and Fragment getters.
 */
private inline val AndroidExtensionsBase.ivAlbum: AppCompatImageView
    get() = findViewByIdCached(this, R_2.id.ivAlbum, AppCompatImageView::class.java)

public val Activity.ivAlbum: AppCompatImageView
    get() = (this as AndroidExtensionsBase).ivAlbum

public val Fragment.ivAlbum: AppCompatImageView
    get() = (this as AndroidExtensionsBase).ivAlbum
