/*
 * Exposes the wiv_banner WebImageView by R.id for Activity and Fragment receivers, each cast to
 * AndroidExtensionsBase before findViewByIdCached runs. A private variant on AndroidExtensionsBase
 * sits alongside them.
 */
package kotlinx.android.synthetic.main.item_live_banner

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.WebImageView

private val AndroidExtensionsBase.wiv_banner: WebImageView
    get() = findViewByIdCached(this, R.id.wiv_banner, WebImageView::class.java)

public val Activity.wiv_banner: WebImageView
    get() {
        // Throws ClassCastException if the Activity is not an AndroidExtensionsBase, before any
        // lookup runs.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.wiv_banner, WebImageView::class.java)
    }

public val Fragment.wiv_banner: WebImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.wiv_banner, WebImageView::class.java)
    }
