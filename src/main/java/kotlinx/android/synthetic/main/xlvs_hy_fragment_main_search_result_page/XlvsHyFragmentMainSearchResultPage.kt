/*
 * Exposes three views as extension properties on Activity and Fragment, each found by a literal
 * numeric id. Every Activity or Fragment getter casts its receiver to AndroidExtensionsBase and
 * forwards to a private getter. That getter passes the receiver, the id and the expected class to
 * findViewByIdCached, so the receiver must implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_main_search_result_page

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView

private inline val AndroidExtensionsBase.rv_search_result: BaseSmartRefreshLoadLayout
    get() = findViewByIdCached(this, 2131365754, BaseSmartRefreshLoadLayout::class.java)

/**
 * The cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase. As
 * an extension property it has no backing field, so every read repeats the lookup.
 */
internal inline val Activity.rv_search_result: BaseSmartRefreshLoadLayout
    get() = (this as AndroidExtensionsBase).rv_search_result

internal inline val Fragment.rv_search_result: BaseSmartRefreshLoadLayout
    get() = (this as AndroidExtensionsBase).rv_search_result

private inline val AndroidExtensionsBase.tvEmptyData: TextView
    get() = findViewByIdCached(this, 2131366252, TextView::class.java)

internal inline val Activity.tvEmptyData: TextView
    get() = (this as AndroidExtensionsBase).tvEmptyData

internal inline val Fragment.tvEmptyData: TextView
    get() = (this as AndroidExtensionsBase).tvEmptyData

private inline val AndroidExtensionsBase.rv_recommend: SafeRecyclerView
    get() = findViewByIdCached(this, 2131365751, SafeRecyclerView::class.java)

internal inline val Activity.rv_recommend: SafeRecyclerView
    get() = (this as AndroidExtensionsBase).rv_recommend

internal inline val Fragment.rv_recommend: SafeRecyclerView
    get() = (this as AndroidExtensionsBase).rv_recommend
