/*
 * Exposes views for five ids from R_2 as properties on Activity and Fragment. Each id has one
 * private property declared on AndroidExtensionsBase, which calls findViewByIdCached with the id
 * and the expected class. Every public property casts its receiver to AndroidExtensionsBase and
 * reads that private property. So an Activity or Fragment using these must implement
 * AndroidExtensionsBase, or the cast throws ClassCastException on the first read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_live_auction_status

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The same object is both the receiver and the first argument of findViewByIdCached. This is why
 * the Activity and Fragment variants can share this single getter.
 */
private val AndroidExtensionsBase.tvSelectGuest: android.widget.TextView
    get() = this.findViewByIdCached(this, R_2.id.tvSelectGuest, android.widget.TextView::class.java)
val android.app.Activity.tvSelectGuest: android.widget.TextView get() = (this as AndroidExtensionsBase).tvSelectGuest
/**
 * The Fragment variant takes the same path as the Activity one; only the receiver type the caller
 * sees differs.
 */
val androidx.fragment.app.Fragment.tvSelectGuest: android.widget.TextView get() = (this as AndroidExtensionsBase).tvSelectGuest

private val AndroidExtensionsBase.view_connect_select: android.view.View
    get() = this.findViewByIdCached(this, R_2.id.view_connect_select, android.view.View::class.java)
val android.app.Activity.view_connect_select: android.view.View get() = (this as AndroidExtensionsBase).view_connect_select
val androidx.fragment.app.Fragment.view_connect_select: android.view.View get() = (this as AndroidExtensionsBase).view_connect_select

private val AndroidExtensionsBase.tvBeginAuction: android.widget.TextView
    get() = this.findViewByIdCached(this, R_2.id.tvBeginAuction, android.widget.TextView::class.java)
val android.app.Activity.tvBeginAuction: android.widget.TextView get() = (this as AndroidExtensionsBase).tvBeginAuction
val androidx.fragment.app.Fragment.tvBeginAuction: android.widget.TextView get() = (this as AndroidExtensionsBase).tvBeginAuction

private val AndroidExtensionsBase.view_connect_announce: android.view.View
    get() = this.findViewByIdCached(this, R_2.id.view_connect_announce, android.view.View::class.java)
val android.app.Activity.view_connect_announce: android.view.View get() = (this as AndroidExtensionsBase).view_connect_announce
val androidx.fragment.app.Fragment.view_connect_announce: android.view.View get() = (this as AndroidExtensionsBase).view_connect_announce

private val AndroidExtensionsBase.tvSendBlessings: android.widget.TextView
    get() = this.findViewByIdCached(this, R_2.id.tvSendBlessings, android.widget.TextView::class.java)
val android.app.Activity.tvSendBlessings: android.widget.TextView get() = (this as AndroidExtensionsBase).tvSendBlessings
val androidx.fragment.app.Fragment.tvSendBlessings: android.widget.TextView get() = (this as AndroidExtensionsBase).tvSendBlessings
