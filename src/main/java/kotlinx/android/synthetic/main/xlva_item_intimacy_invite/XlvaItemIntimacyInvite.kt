/*
 * Exposes the intimacy invite item's content layout, icon, name, gold icon and money text on
 * Activity and Fragment. IDs come from R_2.id. Each public getter casts its receiver to
 * AndroidExtensionsBase and forwards to a private lookup of the declared type.
 */
package kotlinx.android.synthetic.main.xlva_item_intimacy_invite

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * The intimacy limited package declares a separate vl_content with the same receiver types, so a
 * file that star-imports both packages gets an ambiguous reference.
 */
private val AndroidExtensionsBase.vl_content: ConstraintLayout get() = findViewByIdCached(this, R_2.id.vl_content, ConstraintLayout::class.java)

val Activity.vl_content: ConstraintLayout get() = (this as AndroidExtensionsBase).vl_content

val Fragment.vl_content: ConstraintLayout get() = (this as AndroidExtensionsBase).vl_content

/**
 * Unlike iv_gold_icon, iv_icon is typed as WebImageView rather than ImageView, so callers reach
 * WebImageView's own members without a cast.
 */
private val AndroidExtensionsBase.iv_icon: WebImageView get() = findViewByIdCached(this, R_2.id.iv_icon, WebImageView::class.java)

val Activity.iv_icon: WebImageView get() = (this as AndroidExtensionsBase).iv_icon

val Fragment.iv_icon: WebImageView get() = (this as AndroidExtensionsBase).iv_icon

private val AndroidExtensionsBase.tv_name: TextView get() = findViewByIdCached(this, R_2.id.tv_name, TextView::class.java)

val Activity.tv_name: TextView get() = (this as AndroidExtensionsBase).tv_name

val Fragment.tv_name: TextView get() = (this as AndroidExtensionsBase).tv_name

private val AndroidExtensionsBase.iv_gold_icon: ImageView get() = findViewByIdCached(this, R_2.id.iv_gold_icon, ImageView::class.java)

val Activity.iv_gold_icon: ImageView get() = (this as AndroidExtensionsBase).iv_gold_icon

val Fragment.iv_gold_icon: ImageView get() = (this as AndroidExtensionsBase).iv_gold_icon

private val AndroidExtensionsBase.tv_money: TextView get() = findViewByIdCached(this, R_2.id.tv_money, TextView::class.java)

val Activity.tv_money: TextView get() = (this as AndroidExtensionsBase).tv_money

val Fragment.tv_money: TextView get() = (this as AndroidExtensionsBase).tv_money
