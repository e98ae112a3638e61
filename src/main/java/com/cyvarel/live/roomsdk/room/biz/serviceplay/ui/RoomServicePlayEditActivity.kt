/*
 * Lets the user edit a live room's service-play description and its ordered list of service items,
 * then saves both through RoomServicePlayRepository. Cached info is bound first, and a remote
 * refresh replaces it only while nothing has been edited. Edits go into currentItems and the
 * description field. isDirty compares them against the initialDesc/initialItems baseline, and the
 * result drives the save button and back interception. A successful save makes the server result
 * the new baseline and finishes, with any save message posted to the host page from onDestroy.
 * Custom-service review toasts arrive over EventBus, keyed by room id and a per-instance token,
 * and are shown only while resumed.
 */
package com.cyvarel.live.roomsdk.room.biz.serviceplay.ui

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.bindLifecycle
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.net.exception.ClientErrorException
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.bgmusic.util.HideSoftKeyboardUtil
import com.cyvarel.live.roomsdk.room.biz.room.BaseLiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.serviceplay.data.RoomServicePlayRepository
import com.cyvarel.live.roomsdk.room.biz.serviceplay.event.RoomServiceCustomReviewToastEvent
import com.cyvarel.live.roomsdk.room.biz.serviceplay.event.RoomServicePlaySaveToastEvent
import com.cyvarel.live.roomsdk.room.biz.serviceplay.model.RoomServiceItem
import com.cyvarel.live.roomsdk.room.biz.serviceplay.model.RoomServicePlayInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import rx.schedulers.Schedulers

class RoomServicePlayEditActivity : BaseActivity(), View.OnClickListener {
    /**
     * Copy of the working list taken before an async deletion, so the server result is merged into
     * what the user had when the request started rather than into later edits.
     */
    private data class MutationEditSnapshot(
        val currentItems: List<RoomServiceItem>,
    )

    private lateinit var etPlayDesc: EditText
    private lateinit var tvCount: TextView
    private lateinit var tvSave: TextView
    private lateinit var tvAddService: View
    private lateinit var tvServiceCount: TextView
    private lateinit var llServiceList: LinearLayout

    /**
     * Not edited on this page; sent back unchanged on save and replaced by whatever each server
     * result returns.
     */
    private var announcementTitle = ""
    /**
     * The baseline for isDirty. Only bindInitialData and bindSavedInfo reset it; a deletion merge
     * leaves it as is.
     */
    private var initialDesc = ""
    private var initialItems: List<RoomServiceItem> = emptyList()
    /**
     * The working list; its order is both the display order and the order sent on save.
     */
    private val currentItems = mutableListOf<RoomServiceItem>()
    /**
     * Cap on how many items can be added; stays 6 until the info provides safeMaxCount.
     */
    private var maxCount = 6
    private var lastDescLimitToastTime = 0L
    /**
     * Blocks a second selectable-services fetch while one is in flight; cleared on both success
     * and error.
     */
    private var isSelectableServicesLoading = false
    /**
     * Position in currentItems of the item being dragged; it follows the item as it moves and is
     * INVALID_DRAG_INDEX when no drag is active.
     */
    private var draggingIndex = INVALID_DRAG_INDEX
    private var pendingCustomReviewToastEvent: RoomServiceCustomReviewToastEvent? = null
    /**
     * Unique to this instance and handed to the custom-service page, so review events meant for
     * another editor instance are ignored.
     */
    private val customReviewToastHostToken = "room_service_custom_review_${System.identityHashCode(this)}"

    // Posted only after this page is destroyed, so the host page shows the save message.
    private var pendingSaveToastEvent: RoomServicePlaySaveToastEvent? = null

    override fun getLayoutResId(): Int = R.layout.wf_activity_room_service_play_edit

    override fun needHideSoft(): Boolean = true

    /**
     * For any view other than the description field this returns false without consulting the base
     * check.
     */
    override fun isShouldHideInput(v: View, event: MotionEvent): Boolean {
        if (v !== etPlayDesc) {
            return false
        }
        return super.isShouldHideInput(v, event)
    }

