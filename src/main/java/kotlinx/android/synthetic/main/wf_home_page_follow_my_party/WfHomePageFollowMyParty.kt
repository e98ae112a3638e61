/*
 * Exposes the tvMyPartyTitle title and rvMyParty list of a layout as properties of an Activity or
 * Fragment, each looked up by id and class through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.wf_home_page_follow_my_party

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView

private val AndroidExtensionsBase.tvMyPartyTitle: TextView
    get() = this.findViewByIdCached(this, R_2.id.tvMyPartyTitle, TextView::class.java)

/**
 * The receiver is cast to AndroidExtensionsBase, so reading this on an Activity that does not
 * implement it throws ClassCastException.
 */
internal val Activity.tvMyPartyTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvMyPartyTitle, TextView::class.java)

/**
 * The same cast rule applies to a Fragment.
 */
internal val Fragment.tvMyPartyTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvMyPartyTitle, TextView::class.java)

private val AndroidExtensionsBase.rvMyParty: SafeRecyclerView
    get() = this.findViewByIdCached(this, R_2.id.rvMyParty, SafeRecyclerView::class.java)

internal val Activity.rvMyParty: SafeRecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.rvMyParty, SafeRecyclerView::class.java)

internal val Fragment.rvMyParty: SafeRecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.rvMyParty, SafeRecyclerView::class.java)
