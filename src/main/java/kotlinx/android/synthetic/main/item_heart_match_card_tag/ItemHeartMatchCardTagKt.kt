/*
 * Provides tvTag as a FilletTextView on Activity and Fragment receivers by calling
 * findViewByIdCached on the receiver cast to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_heart_match_card_tag

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

// R.id.tvTag
private val AndroidExtensionsBase.tvTag: FilletTextView
    get() = findViewByIdCached(this, 2131366601, FilletTextView::class.java)

inline
public val Activity.tvTag: FilletTextView
    get() {
        // Since the getter is inlined, a failed cast raises ClassCastException at the caller's
        // line, for any Activity that does not implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366601, FilletTextView::class.java)
    }

inline
public val Fragment.tvTag: FilletTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366601, FilletTextView::class.java)
    }
