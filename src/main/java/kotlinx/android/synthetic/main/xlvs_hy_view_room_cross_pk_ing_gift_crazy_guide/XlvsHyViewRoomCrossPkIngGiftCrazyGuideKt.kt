/*
 * Gives an Activity or Fragment typed access to the three views of the cross PK gift guide layout.
 * Each public getter casts its receiver to AndroidExtensionsBase and reads a private inline
 * property. That property calls findViewByIdCached with the receiver as both target and first
 * argument. The cast throws ClassCastException when the host does not implement
 * AndroidExtensionsBase, so only such hosts can use these properties.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_room_cross_pk_ing_gift_crazy_guide

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * This is private so that callers go through the Activity and Fragment getters below.
 */
private inline val AndroidExtensionsBase.tvPropDesc: TextView
    get() = this.findViewByIdCached(this, R_2.id.tvPropDesc, TextView::class.java)

public val Activity.tvPropDesc: TextView
    get() = (this as AndroidExtensionsBase).tvPropDesc

public val Fragment.tvPropDesc: TextView
    get() = (this as AndroidExtensionsBase).tvPropDesc

private inline val AndroidExtensionsBase.wivGiftIcon: WebImageView
    get() = this.findViewByIdCached(this, R_2.id.wivGiftIcon, WebImageView::class.java)

public val Activity.wivGiftIcon: WebImageView
    get() = (this as AndroidExtensionsBase).wivGiftIcon

public val Fragment.wivGiftIcon: WebImageView
    get() = (this as AndroidExtensionsBase).wivGiftIcon

private inline val AndroidExtensionsBase.wivPropIcon: WebImageView
    get() = this.findViewByIdCached(this, R_2.id.wivPropIcon, WebImageView::class.java)

public val Activity.wivPropIcon: WebImageView
    get() = (this as AndroidExtensionsBase).wivPropIcon

public val Fragment.wivPropIcon: WebImageView
    get() = (this as AndroidExtensionsBase).wivPropIcon
