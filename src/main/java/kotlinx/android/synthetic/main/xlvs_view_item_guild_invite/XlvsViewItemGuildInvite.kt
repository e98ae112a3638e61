/*
 * Uses the same chat_guild id as the game invite file but types it as ChatGuildLayout, so the
 * imported package decides which class callers expect; Activity and Fragment hosts must implement
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_view_item_guild_invite

import android.app.Activity
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.ui.chat.view.ChatGuildLayout

private inline val AndroidExtensionsBase.chat_guild: ChatGuildLayout
    get() = findViewByIdCached(this, R_2.id.chat_guild, ChatGuildLayout::class.java)
val Activity.chat_guild: ChatGuildLayout
    get() = (this as AndroidExtensionsBase).chat_guild
val androidx.fragment.app.Fragment.chat_guild: ChatGuildLayout
    get() = (this as AndroidExtensionsBase).chat_guild
