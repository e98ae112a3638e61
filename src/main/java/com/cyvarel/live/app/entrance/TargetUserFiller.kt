/*
 * Fills a ChatUser from a fetched member profile, then asks MainActivity to show the dialog for
 * that user.
 */
package com.cyvarel.live.app.entrance

import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.chat.push.data.ChatUser

import kotlin.jvm.internal.Ref

private class TargetUserFiller(
    private val chatUser: ChatUser,
    private val targetUid: Ref.LongRef,
    private val activity: MainActivity
) : (MemberJson?) -> Unit {
    override fun invoke(json: MemberJson?) {
        with(chatUser) {
            // The ref is read at call time, so the callback uses whatever uid it holds then.
            id = targetUid.element
            name = json?.name
            // When the response is null, gender falls back to 3, while name and avatars stay null.
            gender = json?.gender ?: 3
            avatar_urls = json?.avatar_urls
        }
        activity.tryShowDialog(chatUser)
    }
}
