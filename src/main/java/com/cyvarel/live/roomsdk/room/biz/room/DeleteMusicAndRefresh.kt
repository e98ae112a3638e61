/*
 * Deletes the given paths from the library store on IO, stops mixing if the playing track was
 * among them, then removes those tracks from the player queue and saves it. Failures are
 * swallowed. The deleting flag is always cleared, and a library-changed event is posted even when
 * the activity is finishing.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.room.biz.agora.MusicModel
import com.cyvarel.live.roomsdk.room.biz.music.MusicLibraryChangedEvent
import com.cyvarel.live.roomsdk.room.biz.music.MusicManagementText
import com.cyvarel.live.util.json.JsonUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

internal suspend fun LiveMusicActivity.deleteMusicAndRefresh(paths: Set<String>) {
    var deleted: Set<String> = emptySet()
    var queuePersisted = false
    try {
        deleted = withContext(Dispatchers.IO) { libraryStore.delete(paths) }
        MusicModel.getInstance().apply {
            if (deleted.contains(musicJson?.fileUrl)) stopAudioMixing()
            musicList
                .filter { music -> deleted.contains(music.fileUrl) }
                .forEach(::deleteMusic)
            queuePersisted = withContext(Dispatchers.IO) { libraryStore.saveQueue(JsonUtil.toJSONString(musicList)) }
        }
    } catch (_: Exception) {
    } finally {
        deleting = false
    }
    if (isDestroyed || isFinishing) {
        EventBus.getDefault().post(MusicLibraryChangedEvent())
        return
    }
    selectedPaths.removeAll(deleted)
    // Success needs every requested path deleted and the queue saved; with 3 requested and 2
    // deleted, batch mode stays on and the failure toast shows.
    if (deleted.size == paths.size && queuePersisted) updateBatchMode(false)
    onRefresh()
    if (deleted.size == paths.size && queuePersisted) showMusicDeletedToast()
    else ToastUtil.showShort(MusicManagementText.FAILURE)
    EventBus.getDefault().post(MusicLibraryChangedEvent())
}
