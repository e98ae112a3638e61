/*
 * Gives Activity and Fragment a title property that resolves to a FakeBoldTextView, using the same
 * numeric id and class as the add-tag indicator package. The receiver is cast to
 * AndroidExtensionsBase before findViewByIdCached runs.
 */
package kotlinx.android.synthetic.main.view_userdetails_indicator_title

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView

private val AndroidExtensionsBase.title: FakeBoldTextView
    get() = findViewByIdCached(this, 2131366081, FakeBoldTextView::class.java)
val Activity.title: FakeBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366081, FakeBoldTextView::class.java)
    }
/**
 * As with the Activity getter, a Fragment that does not implement AndroidExtensionsBase fails here
 * with ClassCastException.
 */
val Fragment.title: FakeBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366081, FakeBoldTextView::class.java)
    }
