/*
 * Exposes views of the diamond-to-gold chat item layout as properties on Activity and Fragment.
 * Each id has one private getter on AndroidExtensionsBase, which resolves the view through
 * findViewByIdCached with the receiver, the R_2 id and the expected class. Each id also has two
 * public getters that cast the Activity or Fragment to AndroidExtensionsBase and delegate to that
 * private getter. The compiler does not check the cast, so the host must implement
 * AndroidExtensionsBase. Otherwise, reading any of these properties throws ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_item_chat_diamond_to_gold

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * Private, so outside code reaches this view only through the Activity and Fragment getters below,
 * and both of them route through this one lookup.
 */
private val AndroidExtensionsBase.anim_avatar: AvatarView
    get() = findViewByIdCached(this, R_2.id.anim_avatar, AvatarView::class.java)

public val Activity.anim_avatar: AvatarView
    get() = (this as AndroidExtensionsBase).anim_avatar

/**
 * Works only for a Fragment subclass that also implements AndroidExtensionsBase; a plain Fragment
 * fails the cast on first read.
 */
public val Fragment.anim_avatar: AvatarView
    get() = (this as AndroidExtensionsBase).anim_avatar

private val AndroidExtensionsBase.ll_content: LinearLayout
    get() = findViewByIdCached(this, R_2.id.ll_content, LinearLayout::class.java)

public val Activity.ll_content: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_content

public val Fragment.ll_content: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_content

private val AndroidExtensionsBase.tvTitle: TextView
    get() = findViewByIdCached(this, R_2.id.tvTitle, TextView::class.java)

public val Activity.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle

private val AndroidExtensionsBase.tvOrderId: TextView
    get() = findViewByIdCached(this, R_2.id.tvOrderId, TextView::class.java)

public val Activity.tvOrderId: TextView
    get() = (this as AndroidExtensionsBase).tvOrderId

public val Fragment.tvOrderId: TextView
    get() = (this as AndroidExtensionsBase).tvOrderId

private val AndroidExtensionsBase.tvCoinsCount: TextView
    get() = findViewByIdCached(this, R_2.id.tvCoinsCount, TextView::class.java)

public val Activity.tvCoinsCount: TextView
    get() = (this as AndroidExtensionsBase).tvCoinsCount

public val Fragment.tvCoinsCount: TextView
    get() = (this as AndroidExtensionsBase).tvCoinsCount

private val AndroidExtensionsBase.tvGoDetail: TextView
    get() = findViewByIdCached(this, R_2.id.tvGoDetail, TextView::class.java)

public val Activity.tvGoDetail: TextView
    get() = (this as AndroidExtensionsBase).tvGoDetail

public val Fragment.tvGoDetail: TextView
    get() = (this as AndroidExtensionsBase).tvGoDetail
