/*
 * Exposes the views of a music-list sheet as extension properties on Activity and Fragment, each
 * backed by a private inline getter on AndroidExtensionsBase. A public getter casts its receiver
 * to AndroidExtensionsBase and reads the private property. That property's body is inlined into
 * the getter and calls findViewByIdCached with the receiver, an id from RoomResources.id and the
 * expected class. Every view follows this same three-property pattern, so adding one means adding
 * the private lookup and both public wrappers with a matching id and class.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_live_music_list

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.infra.widget.AmplifyTouchSeekBarLayout

/**
 * Private, so only the Activity and Fragment wrappers below can reach it; because it is inline,
 * its body is copied into each wrapper. The receiver is passed both as the object the call is made
 * on and as its first argument.
 */
private inline val AndroidExtensionsBase.dim_view: View
  get() {
    return this.findViewByIdCached<View>(this, RoomResources.id.dim_view, View::class.java)
  }

/**
 * The cast throws ClassCastException at run time for an Activity that does not implement
 * AndroidExtensionsBase, so this may only be read on activities that do. View.dim_view in the
 * membership-fee package uses the same id; the import at the use site decides which one applies.
 */
public val Activity.dim_view: View
  get() {
    return (this as AndroidExtensionsBase).dim_view
  }

/**
 * The same precondition holds for Fragment; both wrappers share one private lookup and so always
 * resolve the same id.
 */
public val Fragment.dim_view: View
  get() {
    return (this as AndroidExtensionsBase).dim_view
  }

private inline val AndroidExtensionsBase.layout_sheet_dialog: FilletLinearLayout
  get() {
    return this.findViewByIdCached<FilletLinearLayout>(this, RoomResources.id.layout_sheet_dialog, FilletLinearLayout::class.java)
  }

public val Activity.layout_sheet_dialog: FilletLinearLayout
  get() {
    return (this as AndroidExtensionsBase).layout_sheet_dialog
  }

public val Fragment.layout_sheet_dialog: FilletLinearLayout
  get() {
    return (this as AndroidExtensionsBase).layout_sheet_dialog
  }

/**
 * ll_music_list and ll_music_empty below share the LinearLayout type but use separate ids, and
 * only the id tells them apart.
 */
private inline val AndroidExtensionsBase.ll_music_list: LinearLayout
  get() {
    return this.findViewByIdCached<LinearLayout>(this, RoomResources.id.ll_music_list, LinearLayout::class.java)
  }

public val Activity.ll_music_list: LinearLayout
  get() {
    return (this as AndroidExtensionsBase).ll_music_list
  }

public val Fragment.ll_music_list: LinearLayout
  get() {
    return (this as AndroidExtensionsBase).ll_music_list
  }

private inline val AndroidExtensionsBase.recycler_view: RecyclerView
  get() {
    return this.findViewByIdCached<RecyclerView>(this, RoomResources.id.recycler_view, RecyclerView::class.java)
  }

public val Activity.recycler_view: RecyclerView
  get() {
    return (this as AndroidExtensionsBase).recycler_view
  }

public val Fragment.recycler_view: RecyclerView
  get() {
    return (this as AndroidExtensionsBase).recycler_view
  }

/**
 * This and rl_playseekbar_parent are both AmplifyTouchSeekBarLayout and differ only in the id
 * passed, so swapping the ids still compiles but returns the other container.
 */
private inline val AndroidExtensionsBase.rl_seekbar_parent: AmplifyTouchSeekBarLayout
  get() {
    return this.findViewByIdCached<AmplifyTouchSeekBarLayout>(this, RoomResources.id.rl_seekbar_parent, AmplifyTouchSeekBarLayout::class.java)
  }

public val Activity.rl_seekbar_parent: AmplifyTouchSeekBarLayout
  get() {
    return (this as AndroidExtensionsBase).rl_seekbar_parent
  }

public val Fragment.rl_seekbar_parent: AmplifyTouchSeekBarLayout
  get() {
    return (this as AndroidExtensionsBase).rl_seekbar_parent
  }

/**
 * seekBar and playSeekBar are both AppCompatSeekBar; as with their parents, only the id
 * distinguishes them.
 */
private inline val AndroidExtensionsBase.seekBar: AppCompatSeekBar
  get() {
    return this.findViewByIdCached<AppCompatSeekBar>(this, RoomResources.id.seekBar, AppCompatSeekBar::class.java)
  }

public val Activity.seekBar: AppCompatSeekBar
  get() {
    return (this as AndroidExtensionsBase).seekBar
  }

public val Fragment.seekBar: AppCompatSeekBar
  get() {
    return (this as AndroidExtensionsBase).seekBar
  }

/**
 * Only returns the view; no text is read or set here, and tvDuration below works the same way.
 */
private inline val AndroidExtensionsBase.tvBeginTime: TextView
  get() {
    return this.findViewByIdCached<TextView>(this, RoomResources.id.tvBeginTime, TextView::class.java)
  }

public val Activity.tvBeginTime: TextView
  get() {
    return (this as AndroidExtensionsBase).tvBeginTime
  }

public val Fragment.tvBeginTime: TextView
  get() {
    return (this as AndroidExtensionsBase).tvBeginTime
  }

