/*
 * Lets an Activity or Fragment reach the star icon and label of the review rating item by casting
 * itself to AndroidExtensionsBase and reading a private findViewByIdCached getter. The host must
 * implement AndroidExtensionsBase, or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.wf_item_order_review_rating

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.iv_star: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_star, ImageView::class.java)

public val Activity.iv_star: ImageView
    get() = (this as AndroidExtensionsBase).iv_star

/**
 * iv_star and tv_label are also declared for View in the view subpackage, so which lookup runs
 * depends on which package the caller imports.
 */
public val Fragment.iv_star: ImageView
    get() = (this as AndroidExtensionsBase).iv_star

private val AndroidExtensionsBase.tv_label: TextView
    get() = findViewByIdCached(this, R_2.id.tv_label, TextView::class.java)

public val Activity.tv_label: TextView
    get() = (this as AndroidExtensionsBase).tv_label

public val Fragment.tv_label: TextView
    get() = (this as AndroidExtensionsBase).tv_label
