/*
 * Gives an Activity or a Fragment direct access to the three widgets of the
 * wf_fragment_entertainment_order_list layout. Each widget has one private getter on
 * AndroidExtensionsBase that calls findViewByIdCached with the receiver, its R_2 id and its class.
 * The public Activity and Fragment getters cast the receiver and forward to that getter, so both
 * share one lookup.
 */
package kotlinx.android.synthetic.main.wf_fragment_entertainment_order_list

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.EntertainmentOrderTopFadingRecyclerView

private val AndroidExtensionsBase.wiv_refresh_header: WebImageView
    get() = findViewByIdCached(this, R_2.id.wiv_refresh_header, WebImageView::class.java)

/**
 * The compiler does not check this cast. Reading it from an Activity or Fragment that does not
 * implement AndroidExtensionsBase throws ClassCastException.
 */
val Activity.wiv_refresh_header: WebImageView
    get() = (this as AndroidExtensionsBase).wiv_refresh_header

val Fragment.wiv_refresh_header: WebImageView
    get() = (this as AndroidExtensionsBase).wiv_refresh_header

private val AndroidExtensionsBase.rv_hosts: EntertainmentOrderTopFadingRecyclerView
    get() = findViewByIdCached(this, R_2.id.rv_hosts, EntertainmentOrderTopFadingRecyclerView::class.java)

val Activity.rv_hosts: EntertainmentOrderTopFadingRecyclerView
    get() = (this as AndroidExtensionsBase).rv_hosts

val Fragment.rv_hosts: EntertainmentOrderTopFadingRecyclerView
    get() = (this as AndroidExtensionsBase).rv_hosts

private val AndroidExtensionsBase.empty_view: EmptyView
    get() = findViewByIdCached(this, R_2.id.empty_view, EmptyView::class.java)

val Activity.empty_view: EmptyView
    get() = (this as AndroidExtensionsBase).empty_view

val Fragment.empty_view: EmptyView
    get() = (this as AndroidExtensionsBase).empty_view
