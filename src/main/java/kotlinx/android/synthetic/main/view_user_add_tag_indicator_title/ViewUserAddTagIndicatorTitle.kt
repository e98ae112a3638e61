/*
 * Gives Activity and Fragment a typed title property that resolves to a FakeBoldTextView through
 * findViewByIdCached. Both public getters first cast the receiver to AndroidExtensionsBase, so the
 * host class must implement it.
 */
package kotlinx.android.synthetic.main.view_user_add_tag_indicator_title

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView

private val AndroidExtensionsBase.title: FakeBoldTextView
    get() = findViewByIdCached(this, 2131366081, FakeBoldTextView::class.java)
/**
 * The unchecked as cast throws ClassCastException for any Activity that does not implement
 * AndroidExtensionsBase, before any lookup runs.
 */
val Activity.title: FakeBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366081, FakeBoldTextView::class.java)
    }
val Fragment.title: FakeBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366081, FakeBoldTextView::class.java)
    }
