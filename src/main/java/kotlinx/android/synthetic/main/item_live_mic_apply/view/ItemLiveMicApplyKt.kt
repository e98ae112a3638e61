/*
 * View-receiver counterparts of the item_live_mic_apply properties, for use on an inflated view of
 * that layout such as a list row. Each getter calls KaceViewUtils.findViewById with the view, the
 * resource id and the expected class. No cast to AndroidExtensionsBase is involved. The getters
 * keep no state, so the lookup runs again on every access.
 */
package kotlinx.android.synthetic.main.item_live_mic_apply.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.LiveAvatarView

val View.ll_mic_apply: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_mic_apply, FrameLayout::class.java)

val View.tv_index: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_index, TextView::class.java)

val View.anim_avatar: LiveAvatarView
    get() = KaceViewUtils.findViewById(this, R.id.anim_avatar, LiveAvatarView::class.java)

val View.iv_gender: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_gender, ImageView::class.java)

val View.tv_nick: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_nick, TextView::class.java)

val View.ll_god: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_god, LinearLayout::class.java)

/**
 * Spelled camel-case to match R.id.ivGold.
 */
val View.ivGold: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivGold, ImageView::class.java)

val View.tv_gold: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_gold, TextView::class.java)

val View.tv_agree: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_agree, TextView::class.java)
