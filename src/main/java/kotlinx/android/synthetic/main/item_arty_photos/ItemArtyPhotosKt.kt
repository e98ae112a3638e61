/*
 * Exposes wiv_album from item_arty_photos on Activity and Fragment. Both getters cast to
 * AndroidExtensionsBase, which throws ClassCastException if the receiver doesn't implement it,
 * then call the private lookup.
 */
package kotlinx.android.synthetic.main.item_arty_photos

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.WebImageView

private inline val AndroidExtensionsBase.wiv_album: WebImageView
    get() = findViewByIdCached(this, R.id.wiv_album, WebImageView::class.java)

public val Activity.wiv_album: WebImageView
    get() = (this as AndroidExtensionsBase).wiv_album

public val Fragment.wiv_album: WebImageView
    get() = (this as AndroidExtensionsBase).wiv_album
