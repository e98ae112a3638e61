/*
 * Optionally waits for the upload menu cleanup, then reads the stored agreement flag for this mid.
 * It opens the upload page at once if the flag is set, otherwise only after the agreement sheet is
 * accepted. isResume is checked after each suspension, so nothing opens if the activity stopped
 * being resumed meanwhile.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.roomsdk.room.biz.music.UploadMusicActivity
import com.cyvarel.live.roomsdk.room.biz.room.sheet.MusicAgreementSheet
import com.cyvarel.live.roomsdk.room.infra.utils.DspTipsHelper

import kotlinx.coroutines.flow.first

internal suspend fun LiveMusicActivity.openUploadMusicWhenReady(waitForMenuCleanup: Boolean, mid: Long) {
    if (waitForMenuCleanup) awaitUploadMenuCleanup()
    if (!isResume) return
    val scope = DspTipsHelper.getBooleanScope(
        this,
        DspTipsHelper.getBooleanKey("key_tips_music_agreement_$mid")
    )
    val agreed = scope.first()
    if (!isResume) return
    if (agreed) {
        UploadMusicActivity.open(this)
        return
    }
    // Ask for the music agreement first; open the upload page once it is accepted.
    val sheet = MusicAgreementSheet(this)
    sheet.onCallBack = { accepted -> if (accepted) UploadMusicActivity.open(this) }
    sheet.showOption()
}
