/*
 * Loads and updates the mic line setting for a pair of users and reports each outcome as a
 * one-shot event. load asks intimacyApi for the current setting and posts either the setting or a
 * load failure. submit writes a setting key through auctionRepository and posts a
 * PairMicLineSettingOperationResult. Each operation keeps its own job, so a load and a submit may
 * run at the same time, but a second call of the same kind is refused while the first is still
 * active.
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
import com.cyvarel.live.roomsdk.room.biz.relationship.auction.AuctionRelationshipRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PairMicLineSettingViewModel(
    private val intimacyApi: IntimacyApi = IntimacyApi(),
    private val auctionRepository: AuctionRelationshipRepository = AuctionRelationshipRepository(),
) : ViewModel() {

    private val _currentSetting = MutableLiveData<PairMicLineSettingEvent<String?>>()
    val currentSetting: LiveData<PairMicLineSettingEvent<String?>> = _currentSetting

    private val _loadFailed = MutableLiveData<PairMicLineSettingEvent<Unit>>()
    val loadFailed: LiveData<PairMicLineSettingEvent<Unit>> = _loadFailed

    private val _operationResult = MutableLiveData<PairMicLineSettingEvent<PairMicLineSettingOperationResult>>()
    val operationResult: LiveData<PairMicLineSettingEvent<PairMicLineSettingOperationResult>> = _operationResult

    /**
     * A separate job per operation means each guard only blocks overlap with calls of its own
     * kind.
     */
    private var loadJob: Job? = null
    private var writeJob: Job? = null

    /**
     * Returns true only when a fetch was launched. It returns false for non-positive ids or while
     * an earlier fetch is active, and then posts no event.
     */
    fun load(mid: Long, targetMid: Long): Boolean {
        if (mid <= 0 || targetMid <= 0) return false
        if (loadJob?.isActive == true) return false
        loadJob = viewModelScope.launch {
            when (val result = intimacyApi.getMicEffectSetting(mid, targetMid).getResult()) {
                is Result.Success -> {
                    // A null response body or an absent cur_setting still counts as success and
                    // posts a null setting.
                    _currentSetting.value = PairMicLineSettingEvent(result.data?.cur_setting)
                }

                is Result.Error -> {
                    _loadFailed.value = PairMicLineSettingEvent(Unit)
                }

                else -> Unit
            }
        }
        return true
    }

    /**
     * Same contract as load: returns false without posting anything when an id is non-positive or
     * a write is still running.
     */
    fun submit(settingKey: String, mid: Long, targetMid: Long): Boolean {
        if (mid <= 0 || targetMid <= 0) return false
        if (writeJob?.isActive == true) return false
        writeJob = viewModelScope.launch {
            when (val result = auctionRepository.updateCpLine(settingKey, mid, targetMid)) {
                is Result.Success -> {
                    // A Success result can still be a failure: a non-blank err_msg becomes the
                    // message and makes success false, while a missing or blank one gives null and
                    // success true.
                    val errorMessage = result.data.optString("err_msg").ifBlank { null }
                    _operationResult.value = PairMicLineSettingEvent(
                        PairMicLineSettingOperationResult(
                            success = errorMessage == null,
                            message = errorMessage,
                        )
                    )
                }

                is Result.Error -> {
                    // An Error result always reports failure with a fixed message rather than any
                    // text from the response.
                    _operationResult.value = PairMicLineSettingEvent(
                        PairMicLineSettingOperationResult(
                            success = false,
                            message = "Couldn't update Mic Position Settings. Try again.",
                        ),
                    )
                }

                else -> Unit
            }
        }
        return true
    }

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds the view model with its default dependencies.
            return PairMicLineSettingViewModel() as T
        }
    }
}
