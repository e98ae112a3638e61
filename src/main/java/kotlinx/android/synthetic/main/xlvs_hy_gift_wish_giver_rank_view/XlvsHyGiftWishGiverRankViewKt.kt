/*
 * Exposes three giver image views of the giver rank layout on an Activity or Fragment. Each has a
 * private getter on AndroidExtensionsBase calling findViewByIdCached, plus Activity and Fragment
 * getters that cast the host and delegate, throwing ClassCastException if the host is not an
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_hy_gift_wish_giver_rank_view

import android.widget.ImageView

/**
 * Ids here come from com.cyvarel.live.roomsdk.room.R_2, not the base R_2 used by the gift wish entry
 * layouts. Swapping them would resolve a different id.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.`iv_giver_1`: ImageView
    get()=findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.iv_giver_1, ImageView::class.java)

val android.app.Activity.`iv_giver_1`: ImageView
    get()=(this as com.cytavel.kace.AndroidExtensionsBase).`iv_giver_1`

val androidx.fragment.app.Fragment.`iv_giver_1`: ImageView
    get()=(this as com.cytavel.kace.AndroidExtensionsBase).`iv_giver_1`

/**
 * Same pattern as iv_giver_1; only the numeric suffix separates the three ids, so a wrong digit
 * returns another giver's view without any error.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.`iv_giver_2`: ImageView
    get()=findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.iv_giver_2, ImageView::class.java)

val android.app.Activity.`iv_giver_2`: ImageView
    get()=(this as com.cytavel.kace.AndroidExtensionsBase).`iv_giver_2`

val androidx.fragment.app.Fragment.`iv_giver_2`: ImageView
    get()=(this as com.cytavel.kace.AndroidExtensionsBase).`iv_giver_2`

private inline val com.cytavel.kace.AndroidExtensionsBase.`iv_giver_3`: ImageView
    get()=findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.iv_giver_3, ImageView::class.java)

val android.app.Activity.`iv_giver_3`: ImageView
    get()=(this as com.cytavel.kace.AndroidExtensionsBase).`iv_giver_3`

val androidx.fragment.app.Fragment.`iv_giver_3`: ImageView
    get()=(this as com.cytavel.kace.AndroidExtensionsBase).`iv_giver_3`