private inline val AndroidExtensionsBase.rl_playseekbar_parent: AmplifyTouchSeekBarLayout
  get() {
    return this.findViewByIdCached<AmplifyTouchSeekBarLayout>(this, RoomResources.id.rl_playseekbar_parent,
        AmplifyTouchSeekBarLayout::class.java)
  }

public val Activity.rl_playseekbar_parent: AmplifyTouchSeekBarLayout
  get() {
    return (this as AndroidExtensionsBase).rl_playseekbar_parent
  }

public val Fragment.rl_playseekbar_parent: AmplifyTouchSeekBarLayout
  get() {
    return (this as AndroidExtensionsBase).rl_playseekbar_parent
  }

private inline val AndroidExtensionsBase.playSeekBar: AppCompatSeekBar
  get() {
    return this.findViewByIdCached<AppCompatSeekBar>(this, RoomResources.id.playSeekBar, AppCompatSeekBar::class.java)
  }

public val Activity.playSeekBar: AppCompatSeekBar
  get() {
    return (this as AndroidExtensionsBase).playSeekBar
  }

public val Fragment.playSeekBar: AppCompatSeekBar
  get() {
    return (this as AndroidExtensionsBase).playSeekBar
  }

private inline val AndroidExtensionsBase.tvDuration: TextView
  get() {
    return this.findViewByIdCached<TextView>(this, RoomResources.id.tvDuration, TextView::class.java)
  }

public val Activity.tvDuration: TextView
  get() {
    return (this as AndroidExtensionsBase).tvDuration
  }

public val Fragment.tvDuration: TextView
  get() {
    return (this as AndroidExtensionsBase).tvDuration
  }

/**
 * iv_change, iv_play and iv_music are ImageView, while iv_pre and iv_next use RtlImageView. The
 * class argument, the generic argument and the declared type must all agree, because the found
 * view is returned as that type.
 */
private inline val AndroidExtensionsBase.iv_change: ImageView
  get() {
    return this.findViewByIdCached<ImageView>(this, RoomResources.id.iv_change, ImageView::class.java)
  }

public val Activity.iv_change: ImageView
  get() {
    return (this as AndroidExtensionsBase).iv_change
  }

public val Fragment.iv_change: ImageView
  get() {
    return (this as AndroidExtensionsBase).iv_change
  }

private inline val AndroidExtensionsBase.iv_play: ImageView
  get() {
    return this.findViewByIdCached<ImageView>(this, RoomResources.id.iv_play, ImageView::class.java)
  }

public val Activity.iv_play: ImageView
  get() {
    return (this as AndroidExtensionsBase).iv_play
  }

public val Fragment.iv_play: ImageView
  get() {
    return (this as AndroidExtensionsBase).iv_play
  }

private inline val AndroidExtensionsBase.iv_pre: RtlImageView
  get() {
    return this.findViewByIdCached<RtlImageView>(this, RoomResources.id.iv_pre, RtlImageView::class.java)
  }

public val Activity.iv_pre: RtlImageView
  get() {
    return (this as AndroidExtensionsBase).iv_pre
  }

public val Fragment.iv_pre: RtlImageView
  get() {
    return (this as AndroidExtensionsBase).iv_pre
  }

private inline val AndroidExtensionsBase.iv_next: RtlImageView
  get() {
    return this.findViewByIdCached<RtlImageView>(this, RoomResources.id.iv_next, RtlImageView::class.java)
  }

public val Activity.iv_next: RtlImageView
  get() {
    return (this as AndroidExtensionsBase).iv_next
  }

public val Fragment.iv_next: RtlImageView
  get() {
    return (this as AndroidExtensionsBase).iv_next
  }

private inline val AndroidExtensionsBase.iv_music: ImageView
  get() {
    return this.findViewByIdCached<ImageView>(this, RoomResources.id.iv_music, ImageView::class.java)
  }

public val Activity.iv_music: ImageView
  get() {
    return (this as AndroidExtensionsBase).iv_music
  }

public val Fragment.iv_music: ImageView
  get() {
    return (this as AndroidExtensionsBase).iv_music
  }

private inline val AndroidExtensionsBase.ll_music_empty: LinearLayout
  get() {
    return this.findViewByIdCached<LinearLayout>(this, RoomResources.id.ll_music_empty, LinearLayout::class.java)
  }

public val Activity.ll_music_empty: LinearLayout
  get() {
    return (this as AndroidExtensionsBase).ll_music_empty
  }

public val Fragment.ll_music_empty: LinearLayout
  get() {
    return (this as AndroidExtensionsBase).ll_music_empty
  }

private inline val AndroidExtensionsBase.tv_upload_music: FilletTextView
  get() {
    return this.findViewByIdCached<FilletTextView>(this, RoomResources.id.tv_upload_music, FilletTextView::class.java)
  }

public val Activity.tv_upload_music: FilletTextView
  get() {
    return (this as AndroidExtensionsBase).tv_upload_music
  }

/**
 * Like every wrapper here, this calls the lookup again on each read, so a caller using the view
 * several times can hold it in a local.
 */
public val Fragment.tv_upload_music: FilletTextView
  get() {
    return (this as AndroidExtensionsBase).tv_upload_music
  }
