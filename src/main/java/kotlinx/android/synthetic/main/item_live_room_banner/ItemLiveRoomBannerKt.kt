/*
 * Exposes wiv_banner on Activity and Fragment by casting the receiver to AndroidExtensionsBase and
 * calling its findViewByIdCached with R.id.wiv_banner.
 */
package kotlinx.android.synthetic.main.item_live_room_banner

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.WebImageView

/**
 * Both public getters below delegate here, so the Activity and Fragment versions share one lookup
 * path.
 */
private inline val AndroidExtensionsBase.wiv_banner: WebImageView
    get() = findViewByIdCached(this, R.id.wiv_banner, WebImageView::class.java)

/**
 * The `as` cast throws ClassCastException if the Activity is not an AndroidExtensionsBase.
 */
public val Activity.wiv_banner: WebImageView
    get() = (this as AndroidExtensionsBase).wiv_banner

public val Fragment.wiv_banner: WebImageView
    get() = (this as AndroidExtensionsBase).wiv_banner
