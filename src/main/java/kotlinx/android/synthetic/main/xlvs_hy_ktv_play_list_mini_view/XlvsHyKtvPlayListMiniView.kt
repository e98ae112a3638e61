/*
 * Exposes six views of the KTV mini play list as properties on Activity and Fragment: a
 * ConstraintLayout, three ImageViews and two TextViews. Each public getter casts its receiver to
 * AndroidExtensionsBase and delegates to a private inline getter. That getter is expanded at the
 * call site and passes the receiver, an R_2.id value and the expected class to findViewByIdCached.
 * Activity and Fragment share one lookup path per view.
 */
package kotlinx.android.synthetic.main.xlvs_hy_ktv_play_list_mini_view

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * R_2 here comes from com.cyvarel.live.roomsdk.room, not the base package used by the region picker
 * getters, so these ids must exist in that class.
 */
private inline val AndroidExtensionsBase.clPlayList: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.clPlayList, ConstraintLayout::class.java)

/**
 * Reading this from an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException, because the cast is unchecked.
 */
val Activity.clPlayList: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clPlayList

/**
 * The Fragment itself is cast, so the fragment class, not its host Activity, must implement
 * AndroidExtensionsBase.
 */
val Fragment.clPlayList: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clPlayList

private inline val AndroidExtensionsBase.ivPlayList: ImageView
    get() = findViewByIdCached(this, R_2.id.ivPlayList, ImageView::class.java)

val Activity.ivPlayList: ImageView
    get() = (this as AndroidExtensionsBase).ivPlayList

val Fragment.ivPlayList: ImageView
    get() = (this as AndroidExtensionsBase).ivPlayList

private inline val AndroidExtensionsBase.tvSelectedSongs: TextView
    get() = findViewByIdCached(this, R_2.id.tvSelectedSongs, TextView::class.java)

val Activity.tvSelectedSongs: TextView
    get() = (this as AndroidExtensionsBase).tvSelectedSongs

val Fragment.tvSelectedSongs: TextView
    get() = (this as AndroidExtensionsBase).tvSelectedSongs

/**
 * tvArrow is requested with ImageView::class.java, so callers get an ImageView here, not a
 * TextView.
 */
private inline val AndroidExtensionsBase.tvArrow: ImageView
    get() = findViewByIdCached(this, R_2.id.tvArrow, ImageView::class.java)

val Activity.tvArrow: ImageView
    get() = (this as AndroidExtensionsBase).tvArrow

val Fragment.tvArrow: ImageView
    get() = (this as AndroidExtensionsBase).tvArrow

private inline val AndroidExtensionsBase.tvNextSongInfo: TextView
    get() = findViewByIdCached(this, R_2.id.tvNextSongInfo, TextView::class.java)

val Activity.tvNextSongInfo: TextView
    get() = (this as AndroidExtensionsBase).tvNextSongInfo

val Fragment.tvNextSongInfo: TextView
    get() = (this as AndroidExtensionsBase).tvNextSongInfo

private inline val AndroidExtensionsBase.ivSelectSong: ImageView
    get() = findViewByIdCached(this, R_2.id.ivSelectSong, ImageView::class.java)

val Activity.ivSelectSong: ImageView
    get() = (this as AndroidExtensionsBase).ivSelectSong

/**
 * No null check is made at this point, and the declared type is a non-null TextView, so what a
 * missing id yields depends entirely on findViewByIdCached.
 */
val Fragment.ivSelectSong: ImageView
    get() = (this as AndroidExtensionsBase).ivSelectSong