    override fun initView() {
        etPlayDesc = findViewById(R.id.et_service_play_desc)
        tvCount = findViewById(R.id.tv_service_play_count)
        tvSave = findViewById(R.id.tv_service_play_save)
        tvAddService = findViewById(R.id.tv_service_play_add)
        tvServiceCount = findViewById(R.id.tv_service_play_service_count)
        llServiceList = findViewById(R.id.ll_service_play_edit_list)

        findViewById<ImageView>(R.id.iv_service_play_back).apply {
            // Mirrors the back arrow under right-to-left layouts.
            rotationY = if (RtlUtils.isRtl()) 180F else 0F
            setOnClickListener(this@RoomServicePlayEditActivity)
        }
        tvSave.setOnClickListener(this)
        tvAddService.setOnClickListener(this)

        // The initial text is set before the filter and watcher are installed, which is why
        // bindInitialData refreshes the count and save state itself.
        bindInitialData()
        setupPlayDescInputLimit()
        setupPlayDescTouchPriority()
        etPlayDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            // Each text change re-evaluates the dirty state and the character counter.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSaveState()
                updateCount()
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })

        // Runs after the cached data is already on screen, so a slow or failed fetch leaves the
        // page usable.
        loadRemoteEditData()
    }

    override fun onResume() {
        super.onResume()
        HideSoftKeyboardUtil.hideSoftKeyboard(etPlayDesc)
        // Shows a review toast that arrived while the page was not resumed.
        scheduleCustomReviewToast()
    }

    /**
     * Both pending fields are cleared before super.onDestroy so no later callback can consume
     * them. The save event is captured first so it can still be posted afterwards.
     */
    override fun onDestroy() {
        val deferredSaveToast = pendingSaveToastEvent
        pendingCustomReviewToastEvent = null
        pendingSaveToastEvent = null
        super.onDestroy()
        if (deferredSaveToast != null) {
            EventBus.getDefault().post(deferredSaveToast)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_service_play_back -> handleBack()
            R.id.tv_service_play_save -> {
                // The selected state is set by updateSaveState only when there are unsaved edits,
                // so tapping a disabled save does nothing.
                if (tvSave.isSelected) {
                    saveDraft(finishAfterSave = true)
                }
            }
            R.id.tv_service_play_add -> showServiceSelectSheet()
        }
    }

    /**
     * Ignores events for another room or instance. A matching event is stored and shown at once if
     * resumed; otherwise onResume shows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomServiceCustomReviewToast(event: RoomServiceCustomReviewToastEvent) {
        if (!matchesCustomReviewToast(event)) {
            return
        }
        pendingCustomReviewToastEvent = event
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            scheduleCustomReviewToast()
        }
    }

    override fun isBackInterceptionEnabled(): Boolean {
        // Back is intercepted only while there are unsaved edits.
        return isDirty()
    }

    /**
     * Routes system back through the same unsaved-changes check as the back arrow.
     */
    override fun handleBackNavigation() {
        handleBack()
    }

    /**
     * With no cached info the description and items are empty and maxCount is 6. Baseline and
     * working list are reset together so the page starts clean, and the cursor is placed at the
     * start.
     */
    private fun bindInitialData() {
        val info = RoomServicePlayRepository.currentInfo()
        announcementTitle = info?.announcementTitle.orEmpty()
        initialDesc = info?.playDesc.orEmpty()
        initialItems = info?.serviceOrder?.editableItems().orEmpty()
        maxCount = info?.serviceOrder?.safeMaxCount ?: 6

        currentItems.clear()
        currentItems.addAll(initialItems)
        etPlayDesc.setText(initialDesc)
        etPlayDesc.setSelection(0)

        bindServiceItems()
        updateCount()
        updateSaveState()
    }

    private fun loadRemoteEditData() {
        val roomId = RoomData.getRoomIdV3()
        // A non-positive room id skips the remote refresh.
        if (roomId <= 0L) return
        RoomServicePlayRepository.fetchFromRemote(roomId, scene = 1, canEdit = true)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .bindLifecycle(this)
            .progressSubscribe(
                onNext = {
                    if (!isDirty()) {
                        // Skipped when there are unsaved edits, so a late response never
                        // overwrites the user's changes.
                        bindInitialData()
                    }
                },
                showDialog = false,
                onError = {
                    // Failures are ignored; the locally cached data stays on screen.
                },
            )
    }

    /**
     * Drops any existing LengthFilter and appends the custom 300-character filter, keeping all
     * other filters.
     */
    private fun setupPlayDescInputLimit() {
        etPlayDesc.filters = etPlayDesc.filters
            .filterNot { it is InputFilter.LengthFilter }
            .toTypedArray()
            .plus(
                InputFilter { source, start, end, dest, dstart, dend ->
                    filterPlayDescInput(source, start, end, dest, dstart, dend)
                },
            )
    }

    private fun setupPlayDescTouchPriority() {
        // Returns false so the EditText still handles the touch itself; only the parent's
        // interception is toggled.
        etPlayDesc.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Keep the parent from intercepting while the description is being touched.
                    view.parent?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL,
                -> view.parent?.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
    }

    /**
     * Returning null accepts the input unchanged. Example: dest has 295 chars and 10 are pasted
     * with nothing replaced, so remaining = 300 - 295 = 5 and only the first 5 are kept. If 3
     * selected chars of a full 300-char text are replaced by 5, remaining = 300 - 297 = 3.
     */
    private fun filterPlayDescInput(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        val inputCount = end - start
        // Deletions have an empty source range and always pass.
        if (source == null || inputCount <= 0 || dest == null) {
            return null
        }
        val remaining = 300 - (dest.length - (dend - dstart))
        if (remaining >= inputCount) {
            return null
        }
        showPlayDescLimitToast()
        // The field is already full once replaced chars are excluded, so the input is rejected
        // entirely.
        if (remaining <= 0) {
            return ""
        }
        return source.subSequence(start, start + remaining)
    }

    private fun showPlayDescLimitToast() {
        // Throttle repeated limit toasts.
        val now = System.currentTimeMillis()
        // A toast is shown at most once per DESC_LIMIT_TOAST_INTERVAL_MS; attempts inside the
        // window are cut silently.
        if (now - lastDescLimitToastTime < DESC_LIMIT_TOAST_INTERVAL_MS) {
            return
        }
        lastDescLimitToastTime = now
        ToastUtil.showShort(getString(R.string.max_input_word_limit, 300))
    }

    /**
     * Rebuilds every row from currentItems, because each row's listeners capture its index and
     * must be recreated after any add, remove or reorder.
     */
    private fun bindServiceItems() {
        llServiceList.removeAllViews()
        currentItems.forEachIndexed { index, item ->
            llServiceList.addView(createServiceView(index, item))
        }
        tvServiceCount.text = "(${currentItems.size}/${maxCount})"
        // The add button stays visible even at the cap; the limit is enforced when an item is
        // added.
        tvAddService.letVisible()
    }

    private fun createServiceView(index: Int, item: RoomServiceItem): View {
        val view = layoutInflater.inflate(R.layout.wf_item_room_service_play_edit, llServiceList, false)
        // The item being dragged stays hidden while it is moved.
        view.alpha = if (index == draggingIndex) 0F else 1F
        view.findViewById<TextView>(R.id.tv_service_title).text = item.title
        val icon = view.findViewById<ImageView>(R.id.iv_service_gift_icon)
        // The placeholder icon is set first and stays if the gift icon URL is blank.
        icon.setImageResource(R.drawable.xlvs_ic_live_gift_musician_round)
        if (item.giftIcon.isNotBlank()) {
            WfGlide.load(icon, url = item.giftIcon)
        }
        // A gift count below 1 is shown as x1.
        view.findViewById<TextView>(R.id.tv_service_gift_count).text = "x${item.giftCount.coerceAtLeast(1)}"

        val auditText = view.findViewById<TextView>(R.id.tv_service_audit)
        val audit = auditText(item.auditStatus)
        if (audit.isBlank()) {
            auditText.letGone()
        } else {
            auditText.letVisible()
            auditText.text = audit
        }
        // Long press starts a drag and consumes the event.
        view.setOnLongClickListener { startServiceDrag(it, index); true }
        // Each row reports its own current index as the drop target.
        view.setOnDragListener { _, event -> handleServiceDragEvent(event, index) }

        // Items under review cannot be removed.
        val deleteView = view.findViewById<View>(R.id.tv_service_delete)
        if (item.auditStatus == 1) {
            deleteView.letGone()
        } else {
            deleteView.letVisible()
            // Removes by serviceId, so every entry with that id goes.
            deleteView.setOnClickListener { removeCurrentServiceItem(item.serviceId) }
        }
        return view
    }

    private fun startServiceDrag(view: View, index: Int) {
        // With fewer than two items there is nothing to reorder.
        if (currentItems.size <= 1) return
        // Set before starting the drag so drag events can read it; reset if the system refuses to
        // start the drag.
        draggingIndex = index
        val clipData = ClipData.newPlainText(DRAG_LABEL_SERVICE_ITEM, currentItems[index].serviceId)
        val started = view.startDragAndDrop(clipData, View.DragShadowBuilder(view), null, 0)
        if (started) {
            view.alpha = 0F
        } else {
            draggingIndex = INVALID_DRAG_INDEX
        }
    }

    /**
     * Returning true keeps every row receiving drag events. ACTION_DRAG_ENDED reaches each row,
     * but finishServiceDrag acts only on the first call.
     */
    private fun handleServiceDragEvent(event: DragEvent, targetIndex: Int): Boolean {
        when (event.action) {
            DragEvent.ACTION_DRAG_ENTERED -> moveDraggingItem(targetIndex)
            DragEvent.ACTION_DRAG_ENDED -> finishServiceDrag()
        }
        return true
    }

    private fun finishServiceDrag() {
        if (draggingIndex == INVALID_DRAG_INDEX) return
        val draggedView = draggingIndex
        draggingIndex = INVALID_DRAG_INDEX
        // Once moveDraggingItem has rebuilt the rows, the child at the final index is the dragged
        // item, so it is made visible again.
        llServiceList.getChildAt(draggedView)?.alpha = 1F
    }

    /**
     * Example: with [A, B, C], dragging A from index 0 onto row 2 removes A to get [B, C] and
     * inserts it at 2 to get [B, C, A]. draggingIndex becomes 2, and the rebuild keeps that row
     * transparent.
     */
    private fun moveDraggingItem(targetIndex: Int) {
        val fromIndex = draggingIndex
        if (fromIndex == INVALID_DRAG_INDEX || fromIndex == targetIndex) return
        // Guards against a stale index after the list shrank.
        if (fromIndex !in currentItems.indices || targetIndex !in currentItems.indices) return
        val movedItem = currentItems.removeAt(fromIndex)
        currentItems.add(targetIndex, movedItem)
        draggingIndex = targetIndex
        bindServiceItems()
        updateSaveState()
    }

    private fun showServiceSelectSheet() {
        if (isSelectableServicesLoading) {
            return
        }
        val roomId = RoomData.getRoomIdV3()
        if (roomId <= 0L) return
        HideSoftKeyboardUtil.hideSoftKeyboard(etPlayDesc)
        isSelectableServicesLoading = true
        RoomServicePlayRepository.fetchFromRemote(roomId, scene = 2, canEdit = true)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .bindLifecycle(this)
            .progressSubscribe(
                {
                    isSelectableServicesLoading = false
                    val selectableItems = it.serviceOrder?.selectableItems().orEmpty()
                    // Ids already in the working list are passed so the sheet can mark them as
                    // chosen.
                    val enabledIds = currentItems.map { item -> item.serviceId }.toSet()
                    RoomServiceSelectSheet(
                        activity = this,
                        services = selectableItems,
                        selectedServiceIds = enabledIds,
                        onServiceSelected = { item -> addSelectableServiceLocally(item) },
                        onServiceDeleteClick = { item, onDeleted ->
                            deleteSelectableCustomService(item, onDeleted)
                        },
                        onCustomServiceClick = {
                            RoomServiceCustomActivity.openForResult(
                                this@RoomServicePlayEditActivity,
                                REQUEST_CUSTOM_SERVICE,
                                RoomData.getRoomIdV3(),
                                customReviewToastHostToken,
                            )
                        },
                    ).showOption()
                },
                this,
                true,
                onError = {
                    isSelectableServicesLoading = false
                    ToastUtil.showShort(it.message ?: getString(R.string.Network_request_failed))
                },
            )
    }

    private fun updateCount() {
        // Counts the raw text including surrounding whitespace, while saving and dirty checks use
        // the trimmed text.
        val count = etPlayDesc.text?.length ?: 0
        tvCount.text = "$count/300"
    }

    private fun updateSaveState() {
        val dirty = isDirty()
        // The selected state doubles as the "can save" flag read by onClick and the
        // unsaved-changes dialog.
        tvSave.isSelected = dirty
        refreshBackNavigationState()
        tvSave.setTextColor(if (dirty) 0xFF111216.toInt() else 0xFFD7D9E0.toInt())
    }

    /**
     * Items are compared as ordered signature lists, so a reorder alone counts as dirty. Example:
     * A, B swapped to B, A is dirty; swapping back to A, B is clean again.
     */
    private fun isDirty(): Boolean {
        val desc = etPlayDesc.text?.toString()?.trim().orEmpty()
        if (desc != initialDesc) return true
        return currentItems.map { it.itemSignature() } != initialItems.map { it.itemSignature() }
    }

    private fun saveDraft(finishAfterSave: Boolean) {
        HideSoftKeyboardUtil.hideSoftKeyboard(etPlayDesc)
        // The trimmed description is what gets saved.
        val desc = etPlayDesc.text?.toString()?.trim().orEmpty()
        RoomServicePlayRepository.saveAnnouncement(
            roomId = RoomData.getRoomIdV3(),
            title = announcementTitle,
            playDesc = desc,
            items = currentItems,
        )
            .subscribeOn(Schedulers.io())
            .mainThread()
            .bindLifecycle(this)
            .progressSubscribe(
                {
                    bindSavedInfo(it.info, it.serverMessage, finishAfterSave)
                },
                this,
                true,
                onError = { showSaveError(it) },
            )
    }

    /**
     * Only ClientErrorException is handled; other failures show nothing.
     */
    private fun showSaveError(throwable: Throwable) {
        if (throwable !is ClientErrorException) return
        // Only messages provided by the server are shown.
        val serverMessage = throwable.errData()?.optString("err_msg")?.takeIf { it.isNotBlank() }
            ?: try {
                // Falls back to reading the exception message as JSON. A non-JSON message throws,
                // which is caught and yields null, so nothing is shown.
                JSONObject(throwable.message.orEmpty()).optString("err_msg")
            } catch (e: Throwable) {
                null
            }
        serverMessage
            ?.takeIf { it.isNotBlank() }
            ?.let { ToastUtil.showShort(it) }
    }

    internal fun addSelectableServiceLocally(item: RoomServiceItem) {
        val selected = currentItems.any { it.serviceId == item.serviceId }
        // Blank ids and items the sheet does not allow, given whether they are already selected,
        // are ignored.
        if (item.serviceId.isBlank() || !item.canSelectFromSheet(selected)) return
        // Example: with maxCount 6 and 6 items present, the add is refused with a toast.
        if (currentItems.size >= maxCount) {
            ToastUtil.showShort(R.string.service_add_over_limit)
            return
        }
        currentItems.add(item)
        bindServiceItems()
        updateSaveState()
    }

    private fun removeCurrentServiceItem(serviceId: String) {
        currentItems.removeAll { it.serviceId == serviceId }
        bindServiceItems()
        updateSaveState()
    }

    internal fun deleteSelectableCustomService(item: RoomServiceItem, onDeleted: () -> Unit) {
        // Taken before the request so the merge reflects the list as it was when delete was
        // tapped.
        val snapshot = createMutationSnapshot()
        RoomServicePlayRepository.deleteRoomService(
            roomId = RoomData.getRoomIdV3(),
            serviceId = item.serviceId,
            canEdit = true,
        )
            .subscribeOn(Schedulers.io())
            .mainThread()
            .bindLifecycle(this)
            .progressSubscribe(
                { result ->
                    bindMutationInfo(
                        savedInfo = result.info,
                        snapshot = snapshot,
                        finishAfterSave = false,
                        showSaved = false,
                        removedServiceId = item.serviceId,
                    )
                    // Lets the sheet update its own list after the page state is merged.
                    onDeleted()
                    ToastUtil.showShort(
                        if (result.refreshed) {
                            getString(R.string.delete_success)
                        } else {
                            getString(R.string.delete_refresh_failed_text)
                        },
                    )
                },
                this,
                true,
                onError = {
                    ToastUtil.showShort(it.message ?: getString(R.string.delete_fail_tip))
                },
            )
    }

    private fun createMutationSnapshot(): MutationEditSnapshot {
        return MutationEditSnapshot(currentItems = currentItems.toList())
    }

    /**
     * Unlike bindSavedInfo, this leaves the baseline and the description untouched, so other
     * unsaved edits stay dirty. Only the deletion path calls it, with showSaved false.
     */
    private fun bindMutationInfo(
        savedInfo: RoomServicePlayInfo,
        snapshot: MutationEditSnapshot,
        finishAfterSave: Boolean,
        showSaved: Boolean = true,
        removedServiceId: String = "",
    ) {
        announcementTitle = savedInfo.announcementTitle
        val targetIds = savedInfo.serviceOrder?.editableItems().orEmpty()
            .filterNot { it.serviceId == removedServiceId }
        val mergedItems = mergeMutationItems(snapshot, targetIds, removedServiceId)
        currentItems.clear()
        currentItems.addAll(mergedItems)
        bindServiceItems()
        updateCount()
        updateSaveState()
        if (showSaved) {
            // Any item with audit status 1 switches the message to the waiting-for-review text.
            val hasSubmission = currentItems.any { it.auditStatus == 1 }
            ToastUtil.showShort(
                if (hasSubmission) {
                    getString(R.string.upload_wait_review)
                } else {
                    getString(R.string.save_success_tip)
                },
            )
        }
        if (finishAfterSave) {
            finish()
        }
    }

    /**
     * Example: snapshot [A, B, C] with B removed and a server list [A', D] gives [A', C]. A is
     * replaced by its refreshed copy, C is kept, and D is not added because only snapshot ids
     * survive. Entries with blank ids are dropped.
     */
    private fun mergeMutationItems(
        snapshot: MutationEditSnapshot,
        targetItems: List<RoomServiceItem>,
        removedServiceId: String,
    ): List<RoomServiceItem> {
        // Refreshed items replace snapshot items by service id, keeping the snapshot order.
        val auditTargets = targetItems.associateBy { it.serviceId }
        return snapshot.currentItems
            .filter { it.serviceId.isNotBlank() && it.serviceId != removedServiceId }
            .map { auditTargets[it.serviceId] ?: it }
    }

    /**
     * The server result becomes the new baseline and working list, so isDirty turns false.
     */
    private fun bindSavedInfo(savedInfo: RoomServicePlayInfo, serverMessage: String, finishAfterSave: Boolean) {
        announcementTitle = savedInfo.announcementTitle
        initialDesc = savedInfo.playDesc
        initialItems = savedInfo.serviceOrder?.editableItems().orEmpty()
        currentItems.clear()
        currentItems.addAll(initialItems)
        // Text is replaced only when it differs from the saved value, with the cursor moved to the
        // end.
        if (etPlayDesc.text?.toString() != initialDesc) {
            etPlayDesc.setText(initialDesc)
            etPlayDesc.setSelection(etPlayDesc.text?.length ?: 0)
        }
        bindServiceItems()
        updateCount()
        updateSaveState()
        if (finishAfterSave) {
            val hostRoomId = intent.getLongExtra(EXTRA_HOST_ROOM_ID, 0L)
            val hostToken = intent.getStringExtra(EXTRA_HOST_ACTIVITY_TOKEN).orEmpty()
            // The deferred toast is created only when finishing with a non-blank server message
            // and a valid host room id and token from the launch intent.
            if (serverMessage.isNotBlank() && hostRoomId > 0L && hostToken.isNotBlank()) {
                pendingSaveToastEvent = RoomServicePlaySaveToastEvent(
                    roomId = hostRoomId,
                    hostActivityToken = hostToken,
                    message = serverMessage,
                )
            }
        }
        if (finishAfterSave) {
            finish()
        }
    }

    /**
     * Posting defers the check until the current message finishes, after the resume in progress.
     */
    private fun scheduleCustomReviewToast() {
        if (pendingCustomReviewToastEvent == null) return
        etPlayDesc.post { consumeCustomReviewToast() }
    }

    /**
     * Re-checks the match in case the room changed since arrival. When not resumed, the event
     * stays pending for the next onResume.
     */
    private fun consumeCustomReviewToast() {
        val event = pendingCustomReviewToastEvent ?: return
        if (!matchesCustomReviewToast(event)) {
            pendingCustomReviewToastEvent = null
            return
        }
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        pendingCustomReviewToastEvent = null
        ToastUtil.showShort(event.message)
    }

    private fun matchesCustomReviewToast(event: RoomServiceCustomReviewToastEvent): Boolean {
        return event.roomId == RoomData.getRoomIdV3() &&
            event.hostActivityToken == customReviewToastHostToken
    }

    /**
     * Only these fields affect the dirty state; changes to any other field, such as giftIcon, do
     * not.
     */
    private fun RoomServiceItem.itemSignature(): String {
        return listOf(
            serviceId,
            serviceType,
            title,
            desc,
            giftId.toString(),
            giftName,
            giftCount.toString(),
            auditStatus.toString(),
            enabled.toString(),
        ).joinToString("|")
    }

    private fun handleBack() {
        if (isDirty()) {
            showUnsavedConfirmDialog()
        } else {
            finish()
        }
    }

    private fun showUnsavedConfirmDialog() {
        // Cancel discards the edits and finishes. Confirm saves only if save is enabled, which
        // holds here since the dialog is reached only when dirty.
        NormalAlertDialog.Builder(this)
            .setMessageOnlyText(getString(R.string.save_edit_new))
            .setCancel(getString(R.string.cancel_available_form)) { finish() }
            .setConfirm(getString(R.string.save_service_choose)) {
                if (tvSave.isSelected) {
                    saveDraft(finishAfterSave = true)
                }
            }
            .build()
            ?.show()
    }

    /**
     * Statuses 1 and 3 get a label in full-width parentheses; every other status yields an empty
     * string and the label is hidden.
     */
    private fun auditText(status: Int): String = when (status) {
        1 -> "（${getString(R.string.auditing_please_wait)}）"
        3 -> "（${getString(R.string.xlvs_hy_Refused)}）"
        else -> ""
    }

    companion object {
        private const val DESC_LIMIT_TOAST_INTERVAL_MS = 1_000L
        private const val INVALID_DRAG_INDEX = -1
        private const val REQUEST_CUSTOM_SERVICE = 1001
        private const val DRAG_LABEL_SERVICE_ITEM = "room_service_item"
        private const val EXTRA_HOST_ROOM_ID = "extra_host_room_id"
        private const val EXTRA_HOST_ACTIVITY_TOKEN = "extra_host_activity_token"

        fun open(context: Context) {
            // Outside a live room activity the room id is 0 and the token is empty, which stops
            // bindSavedInfo from creating the deferred save toast.
            val hostActivity = context as? BaseLiveRoomActivity
            context.startActivity(
                Intent(context, RoomServicePlayEditActivity::class.java)
                    .putExtra(EXTRA_HOST_ROOM_ID, hostActivity?.roomId ?: 0L)
                    .putExtra(EXTRA_HOST_ACTIVITY_TOKEN, hostActivity?.roomServicePlayHostToken.orEmpty()),
            )
        }
    }
}
