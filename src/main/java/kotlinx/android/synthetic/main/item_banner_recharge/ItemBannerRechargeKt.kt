/*
 * Exposes iv from item_banner_recharge on Activity and Fragment by casting the receiver to
 * AndroidExtensionsBase and calling findViewByIdCached with the id and the WebImageView class.
 */
package kotlinx.android.synthetic.main.item_banner_recharge

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.WebImageView

private inline val AndroidExtensionsBase.iv: WebImageView
    get() = findViewByIdCached(this, R.id.iv, WebImageView::class.java)

public val Activity.iv: WebImageView
    get() = (this as AndroidExtensionsBase).iv

public val Fragment.iv: WebImageView
    get() = (this as AndroidExtensionsBase).iv
