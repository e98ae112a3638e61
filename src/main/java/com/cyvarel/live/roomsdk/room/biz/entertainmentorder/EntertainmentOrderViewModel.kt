/*
 * Holds the state of an entertainment order screen: a category index that is loaded once per
 * request context, the selected service and gender, and one host-list page state for each service
 * and gender pair. loadIndex fetches the index and passes its categories through setCategories.
 * requestPage runs only once that index is CONTENT. It marks the page through markInitialRequest
 * or markLoadMoreRequest, fetches hosts by cursor, and ends in submitPage or showPageError. Late
 * responses are dropped by comparing the request context and a version counter kept for each key.
 * Host ids passed to removeHost are kept out of current and later pages.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.rxjava.awaitSingle
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.api.EntertainmentOrderApi
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.model.EntertainmentOrderBannerResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

internal class EntertainmentOrderViewModel : ViewModel() {
    /**
     * Pages are cached separately for each service and gender, and a null gender is its own key,
     * so "all genders" has its own list and cursor.
     */
    private data class PageKey(val serviceId: Long, val gender: EntertainmentOrderGender?)

    private val _categories = MutableStateFlow<List<EntertainmentOrderCategoryUiModel>>(emptyList())
    val categories = _categories.asStateFlow()

    private val _selectedServiceId = MutableStateFlow<Long?>(null)
    val selectedServiceId = _selectedServiceId.asStateFlow()

    private val _selectedGender = MutableStateFlow<EntertainmentOrderGender?>(null)
    val selectedGender = _selectedGender.asStateFlow()

    private val pageStates =
        MutableStateFlow<Map<PageKey, EntertainmentOrderPageUiState>>(emptyMap())
    /**
     * Keys whose first load was started or submitted; markInitialRequest refuses them unless
     * forced, setCategories prunes them, and a context change clears them.
     */
    private val requestedKeys = mutableSetOf<PageKey>()
    private val api = EntertainmentOrderApi()
    private val pageJobs = mutableMapOf<PageKey, Job>()
    private var indexJob: Job? = null
    private var initialized = false
    private var initialServiceId: Long? = null
    /**
     * Latest version started for each key; a running job writes its result only while its captured
     * version is still the value stored here.
     */
    private val requestVersions = mutableMapOf<PageKey, Long>()
    private var requestContext: EntertainmentOrderRequestContext? = null
    /**
     * Ids passed to removeHost; submitPage filters them out of every later merge until the request
     * context changes.
     */
    private val blockedHostIds = mutableSetOf<Long>()
    val indexStatus = MutableStateFlow(EntertainmentOrderPageStatus.LOADING)
    val backgroundUrl = MutableStateFlow<String?>(null)
    val headerUrl = MutableStateFlow<String?>(null)
    val homeBanner = MutableStateFlow<EntertainmentOrderBannerResponse?>(null)
    /**
     * Service whose list should pull its refresh header once; null while none is pending.
     */
    val refreshHeaderPendingServiceId = MutableStateFlow<Long?>(null)

    fun loadIndex(context: EntertainmentOrderRequestContext, force: Boolean = false) {
        val sameContext = requestContext == context
        // The same context is not reloaded unless forced or the last attempt failed, so a load
        // still in progress, or a finished one, is left as it is.
        if (sameContext && !force && indexStatus.value != EntertainmentOrderPageStatus.ERROR) return
        indexJob?.cancel()
        // A new context resets all page jobs, versions, requested keys, blocked ids and loaded
        // data; the selected service and gender are kept.
        if (!sameContext) {
            pageJobs.values.forEach(Job::cancel)
            pageJobs.clear()
            requestVersions.clear()
            requestedKeys.clear()
            blockedHostIds.clear()
            pageStates.value = emptyMap()
            _categories.value = emptyList()
            backgroundUrl.value = null
            headerUrl.value = null
            homeBanner.value = null
        }
        requestContext = context
        indexStatus.value = EntertainmentOrderPageStatus.LOADING
        indexJob = viewModelScope.launch {
            try {
                val index = api.getAnchorIndex().awaitSingle()
                // The context may have changed while the call was suspended, in which case the
                // result belongs to an old context and is dropped.
                if (requestContext != context) return@launch
                val categories = index.service_list
                    ?.filterNotNull()
                    ?.filter { it.service_id >= 0L }
                    ?.map { it.category() }
                    .orEmpty()
                setCategories(
                    categories = categories,
                    preferredServiceId = _selectedServiceId.value ?: initialServiceId
                )
                backgroundUrl.value = index.bg_icon
                headerUrl.value = index.header_icon
                homeBanner.value = index.banner_list?.firstOrNull()
                indexStatus.value = if (categories.isEmpty()) {
                    EntertainmentOrderPageStatus.EMPTY
                } else {
                    EntertainmentOrderPageStatus.CONTENT
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                if (requestContext == context) {
                    indexStatus.value = EntertainmentOrderPageStatus.ERROR
                }
            }
        }
    }

    fun requestPage(
        context: Context,
        serviceId: Long,
        gender: EntertainmentOrderGender?,
        append: Boolean,
        force: Boolean = false
    ) {
        // Pages cannot be requested before any loadIndex call.
        val loadedContext = requestContext ?: return
        if (
            indexStatus.value != EntertainmentOrderPageStatus.CONTENT ||
            categories.value.none {
                it.id == serviceId
            }
        ) {
            return
        }
        val key = PageKey(serviceId, gender)
        // Appending needs a stored nextCursor, otherwise the call does nothing; a first load
        // always starts at cursor 0.
        val cursor = if (append) {
            pageStates.value[key]?.nextCursor ?: return
        } else {
            0L
        }
        val accepted = if (append) {
            markLoadMoreRequest(serviceId, gender)
        } else {
            markInitialRequest(serviceId, gender, force)
        }
        // Rejected when the page is already requested or loaded and not forced, or, when
        // appending, when it has no more items, is already loading more, or is not CONTENT.
        if (!accepted) return
        // Only one job runs per key; a newer request cancels the older one.
        pageJobs.remove(key)?.cancel()
        // Each request gets a new version so that responses of superseded requests are dropped.
        val version = (requestVersions[key] ?: 0L) + 1L
        requestVersions[key] = version
        // The locale-aware context is built from the application context before launching, so the
        // job does not hold the caller's context.
        val languageContext = LanguageHelper.getInstance().attachBaseContext(
            context.applicationContext
        )
        pageJobs[key] = viewModelScope.launch {
            try {
                // The API encodes gender as FEMALE 1, MALE 2 and no filter 0.
                val apiGender = when (gender) {
                    EntertainmentOrderGender.FEMALE -> 1
                    EntertainmentOrderGender.MALE -> 2
                    null -> 0
                }
                val response = api.getAnchorList(
                    serviceId,
                    apiGender,
                    cursor
                ).awaitSingle()
                // Dropped if the context changed or a newer request for the same key started
                // meanwhile.
                if (requestContext != loadedContext || requestVersions[key] != version) {
                    return@launch
                }
                // Hosts with mid of 0 or below are dropped before mapping.
                submitPage(
                    serviceId = serviceId,
                    gender = gender,
                    items = response.anchor_list
                        ?.filterNotNull()
                        ?.filter { it.mid > 0L }
                        ?.map { host ->
                            host.toUi(languageContext!!)
                        } ?: emptyList(),
                    hasMore = response.has_more &&
                        response.next_cursor != 0L &&
                        response.next_cursor != cursor,
                    emptyMessage = null,
                    append = append,
                    nextCursor = response.next_cursor
                )
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                // Only the latest request for the current context may report an error, and it
                // passes no message.
                if (requestContext == loadedContext && requestVersions[key] == version) {
                    showPageError(serviceId, gender, null)
                }
            }
        }
    }

    fun initialize(
        categories: List<EntertainmentOrderCategoryUiModel>,
        initialServiceId: Long?,
        initialGender: EntertainmentOrderGender?
    ) {
        // Only the first call takes effect; later calls are ignored even with other arguments.
        if (initialized) return
        initialized = true
        this.initialServiceId = initialServiceId
        _selectedGender.value = initialGender
        setCategories(categories, initialServiceId)
    }

    fun setCategories(
        categories: List<EntertainmentOrderCategoryUiModel>,
        preferredServiceId: Long? = _selectedServiceId.value
    ) {
        // Duplicate ids keep their first entry.
        val distinctCategories = categories.distinctBy { it.id }
        _categories.value = distinctCategories
        val validPreferredServiceId =
            preferredServiceId?.takeIf { id -> distinctCategories.any { it.id == id } }
        val allCategory = distinctCategories.firstOrNull { it.id == 0L }
        // Selection order is the preferred id if present, then id 0, then the first category, then
        // null when empty. Example: ids [5, 0, 7] with preferred 9 select 0.
        _selectedServiceId.value = validPreferredServiceId
            ?: allCategory?.id
            ?: distinctCategories.firstOrNull()?.id
        val validServiceIds = distinctCategories.map(EntertainmentOrderCategoryUiModel::id).toHashSet()
        // Pages and requested keys of services that no longer exist are removed; their running
        // jobs are not cancelled here.
        pageStates.value = pageStates.value.filterKeys { it.serviceId in validServiceIds }
        requestedKeys.removeAll { it.serviceId !in validServiceIds }
    }

    /**
     * Returns true only when the selection actually changed to a known category.
     */
    fun selectService(serviceId: Long): Boolean {
        if (_selectedServiceId.value == serviceId) return false
        if (_categories.value.none { it.id == serviceId }) return false
        _selectedServiceId.value = serviceId
        return true
    }

    /**
     * Consumes the pending header refresh of serviceId, so it runs only once.
     */
    fun markRefreshHeaderTriggered(serviceId: Long) {
        // Clears the pending value only if it still equals serviceId, so a pending refresh for
        // another service is left in place.
        refreshHeaderPendingServiceId.compareAndSet(serviceId, null)
    }

    /**
     * Any gender, including null, is accepted; returns whether it changed.
     */
    fun selectGender(gender: EntertainmentOrderGender?): Boolean {
        if (_selectedGender.value == gender) return false
        _selectedGender.value = gender
        return true
    }

    /**
     * Emits the selected gender with this service's page for that gender, or null if none is
     * loaded. Changes to other services' pages produce an equal pair and are suppressed.
     */
    fun observePage(serviceId: Long): Flow<Pair<EntertainmentOrderGender?, EntertainmentOrderPageUiState?>> =
        combine(_selectedGender, pageStates) { gender, pages ->
            gender to pages[PageKey(serviceId, gender)]
        }
            .distinctUntilChanged()

    fun markInitialRequest(
        serviceId: Long,
        gender: EntertainmentOrderGender?,
        force: Boolean
    ): Boolean {
        val key = PageKey(serviceId, gender)
        // Without force, a key already requested or already holding a state is refused. With
        // force, existing items stay visible while the status becomes LOADING, and a new key gets
        // a default state.
        if (!force && (
                key in requestedKeys ||
                    key in pageStates.value
                )
        ) {
            return false
        }
        requestedKeys.add(key)
        val current = pageStates.value[key]
        pageStates.value = pageStates.value + (key to (current?.copy(
            status = EntertainmentOrderPageStatus.LOADING,
            message = null,
            loadingMore = false,
            loadMoreFailed = false
        ) ?: EntertainmentOrderPageUiState()))
        return true
    }

    fun markLoadMoreRequest(
        serviceId: Long,
        gender: EntertainmentOrderGender?
    ): Boolean {
        var accepted = false
        val key = PageKey(serviceId, gender)
        // Load-more needs an existing page state.
        val current = pageStates.value[key] ?: return false
        // Only a CONTENT page that has more items and is not already loading more is accepted, so
        // repeated scroll triggers start one request.
        if (
            current.hasMore &&
            !current.loadingMore &&
            current.status == EntertainmentOrderPageStatus.CONTENT
        ) {
            pageStates.value = pageStates.value + (key to current.copy(loadingMore = true, loadMoreFailed = false))
            accepted = true
        }
        return accepted
    }

    fun submitPage(
        serviceId: Long,
        gender: EntertainmentOrderGender?,
        items: List<EntertainmentOrderHostUiModel>,
        hasMore: Boolean,
        emptyMessage: String?,
        append: Boolean,
        nextCursor: Long = 0L
    ) {
        val key = PageKey(serviceId, gender)
        // Recording the key here also makes markInitialRequest refuse pages that were submitted
        // directly.
        requestedKeys.add(key)
        val previousItems = if (append) pageStates.value[key]?.items.orEmpty() else emptyList()
        // Earlier items win on duplicates. Example: previous [A, B] plus new [B, C] gives [A, B,
        // C], minus any blocked ids.
        val mergedItems = (previousItems + items)
            .filterNot { it.userId in blockedHostIds }
            .distinctBy { it.userId }
        val isEmpty = mergedItems.isEmpty()
        // The state is rebuilt rather than copied, so loadingMore, loadMoreFailed and other fields
        // not passed return to the constructor defaults.
        pageStates.value = pageStates.value + (key to EntertainmentOrderPageUiState(
            status = if (isEmpty) {
                EntertainmentOrderPageStatus.EMPTY
            } else {
                EntertainmentOrderPageStatus.CONTENT
            },
            items = mergedItems,
            message = emptyMessage,
            hasMore = hasMore,
            nextCursor = nextCursor
        ))
    }

    fun showPageError(
        serviceId: Long,
        gender: EntertainmentOrderGender?,
        message: String?
    ) {
        val key = PageKey(serviceId, gender)
        val current = pageStates.value[key]
        // A failure on a page that already has items keeps those items and sets loadMoreFailed. A
        // failure on an empty page becomes a full ERROR state.
        pageStates.value = pageStates.value + (key to if (current?.items?.isNotEmpty() == true) {
            current.copy(
                status = EntertainmentOrderPageStatus.CONTENT,
                message = message,
                loadingMore = false,
                loadMoreFailed = true
            )
        } else {
            EntertainmentOrderPageUiState(
                status = EntertainmentOrderPageStatus.ERROR,
                message = message
            )
        })
    }

    fun removeHost(userId: Long) {
        // Recorded first so that responses already in flight are also filtered when they reach
        // submitPage.
        blockedHostIds.add(userId)
        pageStates.value = pageStates.value.mapValues { (_, page) ->
            val items = page.items.orEmpty()
            val clearedItems = items.filter { it.userId != userId }
            // Pages without the host are returned unchanged.
            if (clearedItems.size == items.size) return@mapValues page
            // A page that loses its last host becomes EMPTY, and any load-more flag is reset.
            page.copy(
                status = if (clearedItems.isEmpty()) {
                    EntertainmentOrderPageStatus.EMPTY
                } else {
                    EntertainmentOrderPageStatus.CONTENT
                },
                items = clearedItems,
                loadingMore = false
            )
        }
    }
}
