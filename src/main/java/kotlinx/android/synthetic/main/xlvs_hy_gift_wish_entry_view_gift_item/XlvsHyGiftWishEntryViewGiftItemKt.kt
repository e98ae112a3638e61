/*
 * Exposes the gift item layout's iv_gift on an Activity or Fragment through findViewByIdCached,
 * using the same base R_2 id as the entry layout's iv_gift.
 */
package kotlinx.android.synthetic.main.xlvs_hy_gift_wish_entry_view_gift_item

import android.widget.ImageView

private inline val com.cytavel.kace.AndroidExtensionsBase.`iv_gift`: ImageView
    get()=findViewByIdCached(this, com.cyvarel.live.roomsdk.base.R_2.id.iv_gift, ImageView::class.java)

val android.app.Activity.`iv_gift`: ImageView
    get()=(this as com.cytavel.kace.AndroidExtensionsBase).`iv_gift`

val androidx.fragment.app.Fragment.`iv_gift`: ImageView
    get()=(this as com.cytavel.kace.AndroidExtensionsBase).`iv_gift`
