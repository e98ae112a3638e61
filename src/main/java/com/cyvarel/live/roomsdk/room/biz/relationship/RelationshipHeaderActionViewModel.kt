/*
 * Keeps the header red-dot state in LiveData and refreshes it from the intimacy API. A refresh
 * first marks the state as loading. It then launches a coroutine on viewModelScope and writes the
 * fetched flag back. currentState supplies a default whenever the LiveData holds null. The loading
 * flag blocks overlapping refreshes until a fetch ends in success or error.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cyvarel.live.base.biz.intimacy.IntimacyApi
import com.cyvarel.live.base.infra.util.rxjava.Result
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.roomsdk.bean.intimacy.ReddotData
import kotlinx.coroutines.launch

internal class RelationshipHeaderActionViewModel : ViewModel() {
    private val intimacyApi = IntimacyApi()
    private val _state = MutableLiveData(RelationshipHeaderActionState())
    val state: LiveData<RelationshipHeaderActionState> = _state

    fun refreshNotificationRedDot(mid: Long) {
        val current = currentState()
        // Non-positive ids are ignored, and so is any call while a fetch is already in flight, so
        // only one request runs at a time.
        if (mid <= 0 || current.redDotLoading) return
        // Set synchronously before the launch, so a second call made right away sees loading and
        // returns.
        _state.value = current.copy(redDotLoading = true)
        viewModelScope.launch {
            val result = intimacyApi.getRecordPrompt(mid).getResult()
            if (result is Result.Success<*>) {
                // A null payload, or a need_prompt other than true, clears the dot.
                val prompt = result.data as ReddotData?
                _state.value = currentState().copy(
                    notificationRedDot = prompt?.need_prompt == true,
                    redDotLoading = false
                )
            } else if (result is Result.Error) {
                // On error only loading is cleared, so the previous red-dot value stays.
                _state.value = currentState().copy(redDotLoading = false)
            }
        }
    }

    private fun currentState(): RelationshipHeaderActionState {
        return _state.value ?: RelationshipHeaderActionState()
    }

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RelationshipHeaderActionViewModel() as T
        }
    }
}
