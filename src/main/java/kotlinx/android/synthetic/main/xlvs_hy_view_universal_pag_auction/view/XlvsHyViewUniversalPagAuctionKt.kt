/*
 * Looks up container_view beneath any View, passing that View as the search root to
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_universal_pag_auction.view

import android.view.View
import android.widget.RelativeLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.base.R_2

val View.container_view: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.container_view, RelativeLayout::class.java)
