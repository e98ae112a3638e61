/*
 * Exposes three widgets as properties on Activity and Fragment. Each public getter casts its
 * receiver to AndroidExtensionsBase and reads a private inline property that calls
 * findViewByIdCached with a fixed id and class.
 */
package kotlinx.android.synthetic.main.item_user_profile_reviews

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * Being inline, this getter is copied into both public getters below, so the lookup with this id
 * sits in each of them.
 */
private inline val AndroidExtensionsBase.fll_reviews: FilletLayout
    get() = findViewByIdCached(this, 2131363293, FilletLayout::class.java)

/**
 * Throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
val Activity.fll_reviews: FilletLayout
    get() = (this as AndroidExtensionsBase).fll_reviews

val Fragment.fll_reviews: FilletLayout
    get() = (this as AndroidExtensionsBase).fll_reviews

private inline val AndroidExtensionsBase.tv_name: FakeBoldTextView
    get() = findViewByIdCached(this, 2131367118, FakeBoldTextView::class.java)

val Activity.tv_name: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_name

val Fragment.tv_name: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_name

private inline val AndroidExtensionsBase.tv_cnt: FilletTextView
    get() = findViewByIdCached(this, 2131366761, FilletTextView::class.java)

val Activity.tv_cnt: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_cnt

val Fragment.tv_cnt: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_cnt
