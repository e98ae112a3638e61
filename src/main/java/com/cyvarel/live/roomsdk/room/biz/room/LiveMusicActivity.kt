/*
 * Lists the music files found on the device, lets the user add or remove each track from the
 * shared MusicModel playlist, and handles single and batch deletion. onResume and library-change
 * events call onRefresh, which rebuilds visibleMusic from the scan, reloads the playlist from its
 * JSON file and sets each track's flags. Every state change then ends in renderManagementState,
 * which pushes batchMode, selectedPaths and deleting into the title bar, the bottom bar and the
 * adapter. While deleting is true, refreshes, selection, the title actions and back navigation are
 * all held off.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.base.infra.util.config.getLiveMusicPath
import com.cyvarel.live.base.infra.util.file.FileUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.agora.MusicModel
import com.cyvarel.live.roomsdk.room.biz.music.MusicDeleteConfirmSheet
import com.cyvarel.live.roomsdk.room.biz.music.MusicJson
import com.cyvarel.live.roomsdk.room.biz.music.MusicLibraryChangedEvent
import com.cyvarel.live.roomsdk.room.biz.music.MusicLibraryStore
import com.cyvarel.live.roomsdk.room.biz.music.MusicManagementActionSheet
import com.cyvarel.live.roomsdk.room.biz.music.MusicManagementText
import com.cyvarel.live.roomsdk.room.biz.music.MusicUtils
import com.cyvarel.live.roomsdk.room.biz.room.adapter.LiveMusicAdapter
import com.cyvarel.live.util.android.EdgeToEdgeHelper
import com.cyvarel.live.util.json.JsonUtil
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveMusicActivity : BaseActivity() {
    companion object {
        fun open(context: Context) {
            val intent = Intent(context, LiveMusicActivity::class.java)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * The store is created on first use, after the activity itself exists, because it needs this
     * activity as its argument.
     */
    internal val libraryStore by lazy { MusicLibraryStore(this) }
    /**
     * A linked set keeps the order of insertion and holds each path only once; the toggle in
     * onBatchSelect relies on add returning false for a path that is already present.
     */
    internal val selectedPaths = linkedSetOf<String>()
    /**
     * The setter re-evaluates back handling because isBackInterceptionEnabled reads this flag.
     */
    private var batchMode = false
        set(value) {
            field = value
            refreshBackNavigationState()
        }
    /**
     * The setter re-evaluates back handling in the same way; the flag is internal so code outside
     * this class can also set it.
     */
    internal var deleting = false
        set(value) {
            field = value
            refreshBackNavigationState()
        }
    /**
     * The list last shown by onRefresh; select-all, the action sheet, batch-mode entry and
     * empty-state alignment all read it.
     */
    private var visibleMusic: List<MusicJson> = emptyList()
    private var actionSheet: MusicManagementActionSheet? = null
    private var confirmSheet: MusicDeleteConfirmSheet? = null
    /**
     * Kept so that a newer toast or onStop can cancel the pending removal.
     */
    private var successToastJob: Job? = null
    /**
     * Kept so that a second upload tap is ignored while this job is active, and so that onStop can
     * cancel it.
     */
    private var uploadEntryJob: Job? = null
    var adapter: LiveMusicAdapter? = null
    override fun getLayoutResId() = RoomResources.layout.xlvs_hy_activity_live_music

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window-level edge-to-edge is enabled before super.onCreate; the inset bindings below are
        // attached after it.
        EdgeToEdgeHelper.enableWindow(this, EdgeToEdgeHelper.WindowSpec())
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.bind(
            host = findViewById(RoomResources.id.rootView),
            spec =
                EdgeToEdgeHelper.Spec(
                    targets =
                        listOf(
                            EdgeToEdgeHelper.Target(
                                { findViewById(RoomResources.id.music_status_bar_space) },
                                EdgeToEdgeHelper.InsetSource.SYSTEM_BARS,
                                EdgeToEdgeHelper.Edge.TOP,
                                EdgeToEdgeHelper.ApplyMode.HEIGHT,
                            ),
                            EdgeToEdgeHelper.Target(
                                { findViewById(RoomResources.id.rootView) },
                                EdgeToEdgeHelper.InsetSource.SYSTEM_BARS,
                            ),
                        ),
                    onInsetsApplied = { insets ->
                        // Keep some space under the bottom bar when the system bar reports no inset
                        val bottomInset =
                            if (insets.systemBarBottom == 0) {
                                // A zero bottom inset still gets 20dp of padding under the bottom
                                // bar; a non-zero inset gets no extra padding here.
                                UIUtil.dpToPx(20f)
                            } else {
                                0
                            }
                        findViewById<LinearLayout>(RoomResources.id.music_bottom_bar).setPaddingRelative(
                            findViewById<LinearLayout>(RoomResources.id.music_bottom_bar).paddingStart,
                            findViewById<LinearLayout>(RoomResources.id.music_bottom_bar).paddingTop,
                            findViewById<LinearLayout>(RoomResources.id.music_bottom_bar).paddingEnd,
                            bottomInset,
                        )
                    },
                ),
        )
    }

    override fun initView() {
        setupMoreIndicator()
        setupMusicPageTypography()
        // The callback receives the new isEnable value. False adds the track to the front of the
        // playlist and rewrites the whole list to the JSON file; true removes the track through
        // MusicModel. The flag is stored on the track and the list is redrawn.
        adapter =
            LiveMusicAdapter(this) { it, isEnable ->
                if (!isEnable) {
                    // With 300 entries already present, the add is refused and the method returns
                    // before isEnable is changed, so the row keeps its old state.
                    if (MusicModel.getInstance().musicList.size >= 300) {
                        ToastUtil.showShort(RoomResources.string.xlvs_hy_Up_to_300_delete_some_songs_please)
                        return@LiveMusicAdapter
                    }
                    MusicModel.getInstance().musicList.add(0, it)
                    // The playlist is serialised to a JSON string and parsed back into an array
                    // before it is written out as UTF-8.
                    val musicJson = JsonUtil.toJSONString(MusicModel.getInstance().musicList)
                    FileUtil.saveToFile(
                        JsonUtil.parseArray(musicJson),
                        File(getLiveMusicPath()),
                        "UTF-8",
                    )
                } else {
                    MusicModel.getInstance().removeMusicFromPlaylist(it)
                }
                it.isEnable = isEnable
                adapter?.notifyDataSetChanged()
            }
        findViewById<BaseSmartRefreshLoadLayout>(RoomResources.id.refreshLayout).setAdapter(adapter)
        findViewById<BaseSmartRefreshLoadLayout>(RoomResources.id.refreshLayout).setEnableRefresh(false)
        findViewById<BaseSmartRefreshLoadLayout>(RoomResources.id.refreshLayout).setEnableLoadMore(false)
        // A tap in batch mode toggles the path: add returns false when the path is already
        // selected, and then it is removed instead. Blank paths and taps made during a deletion
        // are ignored.
        adapter?.onBatchSelect = { music ->
            val path = music.fileUrl
            if (!path.isNullOrBlank() && !deleting) {
                if (!selectedPaths.add(path)) {
                    selectedPaths.remove(path)
                }
                renderManagementState()
            }
        }
        // A row's own delete action confirms just that one path, whatever else is selected.
        adapter?.onDelete = { music ->
            val path = music.fileUrl
            if (!path.isNullOrBlank()) {
                showDeleteConfirmation(setOf(path))
            }
        }
        // Routing through the dispatcher lets handleBackNavigation leave batch mode instead of
        // closing the page.
        findViewById<CommonTitleView>(RoomResources.id.titleView).setLeftClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        findViewById<CommonTitleView>(RoomResources.id.titleView).setRightClickListener {
            if (deleting) return@setRightClickListener
            // Select-all toggles. With 3 visible tracks and 2 selected, the paths are added so all
            // 3 are selected; a second tap finds every path present and clears the set.
            if (batchMode) {
                val current = visibleMusic.map(MusicJson::fileUrl).toSet()
                if (selectedPaths.containsAll(current)) {
                    selectedPaths.clear()
                } else {
                    selectedPaths.addAll(current)
                }
                renderManagementState()
            } else if (actionSheet?.isAdded != true) {
                actionSheet =
                    MusicManagementActionSheet(
                        this,
                        visibleMusic.isNotEmpty(),
                        { openUploadMusic(true) },
                        { updateBatchMode(true) },
                    )
                actionSheet?.showOption()
            }
        }
        findViewById<TextView>(RoomResources.id.music_bottom_action).setOnClickListener {
            showDeleteConfirmation()
        }
        // Restyles the shared empty view: a fixed 120dp image and body-style grey text.
        getEmptyView()?.findViewById<ImageView>(RoomResources.id.iv_empty)?.let { imageView ->
            imageView.updateLayoutParams<ViewGroup.LayoutParams> {
                width = UIUtil.dpToPx(120f)
                height = UIUtil.dpToPx(120f)
            }
        }
        getEmptyView()?.findViewById<TextView>(RoomResources.id.tv_text)?.let {
            it.setTextAppearance(RoomResources.style.WfFontBody)
            it.includeFontPadding = false
            it.minHeight = UIUtil.dpToPx(20f)
            it.setTextColor(ContextCompat.getColor(it.context, RoomResources.color.xlvs_font_grey_60))
        }
        // Adds an upload button below the empty message; it opens the upload flow without waiting
        // for any menu cleanup.
        getEmptyView()?.findViewById<LinearLayout>(RoomResources.id.ll_empty)?.let { emptyLayout ->
            emptyLayout.addView(
                TextView(this).apply {
                    text = MusicManagementText.UPLOAD
                    setTextAppearance(RoomResources.style.WfFontBodyBold)
                    setTextColor(ContextCompat.getColor(context, RoomResources.color.xlvs_font_grey_100))
                    setBackgroundResource(RoomResources.drawable.wf_bg_music_primary_action)
                    gravity = android.view.Gravity.CENTER
                    minHeight = UIUtil.dpToPx(48f)
                    minWidth = UIUtil.dpToPx(165f)
                    includeFontPadding = false
                    setPaddingRelative(
                        UIUtil.dpToPx(24f),
                        UIUtil.dpToPx(10f),
                        UIUtil.dpToPx(24f),
                        UIUtil.dpToPx(10f),
                    )
                    layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        ).apply {
                            gravity = android.view.Gravity.CENTER_HORIZONTAL
                            topMargin = UIUtil.dpToPx(20f)
                        }
                    setOnClickListener { openUploadMusic() }
                },
            )
        }
        // Both adjustments read measured sizes, so after every layout change of the root they are
        // posted to run once the pass has finished.
        findViewById<LinearLayout>(RoomResources.id.rootView).addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            getEmptyView()?.post { alignMusicEmptyState() }
            findViewById<CommonTitleView>(RoomResources.id.titleView).post { updateMusicTitleWidth() }
        }
        // Draws the initial non-batch state before any data has been loaded.
        renderManagementState()
    }

    private fun setupMusicPageTypography() {
        findViewById<CommonTitleView>(RoomResources.id.titleView)
            .findViewById<TextView>(RoomResources.id.tv_title).apply {
                setTextAppearance(RoomResources.style.WfMusicNavigationTitle)
            }
        findViewById<CommonTitleView>(RoomResources.id.titleView)
            .findViewById<TextView>(RoomResources.id.tv_left)
            .setTextAppearance(RoomResources.style.WfFontBody)
        findViewById<CommonTitleView>(RoomResources.id.titleView).tvRight.apply {
            setTextAppearance(RoomResources.style.WfFontBodyBold)
            setTextColor(ContextCompat.getColor(context, RoomResources.color.xlvs_font_grey_100))
            includeFontPadding = false
            minHeight = UIUtil.dpToPx(32f)
            setPaddingRelative(
                UIUtil.dpToPx(16f),
                UIUtil.dpToPx(6f),
                UIUtil.dpToPx(16f),
                UIUtil.dpToPx(6f),
            )
            setBackgroundResource(RoomResources.drawable.wf_bg_music_select_all)
        }
    }

    // Limits the title width so it stays clear of the widest side control on both sides
    private fun updateMusicTitleWidth() {
        val titleView = findViewById<CommonTitleView>(RoomResources.id.titleView)
        // A width of zero means the title bar has not been laid out yet, so nothing can be
        // measured.
        if (titleView.width == 0) return

        val title = titleView.findViewById<TextView>(RoomResources.id.tv_title)
        // In batch mode the side controls are the Cancel and Select-all texts; otherwise they are
        // the icons.
        val leftView =
            if (batchMode) {
                titleView.findViewById<View>(RoomResources.id.tv_left)
            } else {
                titleView.findViewById<View>(RoomResources.id.iv_left)
            }
        val rightView =
            if (batchMode) {
                titleView.tvRight
            } else {
                titleView.iv_right
            }
        val leftMargin = (leftView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
        val rightMargin = (rightView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
        // The wider side is reserved on both sides so the title stays centred. Example: a 360px
        // bar, left 40+16=56 and right 80+0=80 gives controlWidth 80 and 360-160=200 available.
        val controlWidth = maxOf(leftView.width + leftMargin, rightView.width + rightMargin)
        val available = (titleView.width - controlWidth * 2).coerceAtLeast(0)
        // maxWidth is set only when it changes, because setting it asks for a new layout and this
        // runs from a layout-change listener.
        if (title.maxWidth != available) title.maxWidth = available
    }

    // Moves the empty-state content towards the page center, kept inside the empty view's bounds
    private fun alignMusicEmptyState() {
        val emptyView = getEmptyView() ?: return
        // Runs only while the empty state is showing and there is no music.
        if (visibleMusic.isNotEmpty() || emptyView.visibility != View.VISIBLE) return

        val page = findViewById<LinearLayout>(RoomResources.id.rootView)
        if (page.height == 0) return

        val image = emptyView.findViewById<View>(RoomResources.id.iv_empty)
        val title = emptyView.findViewById<View>(RoomResources.id.tv_text)
        val content = emptyView.findViewById<View>(RoomResources.id.nestedScroll)
        // An unmeasured content view would give a zero height and a wrong clamp, so the method
        // waits for a later layout.
        if (content.height == 0) return

        val pageLocation = IntArray(2)
        val imageLocation = IntArray(2)
        val titleLocation = IntArray(2)
        val contentLocation = IntArray(2)
        val emptyLocation = IntArray(2)

        page.getLocationInWindow(pageLocation)
        image.getLocationInWindow(imageLocation)
        title.getLocationInWindow(titleLocation)
        content.getLocationInWindow(contentLocation)
        emptyView.getLocationInWindow(emptyLocation)

        // The target is the vertical centre of the page, raised by 75dp.
        val contentCenter = pageLocation[1] + page.height / 2f - UIUtil.dpToPx(75f)
        // The visible centre is taken as the midpoint between the top of the image and the bottom
        // of the title.
        val emptyContentCenter = (imageLocation[1] + titleLocation[1] + title.height) / 2f
        var delta = contentCenter - emptyContentCenter
        // The clamp applies only when the content fits inside the empty view. Example: the empty
        // view at 200 with height 600 and the content at 250 with height 300 give a delta range of
        // -50 to 250.
        if (content.height <= emptyView.height) {
            delta =
                delta.coerceIn(
                    minimumValue = (emptyLocation[1] - contentLocation[1]).toFloat(),
                    maximumValue =
                        (
                            emptyLocation[1] + emptyView.height -
                                contentLocation[1] -
                                content.height
                        ).toFloat(),
                )
        }
        // Window locations already include the current translation, so delta is added to it; once
        // the content is in place, later calls compute a delta near zero.
        content.translationY += delta
    }

    private fun setupMoreIndicator() {
        findViewById<CommonTitleView>(RoomResources.id.titleView)
            .setRightImg(RoomResources.drawable.wf_music_more)
    }

    fun openUploadMusic(waitForMenuCleanup: Boolean = false) {
        val activeUploadEntry = uploadEntryJob
        // Ignored while an earlier upload entry is still running or while the activity is not
        // resumed.
        if (activeUploadEntry?.isActive == true || !isResume) return

        // The user id is read before the coroutine starts and is passed in with the wait flag.
        val currentUserId = AccountManager.getInstance().currentUserId
        uploadEntryJob =
            lifecycleScope.launch {
                openUploadMusicWhenReady(waitForMenuCleanup, currentUserId)
            }
    }

    // Suspends until the management menu has been torn down; cancellation removes the pending callbacks
    internal suspend fun awaitUploadMenuCleanup() =
        suspendCancellableCoroutine<Unit> { continuation ->
            val handler = Handler(Looper.getMainLooper())
            // Two tasks work as a chain: only the first is posted now, and it is given the handler
            // and the second task.
            val finishOnRobustPixel = AfterRootRemovalTask(continuation)
            val cleanupDecorPixel =
                AfterMenuRemovalTask(continuation, handler, finishOnRobustPixel)

            handler.post(cleanupDecorPixel)
            // The cancellation handler gets the handler and both tasks so that either task can
            // still be withdrawn.
            continuation.invokeOnCancellation(
                MenuCleanupCancelHandler(handler, cleanupDecorPixel, finishOnRobustPixel)
            )
        }

    internal fun updateBatchMode(enabled: Boolean) {
        // Nothing changes while deleting, and batch mode cannot be entered with an empty list.
        // Every switch clears the selection, so each batch session starts with nothing selected.
        if (deleting || enabled && visibleMusic.isEmpty()) return
        batchMode = enabled
        selectedPaths.clear()
        renderManagementState()
    }

    /**
     * The single place where the current flags are turned into title, bottom bar and adapter
     * state; call it after changing batchMode, selectedPaths or deleting.
     */
    private fun renderManagementState() {
        findViewById<CommonTitleView>(RoomResources.id.titleView).setTitleMsg(
            if (batchMode) MusicManagementText.BATCH_DELETE else getString(RoomResources.string.xlvs_hy_Add_Music),
        )
        findViewById<CommonTitleView>(RoomResources.id.titleView).setLeftImageVisibility(if (batchMode) View.GONE else View.VISIBLE)
        findViewById<CommonTitleView>(RoomResources.id.titleView).setLeftText(if (batchMode) MusicManagementText.CANCEL else "")
        findViewById<CommonTitleView>(RoomResources.id.titleView).findViewById<View>(RoomResources.id.tv_left).isVisible =
            batchMode
        findViewById<CommonTitleView>(RoomResources.id.titleView).iv_right.apply {
            isVisible = !batchMode
            contentDescription = MusicManagementText.MORE
        }
        findViewById<CommonTitleView>(RoomResources.id.titleView).setRightText(if (batchMode) MusicManagementText.SELECT_ALL else "")
        findViewById<CommonTitleView>(RoomResources.id.titleView).tvRight.apply {
            isVisible = batchMode
            isEnabled = !deleting
            // Select-all shows as selected only when every visible track is selected; with an
            // empty list it never does.
            isSelected = visibleMusic.isNotEmpty() && selectedPaths.size == visibleMusic.size
        }
        findViewById<CommonTitleView>(RoomResources.id.titleView).post { updateMusicTitleWidth() }
        findViewById<LinearLayout>(RoomResources.id.music_bottom_bar).isVisible = batchMode
        findViewById<TextView>(RoomResources.id.music_bottom_action).apply {
            text = MusicManagementText.DELETE
            // Delete is enabled only when something is selected and no deletion is running, and
            // its colour follows that state.
            isEnabled = !deleting && selectedPaths.isNotEmpty()
            val colorRes = if (isEnabled) {
                RoomResources.color.xlvs_font_grey_100
            } else {
                RoomResources.color.text_secondary
            }
            setTextColor(ContextCompat.getColor(this@LiveMusicActivity, colorRes))
        }
        adapter?.apply {
            batchMode = this@LiveMusicActivity.batchMode
            // The adapter gets a copy, so later changes to selectedPaths reach it only on the next
            // render.
            selectedPaths = this@LiveMusicActivity.selectedPaths.toSet()
            interactionEnabled = !this@LiveMusicActivity.deleting
            notifyDataSetChanged()
        }
    }

    /**
     * The default argument takes a snapshot of the batch selection at the moment of the call.
     */
    private fun showDeleteConfirmation(paths: Set<String> = selectedPaths.toSet()) {
        if (deleting || paths.isEmpty()) return
        // Only one confirmation sheet is shown at a time.
        if (confirmSheet?.isAdded == true) return

        // The confirm callback uses the set as it was when the sheet opened, not any later
        // selection.
        val deletionPaths = paths.toSet()
        val message =
            if (batchMode) {
                MusicManagementText.CONFIRM
            } else {
                MusicManagementText.CONFIRM_SINGLE
            }
        confirmSheet =
            MusicDeleteConfirmSheet(this, message) {
                deleteSelectedMusic(deletionPaths)
            }
        confirmSheet?.showOption()
    }

    private fun deleteSelectedMusic(paths: Set<String>) {
        if (deleting) return
        // The flag is raised before the coroutine starts, which blocks repeat deletes, selection,
        // refreshes and back navigation at once.
        deleting = true
        renderManagementState()
        lifecycleScope.launch {
            // NonCancellable lets the delete-and-refresh work finish even if lifecycleScope is
            // cancelled partway through.
            withContext(NonCancellable) {
                this@LiveMusicActivity.deleteMusicAndRefresh(paths)
            }
        }
    }

    fun showMusicDeletedToast() {
        // No toast is shown unless the activity is at least STARTED.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return

        successToastJob?.cancel()
        val container = findViewById<FrameLayout>(android.R.id.content)
        val toast = TextView(this).apply {
            text = MusicManagementText.SUCCESS
            setTextAppearance(RoomResources.style.WfFontBody)
            setTextColor(android.graphics.Color.WHITE)
            includeFontPadding = false
            gravity = android.view.Gravity.CENTER
            minHeight = UIUtil.dpToPx(54f)
            // The toast is kept 32dp narrower than the content frame, and never below zero.
            maxWidth = (container.width - UIUtil.dpToPx(32f)).coerceAtLeast(0)
            val padding = UIUtil.dpToPx(16f)
            setPaddingRelative(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(0xB3000000.toInt())
                cornerRadius = UIUtil.dpToPx(10f).toFloat()
            }
            // A polite live region lets accessibility services announce the message.
            accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_POLITE
        }
        container.addView(
            toast,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER,
            ),
        )
        // Removal is tied to lifecycleScope, so the job is cancelled along with the activity's
        // lifecycle.
        successToastJob = lifecycleScope.launch {
            removeDeletedToastAfterDelay(container, toast)
        }
    }

    override fun onStop() {
        // Both pending jobs are cancelled when the page stops being visible.
        uploadEntryJob?.cancel()
        successToastJob?.cancel()
        super.onStop()
    }

    /**
     * Back is intercepted only during a deletion or in batch mode.
     */
    override fun isBackInterceptionEnabled(): Boolean = deleting || batchMode

    override fun handleBackNavigation() {
        // Back does nothing while a deletion is running. In batch mode it only leaves batch mode;
        // otherwise the base handling runs.
        if (deleting) return
        if (batchMode) {
            updateBatchMode(false)
        } else {
            super.handleBackNavigation()
        }
    }

    /**
     * Delivered on the main thread; ignored while deleting, because deletion refreshes the list
     * itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicLibraryChanged(event: MusicLibraryChangedEvent) {
        if (!deleting) onRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Rescans on each resume so that files changed while the page was away show up.
        onRefresh()
    }

    override fun isNeedLec(): View {
        return findViewById<BaseSmartRefreshLoadLayout>(RoomResources.id.refreshLayout)
    }

    fun onRefresh() {
        // Skipped during a deletion so the list is not rebuilt partway through.
        if (deleting) return
        val hiddenPaths = libraryStore.hiddenPaths()
        val deletedPaths = libraryStore.deletedUploadPaths()
        // Keeps tracks with a non-blank path that is not hidden and that points to an existing
        // regular file. Duplicates are removed by path, keeping the first.
        val localMusicList =
            MusicUtils.scanMusic(this)
                ?.filter {
                    !it.fileUrl.isNullOrBlank() &&
                        it.fileUrl !in hiddenPaths &&
                        File(it.fileUrl).isFile
                }
                ?.distinctBy(MusicJson::fileUrl)
        // A null scan result leaves the list, the playlist and the UI as they were.
        if (localMusicList != null) {
            val content = FileUtil.loadStrFromFile(File(getLiveMusicPath()), "UTF-8")
            // An empty or unreadable playlist file leaves the in-memory playlist as it is.
            if (!content.isNullOrEmpty()) {
                MusicModel.getInstance().musicList =
                    JsonUtil.parseArray(content, MusicJson::class.java) as ArrayList<MusicJson>
            }
            // Hidden and deleted-upload paths are removed from the playlist before the tracks are
            // marked.
            MusicModel.getInstance().musicList.removeAll(HiddenMusicFilter(hiddenPaths, deletedPaths))
            localMusicList.forEach {
                // Membership uses MusicJson equality. A track already in the playlist is marked
                // selected and not enabled, which matches the callback's isEnable rule.
                it.isSelect = MusicModel.getInstance().musicList.contains(it)
                it.isEnable = !it.isSelect
            }
            visibleMusic = localMusicList
            // Selections for tracks that are no longer listed are dropped.
            selectedPaths.retainAll(localMusicList.map(MusicJson::fileUrl).toSet())
            // Batch mode ends when nothing is left to select.
            if (localMusicList.isEmpty()) batchMode = false
            adapter?.setData(localMusicList)
            findViewById<BaseSmartRefreshLoadLayout>(RoomResources.id.refreshLayout).finishRefresh()
            if (localMusicList.isEmpty()) {
                getEmptyView()?.showEmpty(MusicManagementText.EMPTY, RoomResources.drawable.wf_music_empty)
            } else {
                getEmptyView()?.hideEmpty()
            }
            renderManagementState()
            // Alignment is posted so it runs after the empty view's new layout.
            getEmptyView()?.post { alignMusicEmptyState() }
        }
    }
}
