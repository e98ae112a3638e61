/*
 * Gives Activity and Fragment receivers typed access to five views of an item layout, with a
 * private twin of each property on AndroidExtensionsBase. Every public getter casts its receiver
 * to AndroidExtensionsBase, then passes itself, a RoomResources id and the expected widget class
 * to findViewByIdCached. The host Activity or Fragment must therefore implement that interface.
 * This file keeps no state, and each read goes through that call again.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_gift_pack_first_recharge

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * The private variant makes the same call on a receiver that is already an AndroidExtensionsBase,
 * so no cast is needed.
 */
private val AndroidExtensionsBase.iv_icon: WebImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_icon, WebImageView::class.java)

public val Activity.iv_icon: WebImageView
    get() {
        // An unchecked `as` cast: if the Activity does not implement AndroidExtensionsBase, every
        // read throws ClassCastException here.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.iv_icon, WebImageView::class.java)
    }

public val Fragment.iv_icon: WebImageView
    get() {
        // Same cast for Fragment receivers. The fragment itself, not its activity, is passed as
        // the first argument.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.iv_icon, WebImageView::class.java)
    }

private val AndroidExtensionsBase.tv_name: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_name, TextView::class.java)

public val Activity.tv_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.tv_name, TextView::class.java)
    }

public val Fragment.tv_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.tv_name, TextView::class.java)
    }

private val AndroidExtensionsBase.tv_money: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_money, TextView::class.java)

public val Activity.tv_money: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.tv_money, TextView::class.java)
    }

public val Fragment.tv_money: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.tv_money, TextView::class.java)
    }

/**
 * ivGoldIcon is typed as a plain ImageView, while iv_icon expects WebImageView, so the class
 * argument differs per property and must match the declared type.
 */
private val AndroidExtensionsBase.ivGoldIcon: ImageView
    get() = findViewByIdCached(this, RoomResources.id.ivGoldIcon, ImageView::class.java)

public val Activity.ivGoldIcon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.ivGoldIcon, ImageView::class.java)
    }

public val Fragment.ivGoldIcon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.ivGoldIcon, ImageView::class.java)
    }

private val AndroidExtensionsBase.tv_day: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_day, TextView::class.java)

public val Activity.tv_day: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.tv_day, TextView::class.java)
    }

public val Fragment.tv_day: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.tv_day, TextView::class.java)
    }
