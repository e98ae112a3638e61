/*
 * Exposes five views of this layout as properties on Activity and Fragment, each looked up by its
 * R_2 id. For each view, a private inline property on AndroidExtensionsBase calls
 * findViewByIdCached with the id and the expected class. The public Activity and Fragment
 * properties cast their receiver to AndroidExtensionsBase and read that private property, so the
 * receiver must be an AndroidExtensionsBase or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_ktv_status_singing_over_atmosphere_danmu

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Single lookup shared by both public cl_root_comment properties, so changing the id or the view
 * class here changes both at once.
 */
private inline val AndroidExtensionsBase.cl_root_comment: ConstraintLayout
        get() = findViewByIdCached(this, R_2.id.cl_root_comment, ConstraintLayout::class.java)

/**
 * Use with [cl_root_comment][com.cyvarel.live.roomsdk.room.R_2.id.cl_root_comment]
 */
public val Activity.cl_root_comment: ConstraintLayout
        get() = (this as AndroidExtensionsBase).cl_root_comment

/**
 * Use with [cl_root_comment][com.cyvarel.live.roomsdk.room.R_2.id.cl_root_comment]
 */
public val Fragment.cl_root_comment: ConstraintLayout
        get() = (this as AndroidExtensionsBase).cl_root_comment

/**
 * The class passed here is the type that both public properties return, so the view with this id
 * in the inflated layout has to be an AppCompatImageView.
 */
private inline val AndroidExtensionsBase.iv_ktv_over_atmosphere_emoji: AppCompatImageView
        get() = findViewByIdCached(this, R_2.id.iv_ktv_over_atmosphere_emoji, AppCompatImageView::class.java)

/**
 * Use with [iv_ktv_over_atmosphere_emoji][com.cyvarel.live.roomsdk.room.R_2.id.iv_ktv_over_atmosphere_emoji]
 */
public val Activity.iv_ktv_over_atmosphere_emoji: AppCompatImageView
        get() = (this as AndroidExtensionsBase).iv_ktv_over_atmosphere_emoji

/**
 * Use with [iv_ktv_over_atmosphere_emoji][com.cyvarel.live.roomsdk.room.R_2.id.iv_ktv_over_atmosphere_emoji]
 */
public val Fragment.iv_ktv_over_atmosphere_emoji: AppCompatImageView
        get() = (this as AndroidExtensionsBase).iv_ktv_over_atmosphere_emoji

/**
 * Resolved as a TextView; each read of the public properties runs this getter again, because none
 * of the properties in this file keeps the result itself.
 */
private inline val AndroidExtensionsBase.tv_ktv_status_idle_song_name: TextView
        get() = findViewByIdCached(this, R_2.id.tv_ktv_status_idle_song_name, TextView::class.java)

/**
 * Use with [tv_ktv_status_idle_song_name][com.cyvarel.live.roomsdk.room.R_2.id.tv_ktv_status_idle_song_name]
 */
public val Activity.tv_ktv_status_idle_song_name: TextView
        get() = (this as AndroidExtensionsBase).tv_ktv_status_idle_song_name

/**
 * Use with [tv_ktv_status_idle_song_name][com.cyvarel.live.roomsdk.room.R_2.id.tv_ktv_status_idle_song_name]
 */
public val Fragment.tv_ktv_status_idle_song_name: TextView
        get() = (this as AndroidExtensionsBase).tv_ktv_status_idle_song_name

/**
 * Typed as plain View, so callers get only the base View API and need no cast beyond the receiver
 * cast to AndroidExtensionsBase.
 */
private inline val AndroidExtensionsBase.view_gap_right: View
        get() = findViewByIdCached(this, R_2.id.view_gap_right, View::class.java)

/**
 * Use with [view_gap_right][com.cyvarel.live.roomsdk.room.R_2.id.view_gap_right]
 */
public val Activity.view_gap_right: View
        get() = (this as AndroidExtensionsBase).view_gap_right

/**
 * Use with [view_gap_right][com.cyvarel.live.roomsdk.room.R_2.id.view_gap_right]
 */
public val Fragment.view_gap_right: View
        get() = (this as AndroidExtensionsBase).view_gap_right

/**
 * Same pattern as view_gap_right with its own id; the Activity and Fragment variants below differ
 * only in the receiver type they cast.
 */
private inline val AndroidExtensionsBase.view_gap_bottom: View
        get() = findViewByIdCached(this, R_2.id.view_gap_bottom, View::class.java)

/**
 * Use with [view_gap_bottom][com.cyvarel.live.roomsdk.room.R_2.id.view_gap_bottom]
 */
public val Activity.view_gap_bottom: View
        get() = (this as AndroidExtensionsBase).view_gap_bottom

/**
 * Use with [view_gap_bottom][com.cyvarel.live.roomsdk.room.R_2.id.view_gap_bottom]
 */
public val Fragment.view_gap_bottom: View
        get() = (this as AndroidExtensionsBase).view_gap_bottom
