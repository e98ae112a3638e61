/*
 * Offers the update item's icon and text views on Activity and Fragment receivers by casting the
 * receiver to AndroidExtensionsBase and reading a private inline property that calls
 * findViewByIdCached with an id from the base module's R.
 */
@file:JvmName("XlvsViewVipUpdateItemKt")

package kotlinx.android.synthetic.main.xlvs_view_vip_update_item

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.base.R

/*
 * Synthetic extension properties for the views of the xlvs_view_vip_update_item layout,
 * resolved through the view cache of AndroidExtensionsBase.
 */

private inline val AndroidExtensionsBase.iv_icon: WebImageView
    get() = findViewByIdCached(this, R.id.iv_icon, WebImageView::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase.
 */
public val Activity.iv_icon: WebImageView
    get() = (this as AndroidExtensionsBase).iv_icon

public val Fragment.iv_icon: WebImageView
    get() = (this as AndroidExtensionsBase).iv_icon

private inline val AndroidExtensionsBase.tv_content: TextView
    get() = findViewByIdCached(this, R.id.tv_content, TextView::class.java)

public val Activity.tv_content: TextView
    get() = (this as AndroidExtensionsBase).tv_content

public val Fragment.tv_content: TextView
    get() = (this as AndroidExtensionsBase).tv_content
