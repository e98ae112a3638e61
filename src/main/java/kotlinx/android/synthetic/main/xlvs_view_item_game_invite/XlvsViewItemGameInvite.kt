/*
 * Exposes chat_guild as a ChatGameInviteLayout on an Activity or androidx Fragment by casting the
 * host to AndroidExtensionsBase, which throws if it isn't one, then calling findViewByIdCached
 * with the chat module's id.
 */
package kotlinx.android.synthetic.main.xlvs_view_item_game_invite

import android.app.Activity
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.ui.chat.view.ChatGameInviteLayout

private inline val AndroidExtensionsBase.chat_guild: ChatGameInviteLayout
    get() = findViewByIdCached(this, R_2.id.chat_guild, ChatGameInviteLayout::class.java)
val Activity.chat_guild: ChatGameInviteLayout
    get() = (this as AndroidExtensionsBase).chat_guild
val androidx.fragment.app.Fragment.chat_guild: ChatGameInviteLayout
    get() = (this as AndroidExtensionsBase).chat_guild
