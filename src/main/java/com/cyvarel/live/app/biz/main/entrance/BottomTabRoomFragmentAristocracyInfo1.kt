/*
 * Callback for the aristocracy info result. It records when the current user got it, stores that
 * in a JSON object shared through an ObjectRef, and saves the object to the common preferences. It
 * then clears the fragment's isLoadAristocracy flag unless the server says backcoin_can is 1.
 */
package com.cyvarel.live.app.biz.main.entrance

import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.roomsdk.bean.acct.AristocracyInfoJson
import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal class BottomTabRoomFragmentAristocracyInfo1(
    private val jObject: Ref.ObjectRef<JSONObject?>,
    private val fragment: BottomTabRoomFragment
) : (AristocracyInfoJson?) -> Unit {

    override fun invoke(json: AristocracyInfoJson?) {
        // Creates the object lazily on the first call, so later calls and the caller holding the
        // same ref reuse it.
        if (jObject.element == null) {
            jObject.element = JSONObject()
        }
        // put overwrites any earlier entry for this user id, so each user keeps only the latest
        // timestamp.
        jObject.element?.put(
            AccountManager.instance.currentUserId.toString(),
            System.currentTimeMillis()
        )
        AppInstances.getCommonPreference().edit()
            .putString("key_nowadays_aristocracy_new", jObject.element?.toString())
            .apply()
        // Only an exact 1 leaves the flag unchanged; a null json or a null field falls through.
        if (json?.backcoin_can != null && json.backcoin_can!! == 1) {
            return
        }
        fragment.isLoadAristocracy = false
    }
}
