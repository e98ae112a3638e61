/*
 * Lets any View fetch the recharge Banner by ID via KaceViewUtils.findViewById, star-projected
 * like the Activity version.
 */
package kotlinx.android.synthetic.main.view_recharge_banner.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.util.widget.banner.Banner

val View.banner: Banner<*, *>
    get() = KaceViewUtils.findViewById(this, com.dasc.living.recharge.R.id.banner, Banner::class.java)
