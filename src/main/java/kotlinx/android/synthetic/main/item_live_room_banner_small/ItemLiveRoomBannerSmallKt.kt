/*
 * Declares the same wiv_banner getters as the item_live_room_banner package, backed by the same
 * id, so the import chooses which one a caller gets.
 */
package kotlinx.android.synthetic.main.item_live_room_banner_small

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.WebImageView

/**
 * Both getters below delegate here to the cached lookup.
 */
private inline val AndroidExtensionsBase.wiv_banner: WebImageView
    get() = findViewByIdCached(this, R.id.wiv_banner, WebImageView::class.java)

public val Activity.wiv_banner: WebImageView
    get() = (this as AndroidExtensionsBase).wiv_banner

/**
 * A Fragment that is not an AndroidExtensionsBase fails this cast with ClassCastException.
 */
public val Fragment.wiv_banner: WebImageView
    get() = (this as AndroidExtensionsBase).wiv_banner
