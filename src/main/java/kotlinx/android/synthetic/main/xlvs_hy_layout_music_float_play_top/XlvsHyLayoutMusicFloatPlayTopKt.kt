package kotlinx.android.synthetic.main.xlvs_hy_layout_music_float_play_top

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Shared by the Activity and Fragment getters below. They cast their receiver to
 * AndroidExtensionsBase, so calling them on an Activity or Fragment that does not implement it
 * throws ClassCastException. View receivers use KaceViewUtils.findViewById instead.
 */
private val AndroidExtensionsBase.clFloatAlbum: ConstraintLayout
get() = findViewByIdCached(this, R_2.id.clFloatAlbum,
		ConstraintLayout::class.java)

/**
 * @return A [androidx.constraintlayout.widget.ConstraintLayout] with id `clFloatAlbum`
 */
public val Activity.clFloatAlbum: ConstraintLayout
get() = (this as AndroidExtensionsBase).clFloatAlbum

/**
 * @return A [androidx.constraintlayout.widget.ConstraintLayout] with id `clFloatAlbum`
 */
public val Fragment.clFloatAlbum: ConstraintLayout
get() = (this as AndroidExtensionsBase).clFloatAlbum

/**
 * Same lookup pattern as clFloatAlbum, keyed by R_2.id.ivFloatAlbum.
 */
private val AndroidExtensionsBase.ivFloatAlbum: AppCompatImageView
get() = findViewByIdCached(this, R_2.id.ivFloatAlbum,
		AppCompatImageView::class.java)

/**
 * @return A [androidx.appcompat.widget.AppCompatImageView] with id `ivFloatAlbum`
 */
public val Activity.ivFloatAlbum: AppCompatImageView
get() = (this as AndroidExtensionsBase).ivFloatAlbum

/**
 * @return A [androidx.appcompat.widget.AppCompatImageView] with id `ivFloatAlbum`
 */
public val Fragment.ivFloatAlbum: AppCompatImageView
get() = (this as AndroidExtensionsBase).ivFloatAlbum

/**
 * Same lookup pattern, keyed by R_2.id.tvMusic.
 */
private val AndroidExtensionsBase.tvMusic: TextView
get() = findViewByIdCached(this, R_2.id.tvMusic, TextView::class.java)

/**
 * @return A [android.widget.TextView] with id `tvMusic`
 */
public val Activity.tvMusic: TextView
get() = (this as AndroidExtensionsBase).tvMusic

/**
 * @return A [android.widget.TextView] with id `tvMusic`
 */
public val Fragment.tvMusic: TextView
get() = (this as AndroidExtensionsBase).tvMusic
