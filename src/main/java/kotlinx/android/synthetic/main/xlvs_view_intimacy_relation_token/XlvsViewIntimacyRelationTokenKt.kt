/*
 * Supplies named, nullable accessors for the six views of the intimacy relation-token layout on
 * Activity and Fragment receivers. Every public getter casts the receiver to
 * AndroidExtensionsBase, then passes it, an R_2 id and the widget class to findViewByIdCached. The
 * private AndroidExtensionsBase versions make the same call without a cast. No field or cached
 * value lives in this file, so each property read goes through the call again.
 */
package kotlinx.android.synthetic.main.xlvs_view_intimacy_relation_token

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.base.R_2

/**
 * cl_relation is typed as FilletConstraintLayout, while cl_content below uses plain
 * ConstraintLayout. The class argument is what the result is typed as, so a layout change to
 * either widget means updating both the property type and this argument.
 */
private val AndroidExtensionsBase.cl_relation: FilletConstraintLayout?
    get() = findViewByIdCached(this, R_2.id.cl_relation, FilletConstraintLayout::class.java)

/**
 * The as-cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase. A null result, by contrast, comes back from the lookup itself.
 */
public val Activity.cl_relation: FilletConstraintLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.cl_relation, FilletConstraintLayout::class.java)

public val Fragment.cl_relation: FilletConstraintLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.cl_relation, FilletConstraintLayout::class.java)

private val AndroidExtensionsBase.iv_icon: WebImageView?
    get() = findViewByIdCached(this, R_2.id.iv_icon, WebImageView::class.java)

public val Activity.iv_icon: WebImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_icon, WebImageView::class.java)

public val Fragment.iv_icon: WebImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_icon, WebImageView::class.java)

/**
 * cl_content also exists as a View extension in the intimacy-limited view package. The receiver
 * type, Activity or Fragment here and View there, decides which one a call resolves to.
 */
private val AndroidExtensionsBase.cl_content: ConstraintLayout?
    get() = findViewByIdCached(this, R_2.id.cl_content, ConstraintLayout::class.java)

public val Activity.cl_content: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.cl_content, ConstraintLayout::class.java)

public val Fragment.cl_content: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.cl_content, ConstraintLayout::class.java)

private val AndroidExtensionsBase.tv_name: TextView?
    get() = findViewByIdCached(this, R_2.id.tv_name, TextView::class.java)

public val Activity.tv_name: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_name, TextView::class.java)

public val Fragment.tv_name: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_name, TextView::class.java)

private val AndroidExtensionsBase.iv_gold_icon: ImageView?
    get() = findViewByIdCached(this, R_2.id.iv_gold_icon, ImageView::class.java)

public val Activity.iv_gold_icon: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_gold_icon, ImageView::class.java)

public val Fragment.iv_gold_icon: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_gold_icon, ImageView::class.java)

/**
 * tv_money and iv_gold_icon are looked up separately and each may be null on its own, so check
 * both before updating them together.
 */
private val AndroidExtensionsBase.tv_money: TextView?
    get() = findViewByIdCached(this, R_2.id.tv_money, TextView::class.java)

public val Activity.tv_money: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_money, TextView::class.java)

public val Fragment.tv_money: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_money, TextView::class.java)
