/*
 * Gives Activity and Fragment typed properties for two views keyed by RoomResources.id. Each
 * public getter casts its receiver to AndroidExtensionsBase and uses a private inline getter that
 * calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_template_switch_item

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Because this getter is private inline, its body is inlined into the Activity and Fragment
 * getters. The class literal fixes the returned type.
 */
private inline val AndroidExtensionsBase.tvTemplate: FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.tvTemplate, FilletTextView::class.java)

/**
 * An Activity that does not implement AndroidExtensionsBase throws ClassCastException here on
 * first access.
 */
val Activity.tvTemplate: FilletTextView
    get() = (this as AndroidExtensionsBase).tvTemplate

val Fragment.tvTemplate: FilletTextView
    get() = (this as AndroidExtensionsBase).tvTemplate

private inline val AndroidExtensionsBase.view_red_dot: View
    get() = findViewByIdCached(this, RoomResources.id.view_red_dot, View::class.java)

val Activity.view_red_dot: View
    get() = (this as AndroidExtensionsBase).view_red_dot

val Fragment.view_red_dot: View
    get() = (this as AndroidExtensionsBase).view_red_dot
