/*
 * Gives Activity and Fragment a chat_guild property by casting the receiver to
 * AndroidExtensionsBase and calling findViewByIdCached with R_2.id.chat_guild.
 */
package kotlinx.android.synthetic.main.xlvs_view_item_guild_invite_single

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.ui.chat.view.ChatGuildLayout

/**
 * Private and inline, so both public getters below inline this one call.
 */
private inline val AndroidExtensionsBase.chat_guild
    get() = findViewByIdCached(this, R_2.id.chat_guild, ChatGuildLayout::class.java)

/**
 * Throws ClassCastException when this Activity is not an AndroidExtensionsBase.
 */
public val Activity.chat_guild
    get() = (this as AndroidExtensionsBase).chat_guild

public val Fragment.chat_guild
    get() = (this as AndroidExtensionsBase).chat_guild
