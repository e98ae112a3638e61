/*
 * Lets an Activity or Fragment reach the category image and category text of the entertainment
 * order category layout by id. Each public getter first casts its receiver to
 * AndroidExtensionsBase, which throws ClassCastException unless that Activity or Fragment
 * implements the type. It then asks findViewByIdCached for the view with the expected class.
 */
package kotlinx.android.synthetic.main.wf_item_entertainment_order_category

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Does the same lookup as the public getters, but is called on the AndroidExtensionsBase itself,
 * so no cast is needed.
 */
private val AndroidExtensionsBase.wiv_category: WebImageView
    get() {
        return findViewByIdCached(this, R_2.id.wiv_category, WebImageView::class.java)
    }

val Activity.wiv_category: WebImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.wiv_category, WebImageView::class.java)
    }

val Fragment.wiv_category: WebImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.wiv_category, WebImageView::class.java)
    }

private val AndroidExtensionsBase.tv_category: TextView
    get() {
        return findViewByIdCached(this, R_2.id.tv_category, TextView::class.java)
    }

val Activity.tv_category: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_category, TextView::class.java)
    }

val Fragment.tv_category: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_category, TextView::class.java)
    }
