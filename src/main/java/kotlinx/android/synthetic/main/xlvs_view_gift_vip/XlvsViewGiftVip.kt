/*
 * Lets an Activity or a Fragment reach the widgets of the gift VIP layout through typed
 * properties. Each widget has one private inline getter on AndroidExtensionsBase that calls
 * findViewByIdCached with the receiver, its R_2.id entry and the widget class. The public Activity
 * and Fragment getters both cast their receiver to AndroidExtensionsBase and read that private
 * getter. This way the id and the type are written once per widget.
 */
package kotlinx.android.synthetic.main.xlvs_view_gift_vip

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.HorizontalAutoscrollLayout
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Because this getter is inline, its body is expanded into both public getters below, so they run
 * the same lookup.
 */
private inline val AndroidExtensionsBase.iv_level: WebImageView
    get() = findViewByIdCached(this, R_2.id.iv_level, WebImageView::class.java)

/**
 * The cast is not checked at compile time. Reading this from an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException.
 */
public val Activity.iv_level: WebImageView
    get() = (this as AndroidExtensionsBase).iv_level

public val Fragment.iv_level: WebImageView
    get() = (this as AndroidExtensionsBase).iv_level

private inline val AndroidExtensionsBase.iv_go: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_go, ImageView::class.java)

public val Activity.iv_go: ImageView
    get() = (this as AndroidExtensionsBase).iv_go

public val Fragment.iv_go: ImageView
    get() = (this as AndroidExtensionsBase).iv_go

private inline val AndroidExtensionsBase.tv_level: TextView
    get() = findViewByIdCached(this, R_2.id.tv_level, TextView::class.java)

public val Activity.tv_level: TextView
    get() = (this as AndroidExtensionsBase).tv_level

public val Fragment.tv_level: TextView
    get() = (this as AndroidExtensionsBase).tv_level

private inline val AndroidExtensionsBase.scroll: HorizontalAutoscrollLayout
    get() = findViewByIdCached(this, R_2.id.scroll, HorizontalAutoscrollLayout::class.java)

public val Activity.scroll: HorizontalAutoscrollLayout
    get() = (this as AndroidExtensionsBase).scroll

public val Fragment.scroll: HorizontalAutoscrollLayout
    get() = (this as AndroidExtensionsBase).scroll

private inline val AndroidExtensionsBase.tv_content: TextView
    get() = findViewByIdCached(this, R_2.id.tv_content, TextView::class.java)

public val Activity.tv_content: TextView
    get() = (this as AndroidExtensionsBase).tv_content

public val Fragment.tv_content: TextView
    get() = (this as AndroidExtensionsBase).tv_content

private inline val AndroidExtensionsBase.progress: ProgressBar
    get() = findViewByIdCached(this, R_2.id.progress, ProgressBar::class.java)

public val Activity.progress: ProgressBar
    get() = (this as AndroidExtensionsBase).progress

/**
 * The Fragment getters follow the same rule as the Activity ones: the fragment itself, not its
 * view, has to implement AndroidExtensionsBase.
 */
public val Fragment.progress: ProgressBar
    get() = (this as AndroidExtensionsBase).progress

private inline val AndroidExtensionsBase.tv_hint: TextView
    get() = findViewByIdCached(this, R_2.id.tv_hint, TextView::class.java)

public val Activity.tv_hint: TextView
    get() = (this as AndroidExtensionsBase).tv_hint

public val Fragment.tv_hint: TextView
    get() = (this as AndroidExtensionsBase).tv_hint
