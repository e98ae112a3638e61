/*
 * Gives Activity and Fragment receivers typed properties for the views of the item_live_my_list
 * layout. Each getter casts its receiver to AndroidExtensionsBase, which throws ClassCastException
 * if the instance does not implement it. It then calls findViewByIdCached with the resource id and
 * the expected class. The getters hold no state of their own, so every access repeats the cast and
 * the lookup call.
 */
package kotlinx.android.synthetic.main.item_live_my_list

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.WebImageView

private val AndroidExtensionsBase.wiv_cover: WebImageView
    get() = findViewByIdCached(this, R.id.wiv_cover, WebImageView::class.java)

val Activity.wiv_cover: WebImageView
    get() {
        val _base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.wiv_cover, WebImageView::class.java)
    }

val Fragment.wiv_cover: WebImageView
    get() {
        val _base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.wiv_cover, WebImageView::class.java)
    }

private val AndroidExtensionsBase.tv_title: FakeBoldTextView
    get() = findViewByIdCached(this, R.id.tv_title, FakeBoldTextView::class.java)

/**
 * Typed as the project's FakeBoldTextView, with a matching class literal, so callers get that type
 * without casting.
 */
val Activity.tv_title: FakeBoldTextView
    get() {
        val _base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_title, FakeBoldTextView::class.java)
    }

val Fragment.tv_title: FakeBoldTextView
    get() {
        val _base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_title, FakeBoldTextView::class.java)
    }

private val AndroidExtensionsBase.tv_enter: TextView
    get() = findViewByIdCached(this, R.id.tv_enter, TextView::class.java)

val Activity.tv_enter: TextView
    get() {
        val _base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_enter, TextView::class.java)
    }

/**
 * Fragment form of tv_enter: same id and class as the Activity form, differing only in receiver
 * type.
 */
val Fragment.tv_enter: TextView
    get() {
        val _base: AndroidExtensionsBase = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_enter, TextView::class.java)
    }
