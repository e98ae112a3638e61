/*
 * Exposes four typed child views of the game props banner layout as extension properties on any
 * View, each resolving its id from R_2.id through KaceViewUtils.findViewById with the expected
 * class.
 */
@file:JvmName("WfGamePropsGiftBannerKt")

package kotlinx.android.synthetic.main.wf_game_props_gift_banner.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Has no backing field, so every read repeats the lookup against the receiver view.
 */
public val View.game_props_banner_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.game_props_banner_icon,
            ImageView::class.java)

public val View.game_props_banner_name: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.game_props_banner_name,
            TextView::class.java)

public val View.game_props_banner_description: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.game_props_banner_description,
            TextView::class.java)

public val View.game_props_banner_mall: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.game_props_banner_mall,
            TextView::class.java)
