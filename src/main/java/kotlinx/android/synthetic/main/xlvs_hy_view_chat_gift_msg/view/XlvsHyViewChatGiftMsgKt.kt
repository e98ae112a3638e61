package kotlinx.android.synthetic.main.xlvs_hy_view_chat_gift_msg.view

import android.view.View
import android.widget.FrameLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.animation.WfAnimView

/**
 * Views of layout xlvs_hy_view_chat_gift_msg that ChatGiftMsgView reads from the inflated view,
 * searched again on every read (KaceViewUtils.findViewById); platform types, as with the plugin's
 * accessors.
 */
public val View.view_bg
    get() = KaceViewUtils.findViewById(this, R.id.view_bg, View::class.java)

public val View.fl_light_up
    get() = KaceViewUtils.findViewById(this, R.id.fl_light_up, FrameLayout::class.java)

public val View.live_anim_view
    get() = KaceViewUtils.findViewById(this, R.id.live_anim_view, WfAnimView::class.java)
