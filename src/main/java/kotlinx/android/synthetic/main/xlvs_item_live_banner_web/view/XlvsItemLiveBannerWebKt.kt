/*
 * These are the View-receiver forms of the web banner item's lookups. Each read calls
 * KaceViewUtils.findViewById on the receiver with an R_2 id and a widget class, and no
 * AndroidExtensionsBase cast is needed.
 */
package kotlinx.android.synthetic.main.xlvs_item_live_banner_web.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.webview.MlWebView

public val View.webView_banner: MlWebView
    get() = KaceViewUtils.findViewById(this, R_2.id.webView_banner, MlWebView::class.java)

public val View.game_countdown_container: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.game_countdown_container, LinearLayout::class.java)

public val View.game_countdown_text: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.game_countdown_text, TextView::class.java)
