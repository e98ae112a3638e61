/*
 * Exposes the recharge banner to Activity and Fragment receivers by casting them to
 * AndroidExtensionsBase and reading one private inline lookup through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.stub_recharge_banner

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.app.infra.widget.RechargeBannerView

private inline val AndroidExtensionsBase.recharge_banner: RechargeBannerView
    get() = findViewByIdCached(this, com.cyvarel.live.app.R.id.recharge_banner, RechargeBannerView::class.java)

/**
 * The cast throws ClassCastException if the activity does not implement AndroidExtensionsBase.
 */
public val Activity.recharge_banner: RechargeBannerView
    get() = (this as AndroidExtensionsBase).recharge_banner

public val Fragment.recharge_banner: RechargeBannerView
    get() = (this as AndroidExtensionsBase).recharge_banner
