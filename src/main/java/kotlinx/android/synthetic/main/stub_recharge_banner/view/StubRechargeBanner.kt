/*
 * Gives any View a recharge_banner property; each read calls KaceViewUtils.findViewById on that
 * view with the banner id and RechargeBannerView class, storing nothing.
 */
package kotlinx.android.synthetic.main.stub_recharge_banner.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.app.infra.widget.RechargeBannerView

public val View.recharge_banner: RechargeBannerView
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.app.R.id.recharge_banner, RechargeBannerView::class.java)
