/*
 * Gives any View the same chat_guild lookup as the Activity and Fragment package, through
 * KaceViewUtils.findViewById with ChatGuildLayout.
 */
package kotlinx.android.synthetic.main.xlvs_view_item_guild_invite_single.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.ui.chat.view.ChatGuildLayout

public val View.chat_guild
    get() = KaceViewUtils.findViewById(this, R_2.id.chat_guild, ChatGuildLayout::class.java)
