/*
 * Exposes the same five views as View extensions, each resolving its R_2 id under the receiver
 * through KaceViewUtils.findViewById with the expected class.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_tab_sdk.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.NoScrollViewPager

val View.flTabPlayTogether: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.flTabPlayTogether, FrameLayout::class.java)

val View.tabPlayTogether: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tabPlayTogether, TextView::class.java)

val View.flTabEnterTainMent: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.flTabEnterTainMent, FrameLayout::class.java)

val View.tabEnterTainMent: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tabEnterTainMent, TextView::class.java)

/**
 * Shares its name with View.viewpager in the tab view package but returns NoScrollViewPager, so
 * star-importing both packages makes uses of viewpager ambiguous.
 */
val View.viewpager: NoScrollViewPager
    get() = KaceViewUtils.findViewById(this, R_2.id.viewpager, NoScrollViewPager::class.java)
