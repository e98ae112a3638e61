/*
 * Provides the view_first_charge WebImageView by R.id for Activity and Fragment receivers, which
 * must implement AndroidExtensionsBase or the cast throws ClassCastException. The private variant
 * calls findViewByIdCached on AndroidExtensionsBase directly.
 */
package kotlinx.android.synthetic.main.item_live_banner_first_charge

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.WebImageView

private val AndroidExtensionsBase.view_first_charge: WebImageView
    get() = findViewByIdCached(this, R.id.view_first_charge, WebImageView::class.java)

public val Activity.view_first_charge: WebImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_first_charge, WebImageView::class.java)
    }

public val Fragment.view_first_charge: WebImageView
    get() {
        // Every read of this property repeats the call, because nothing is stored here.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_first_charge, WebImageView::class.java)
    }
