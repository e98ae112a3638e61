/*
 * Supplies the music-management screen's display strings. Each property is a getter that looks up
 * its string resource through toLocalString on every read, so the object caches no text.
 */
package com.cyvarel.live.roomsdk.room.biz.music

import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.room.R

object MusicManagementText {
    val UPLOAD: String
        get() = R.string.xlvs_hy_upload_music.toLocalString
    
    val BATCH_DELETE: String
        get() = R.string.music_batch_delete.toLocalString
    
    val SELECT_ALL: String
        get() = R.string.music_select_all.toLocalString
    
    val CANCEL: String
        get() = R.string.common_cancel.toLocalString
    
    val DELETE: String
        get() = R.string.music_delete.toLocalString
    
    val CONFIRM_ACTION: String
        get() = R.string.common_confirm.toLocalString
    
    val EMPTY: String
        get() = R.string.nothing.toLocalString
    
    /**
     * CONFIRM and CONFIRM_SINGLE read the same resource, so the batch and single deletion prompts
     * show identical text.
     */
    val CONFIRM: String
        get() = R.string.music_delete_confirm_android.toLocalString
    
    val CONFIRM_SINGLE: String
        get() = R.string.music_delete_confirm_android.toLocalString
    
    val SUCCESS: String
        get() = R.string.music_delete_success.toLocalString
    
    val FAILURE: String
        get() = R.string.delete_fail_tip.toLocalString
    
    val MORE: String
        get() = R.string.More.toLocalString
}
