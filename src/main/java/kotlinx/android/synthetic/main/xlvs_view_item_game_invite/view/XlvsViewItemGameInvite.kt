/*
 * Reads chat_guild from any View as a ChatGameInviteLayout via KaceViewUtils.findViewById and the
 * chat module's R_2 id.
 */
package kotlinx.android.synthetic.main.xlvs_view_item_game_invite.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.ui.chat.view.ChatGameInviteLayout

val View.chat_guild: ChatGameInviteLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.chat_guild, ChatGameInviteLayout::class.java)
