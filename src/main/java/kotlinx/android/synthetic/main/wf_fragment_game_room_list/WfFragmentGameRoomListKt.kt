/*
 * Exposes four widgets of the wf_fragment_game_room_list layout to an Activity or Fragment: the
 * BaseSmartRefreshLoadLayout, the empty-state LinearLayout with its message TextView, and a
 * ProgressBar. Each follows one pattern. A private getter on AndroidExtensionsBase passes the
 * receiver, the R_2 id and the expected class to findViewByIdCached. Public Activity and Fragment
 * getters then cast themselves to AndroidExtensionsBase and reuse that getter.
 */
package kotlinx.android.synthetic.main.wf_fragment_game_room_list

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The getter keeps no field, so each read calls findViewByIdCached again.
 */
private val AndroidExtensionsBase.refresh_layout: BaseSmartRefreshLoadLayout
    get() = findViewByIdCached(this, R_2.id.refresh_layout, BaseSmartRefreshLoadLayout::class.java)

val Activity.refresh_layout: BaseSmartRefreshLoadLayout
    get() = (this as AndroidExtensionsBase).refresh_layout

val Fragment.refresh_layout: BaseSmartRefreshLoadLayout
    get() = (this as AndroidExtensionsBase).refresh_layout

private val AndroidExtensionsBase.empty_state: LinearLayout
    get() = findViewByIdCached(this, R_2.id.empty_state, LinearLayout::class.java)

val Activity.empty_state: LinearLayout
    get() = (this as AndroidExtensionsBase).empty_state

val Fragment.empty_state: LinearLayout
    get() = (this as AndroidExtensionsBase).empty_state

private val AndroidExtensionsBase.empty_message: TextView
    get() = findViewByIdCached(this, R_2.id.empty_message, TextView::class.java)

val Activity.empty_message: TextView
    get() = (this as AndroidExtensionsBase).empty_message

val Fragment.empty_message: TextView
    get() = (this as AndroidExtensionsBase).empty_message

private val AndroidExtensionsBase.list_loading: ProgressBar
    get() = findViewByIdCached(this, R_2.id.list_loading, ProgressBar::class.java)

val Activity.list_loading: ProgressBar
    get() = (this as AndroidExtensionsBase).list_loading

val Fragment.list_loading: ProgressBar
    get() = (this as AndroidExtensionsBase).list_loading
