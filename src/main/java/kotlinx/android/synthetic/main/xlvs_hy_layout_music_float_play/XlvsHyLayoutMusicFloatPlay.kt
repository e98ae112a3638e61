/*
 * Exposes eleven views, each keyed by an id from R_2, as typed extension properties on Activity
 * and Fragment. Every public getter casts its receiver to AndroidExtensionsBase. It then calls
 * findViewByIdCached with that object as both receiver and first argument, plus the id and the
 * expected view class. Any Activity or Fragment that reads these properties must therefore
 * implement AndroidExtensionsBase. The private AndroidExtensionsBase getters make the same call on
 * this directly. All getters are inline, so each body is copied into its callers.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_music_float_play

import android.app.Activity
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The receiver already is an AndroidExtensionsBase, so no cast is needed. It passes itself as the
 * first argument, just as the public getters do after their cast.
 */
private inline val AndroidExtensionsBase.ivFloatAlbum: AppCompatImageView
    get() {
        return findViewByIdCached(this, R_2.id.ivFloatAlbum, AppCompatImageView::class.java)
    }

/**
 * The unchecked as-cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, and that happens before any lookup.
 */
inline val Activity.ivFloatAlbum: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        // A public inline getter may not reference the private property above, so the lookup call
        // is repeated here instead of delegated.
        return base.findViewByIdCached(base, R_2.id.ivFloatAlbum, AppCompatImageView::class.java)
    }


/**
 * The cast applies to the Fragment object itself, not to its host Activity, so the Fragment class
 * must implement AndroidExtensionsBase.
 */
inline val Fragment.ivFloatAlbum: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ivFloatAlbum, AppCompatImageView::class.java)
    }


/**
 * Same lookup pattern, with ConstraintLayout as the requested class.
 */
private inline val AndroidExtensionsBase.cvFloatPlayView: ConstraintLayout
    get() {
        return findViewByIdCached(this, R_2.id.cvFloatPlayView, ConstraintLayout::class.java)
    }

/**
 * The class argument tells the lookup which type to return, so keep it in step with the declared
 * property type when changing either.
 */
inline val Activity.cvFloatPlayView: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.cvFloatPlayView, ConstraintLayout::class.java)
    }


inline val Fragment.cvFloatPlayView: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.cvFloatPlayView, ConstraintLayout::class.java)
    }


/**
 * cvFloatPlayBottom has its own id and getter, so it is looked up separately from cvFloatPlayView
 * even though both return ConstraintLayout.
 */
private inline val AndroidExtensionsBase.cvFloatPlayBottom: ConstraintLayout
    get() {
        return findViewByIdCached(this, R_2.id.cvFloatPlayBottom, ConstraintLayout::class.java)
    }

inline val Activity.cvFloatPlayBottom: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.cvFloatPlayBottom, ConstraintLayout::class.java)
    }


/**
 * The Fragment getter passes the Fragment, not its view or Activity, as the AndroidExtensionsBase
 * argument.
 */
inline val Fragment.cvFloatPlayBottom: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.cvFloatPlayBottom, ConstraintLayout::class.java)
    }


/**
 * TextView is requested here, so the view behind tvMusicName must be usable as a TextView.
 */
private inline val AndroidExtensionsBase.tvMusicName: TextView
    get() {
        return findViewByIdCached(this, R_2.id.tvMusicName, TextView::class.java)
    }

inline val Activity.tvMusicName: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tvMusicName, TextView::class.java)
    }


inline val Fragment.tvMusicName: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tvMusicName, TextView::class.java)
    }


/**
 * Same pattern as ivFloatAlbum, with the ivZoom id.
 */
private inline val AndroidExtensionsBase.ivZoom: AppCompatImageView
    get() {
        return findViewByIdCached(this, R_2.id.ivZoom, AppCompatImageView::class.java)
    }

inline val Activity.ivZoom: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ivZoom, AppCompatImageView::class.java)
    }


inline val Fragment.ivZoom: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ivZoom, AppCompatImageView::class.java)
    }


/**
 * ivVolumeBtn and seekVolume are separate ids, each with its own lookup and return type.
 */
private inline val AndroidExtensionsBase.ivVolumeBtn: AppCompatImageView
    get() {
        return findViewByIdCached(this, R_2.id.ivVolumeBtn, AppCompatImageView::class.java)
    }

inline val Activity.ivVolumeBtn: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ivVolumeBtn, AppCompatImageView::class.java)
    }


inline val Fragment.ivVolumeBtn: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ivVolumeBtn, AppCompatImageView::class.java)
    }


/**
 * This getter uses the framework SeekBar class, unlike the image getters, which use the AppCompat
 * class. The class literal and the property type must agree.
 */
private inline val AndroidExtensionsBase.seekVolume: SeekBar
    get() {
        return findViewByIdCached(this, R_2.id.seekVolume, SeekBar::class.java)
    }

inline val Activity.seekVolume: SeekBar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.seekVolume, SeekBar::class.java)
    }


inline val Fragment.seekVolume: SeekBar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.seekVolume, SeekBar::class.java)
    }


/**
 * Same pattern, with the ivPlayBtn id and AppCompatImageView.
 */
private inline val AndroidExtensionsBase.ivPlayBtn: AppCompatImageView
    get() {
        return findViewByIdCached(this, R_2.id.ivPlayBtn, AppCompatImageView::class.java)
    }

inline val Activity.ivPlayBtn: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ivPlayBtn, AppCompatImageView::class.java)
    }


inline val Fragment.ivPlayBtn: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ivPlayBtn, AppCompatImageView::class.java)
    }


/**
 * Same pattern, with the ivPlayNext id.
 */
private inline val AndroidExtensionsBase.ivPlayNext: AppCompatImageView
    get() {
        return findViewByIdCached(this, R_2.id.ivPlayNext, AppCompatImageView::class.java)
    }

inline val Activity.ivPlayNext: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ivPlayNext, AppCompatImageView::class.java)
    }


inline val Fragment.ivPlayNext: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ivPlayNext, AppCompatImageView::class.java)
    }


/**
 * Same pattern, with the ivPlayList id.
 */
private inline val AndroidExtensionsBase.ivPlayList: AppCompatImageView
    get() {
        return findViewByIdCached(this, R_2.id.ivPlayList, AppCompatImageView::class.java)
    }

inline val Activity.ivPlayList: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ivPlayList, AppCompatImageView::class.java)
    }


inline val Fragment.ivPlayList: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ivPlayList, AppCompatImageView::class.java)
    }


/**
 * ivAlbum and ivFloatAlbum are distinct ids with distinct getters, even though both return
 * AppCompatImageView.
 */
private inline val AndroidExtensionsBase.ivAlbum: AppCompatImageView
    get() {
        return findViewByIdCached(this, R_2.id.ivAlbum, AppCompatImageView::class.java)
    }

inline val Activity.ivAlbum: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ivAlbum, AppCompatImageView::class.java)
    }


/**
 * Because the getter is inline, a change to the id or class here reaches callers only after they
 * are recompiled.
 */
inline val Fragment.ivAlbum: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ivAlbum, AppCompatImageView::class.java)
    }
