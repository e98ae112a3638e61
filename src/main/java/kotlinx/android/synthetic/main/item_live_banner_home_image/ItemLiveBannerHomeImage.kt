/*
 * Declares wiv_banner accessors with the same name and R.id as the item_live_banner package.
 * Importing both packages' wiv_banner for the same receiver leaves the name ambiguous to the
 * compiler.
 */
package kotlinx.android.synthetic.main.item_live_banner_home_image

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.WebImageView

private val AndroidExtensionsBase.wiv_banner: WebImageView
    get() = findViewByIdCached(this, R.id.wiv_banner, WebImageView::class.java)

public val Activity.wiv_banner: WebImageView
    get() {
        // Precondition: the Activity must implement AndroidExtensionsBase, or this cast throws
        // ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.wiv_banner, WebImageView::class.java)
    }

public val Fragment.wiv_banner: WebImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.wiv_banner, WebImageView::class.java)
    }
