/*
 * Publishes nine child views as typed properties on Activity and Fragment. For each view, a
 * private AndroidExtensionsBase extension calls findViewByIdCached with that view's fixed id and
 * class. The Activity and Fragment properties cast their receiver to AndroidExtensionsBase and
 * forward to it. Adding a view therefore means adding all three properties with a matching name,
 * id and type.
 */
package kotlinx.android.synthetic.main.layout_menu_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase
private inline val AndroidExtensionsBase.iv_left: ImageView
    get() = findViewByIdCached(this, 2131364320, ImageView::class.java)

/**
 * The cast changes the static receiver type, so this call binds to the private extension above
 * instead of recursing.
 */
public val Activity.iv_left: ImageView
    get() = (this as AndroidExtensionsBase).iv_left

public val Fragment.iv_left: ImageView
    get() = (this as AndroidExtensionsBase).iv_left

private inline val AndroidExtensionsBase.tv_left: TextView
    get() = findViewByIdCached(this, 2131367022, TextView::class.java)

public val Activity.tv_left: TextView
    get() = (this as AndroidExtensionsBase).tv_left

public val Fragment.tv_left: TextView
    get() = (this as AndroidExtensionsBase).tv_left

private inline val AndroidExtensionsBase.tv_left_desc: TextView
    get() = findViewByIdCached(this, 2131367024, TextView::class.java)

public val Activity.tv_left_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_left_desc

public val Fragment.tv_left_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_left_desc

private inline val AndroidExtensionsBase.tv_right: TextView
    get() = findViewByIdCached(this, 2131367252, TextView::class.java)

public val Activity.tv_right: TextView
    get() = (this as AndroidExtensionsBase).tv_right

public val Fragment.tv_right: TextView
    get() = (this as AndroidExtensionsBase).tv_right

/**
 * ftvDot and tv_left_status share the FilletTextView class and differ only by id, so swapping
 * their ids would still compile.
 */
private inline val AndroidExtensionsBase.ftvDot: FilletTextView
    get() = findViewByIdCached(this, 2131363325, FilletTextView::class.java)

public val Activity.ftvDot: FilletTextView
    get() = (this as AndroidExtensionsBase).ftvDot

public val Fragment.ftvDot: FilletTextView
    get() = (this as AndroidExtensionsBase).ftvDot

private inline val AndroidExtensionsBase.tv_left_status: FilletTextView
    get() = findViewByIdCached(this, 2131367025, FilletTextView::class.java)

public val Activity.tv_left_status: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_left_status

public val Fragment.tv_left_status: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_left_status

private inline val AndroidExtensionsBase.webImageView: WebImageView
    get() = findViewByIdCached(this, 2131367866, WebImageView::class.java)

public val Activity.webImageView: WebImageView
    get() = (this as AndroidExtensionsBase).webImageView

public val Fragment.webImageView: WebImageView
    get() = (this as AndroidExtensionsBase).webImageView

/**
 * Despite the similar name, this property has its own id and class, so iv_right2 and iv_right
 * resolve to two different views.
 */
private inline val AndroidExtensionsBase.iv_right2: AppCompatImageView
    get() = findViewByIdCached(this, 2131364466, AppCompatImageView::class.java)

public val Activity.iv_right2: AppCompatImageView
    get() = (this as AndroidExtensionsBase).iv_right2

public val Fragment.iv_right2: AppCompatImageView
    get() = (this as AndroidExtensionsBase).iv_right2

private inline val AndroidExtensionsBase.iv_right: RtlImageView
    get() = findViewByIdCached(this, 2131364465, RtlImageView::class.java)

public val Activity.iv_right: RtlImageView
    get() = (this as AndroidExtensionsBase).iv_right

/**
 * A Fragment that does not implement AndroidExtensionsBase fails this cast with ClassCastException
 * on first access, not at compile time.
 */
public val Fragment.iv_right: RtlImageView
    get() = (this as AndroidExtensionsBase).iv_right
