/*
 * Shows a list of KindJson entries as tabs in a TabLayout and keeps the selected tab in step with
 * a ViewPager2. Each tab gets one of three custom views: plain text, a game layout with an
 * optional icon, or an image loaded through Glide that falls back to text. bind() lets a
 * TabLayoutMediator build the tabs. bindTabs() plus attachViewPager() build the tabs here and sync
 * them through a page-change callback and a tab-selected listener. mList is index-aligned with the
 * tabs, pendingSelectedKindId holds the wanted kind while no tab matches it, and two flags stop
 * the pager and the listener from driving each other in a loop.
 */
package com.cyvarel.live.roomsdk.room.sdk.entrance.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.workers.host.HostCdnHelper
import com.cyvarel.live.roomsdk.bean.other.KindJson
import com.cyvarel.live.roomsdk.room.RoomResources

class HomeSubTabLayout2: TabLayout {

    /**
     * Image views that loadTabImage started a Glide request on. releaseAnimatedTabImages clears
     * their tags and requests, and updateTabText drops a view when its tab is reinflated.
     */
    private val animatedTabImageViews = mutableSetOf<ImageView>()
    private var mViewPager: ViewPager2? = null
    private var mediator: TabLayoutMediator? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var tabSelectedListener: OnTabSelectedListener? = null
    /**
     * Remembers the wanted kind so selectedKindId can return it while selectedTabPosition matches
     * no item, for example -1 before any tab exists. It is set on page change, tab selection and
     * selectPositionInternal, and cleared only by unbind.
     */
    private var pendingSelectedKindId: Int? = null
    /**
     * True only while selectPositionInternal runs a selection without callbacks. The listener then
     * neither moves the pager nor calls callback.
     */
    private var suppressSelectionDispatch = false
    /**
     * True only while onPageSelected selects a tab. The listener then skips setCurrentItem so it
     * does not drive the pager back, but it still calls callback.
     */
    private var syncingFromPager = false
    /**
     * Position i in this list is tab i. Every assignment stores a copy or an empty list.
     */
    private var mList = listOf<KindJson>()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * A null pager leaves everything unchanged. unbind runs first, which also clears
     * pendingSelectedKindId. The mediator lambda reads mList each time it builds a tab, so a list
     * swapped later by updateTabs is used when the mediator next repopulates. Positions past the
     * list end get no custom view.
     */
    fun bind(viewPager: ViewPager2?, tabs: List<KindJson>) {
        val vp = viewPager ?: return
        unbind()
        mViewPager = vp
        mList = tabs.toList()
        ensureTabSelectedListener()
        mediator = TabLayoutMediator(this, vp) { tab, position ->
            mList.getOrNull(position)?.let { createKindTab(it, tab) }
        }.also {
            it.attach()
        }
    }

    fun bindTabs(tabs: List<KindJson>, selectedKindId: Int? = null) {
        val nextTabs = tabs.toList()
        val previousKindIds = mList.map { it.kind_id }
        val nextKindIds = nextTabs.map { it.kind_id }
        // Priority: the argument, then the pending id, then the current selection, then the first
        // new kind. selectedKindId() runs before mList is replaced, so it reads the old list.
        val targetKindId = selectedKindId ?: pendingSelectedKindId ?: this.selectedKindId() ?: nextTabs.firstOrNull()?.kind_id
        mList = nextTabs
        // Example: old ids [1,2] and new ids [1,2,3] with two tabs takes the append branch. [1,2]
        // to [2,1] rebuilds. The tabCount checks make sure the existing tabs really mirror the old
        // list before they are reused.
        if (previousKindIds == nextKindIds && tabCount == nextTabs.size) {
            // Same kinds in the same order: only refresh the existing tabs
            nextTabs.forEachIndexed { index, item ->
                updateTabText(getTabAt(index), item)
            }
        } else if (
            previousKindIds.isNotEmpty()
            && nextKindIds.size >= previousKindIds.size
            && nextKindIds.take(previousKindIds.size) == previousKindIds
            && tabCount == previousKindIds.size
        ) {
            // New kinds were appended: refresh the existing tabs and add the rest
            nextTabs.take(previousKindIds.size).forEachIndexed { index, item ->
                updateTabText(getTabAt(index), item)
            }
            // false keeps the appended tabs from being selected as they are added.
            nextTabs.drop(previousKindIds.size).forEach { item ->
                addTab(createKindTab(item), false)
            }
        } else {
            rebuildTabs(nextTabs)
        }
        // Adds the listener if none exists, for example after rebuildTabs removed it. If one is
        // already registered, this returns at once.
        ensureTabSelectedListener()
        // Silent selection, so restoring the kind neither moves the pager nor calls callback. A
        // kind missing from the new list selects position 0.
        selectKindIdInternal(targetKindId, dispatchCallbacks = false)
    }

    fun attachViewPager(viewPager: ViewPager2?) {
        val vp = viewPager ?: return
        // Attaching the same pager twice keeps the existing callback, so no duplicate is
        // registered.
        if (mViewPager === vp && pageChangeCallback != null) {
            return
        }
        // Any mediator is detached so the manual sync below is the only link between the pager and
        // the tabs.
        mediator?.detach()
        mediator = null
        detachViewPager()
        mViewPager = vp
        ensureTabSelectedListener()

        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // Records the page's kind as pending, but only when a tab exists at that position. The
            // try/finally resets the flag even if selectTab throws.
            override fun onPageSelected(position: Int) {
                val tab = getTabAt(position) ?: return
                val item = mList.getOrNull(position)
                pendingSelectedKindId = item?.kind_id
                if (selectedTabPosition != position) {
                    syncingFromPager = true
                    try {
                        selectTab(tab)
                    } finally {
                        syncingFromPager = false
                    }
                }
            }
        }.also(vp::registerOnPageChangeCallback)

        // Example: mList ids [5,7,9] with desired 7 gives position 1. Desired 4 with currentItem 2
        // gives 2. With an empty list, 0 is not in the indices and nothing is selected.
        val desiredKindId = pendingSelectedKindId ?: selectedKindId()
        val targetPosition = mList.indexOfFirst { it.kind_id == desiredKindId }
            .takeIf { it >= 0 }
            ?: vp.currentItem.takeIf { it in mList.indices }
            ?: 0
        if (targetPosition in mList.indices) {
            // No smooth scroll. The callback registered above is already live, so a page change
            // here runs onPageSelected before the silent selection below.
            vp.setCurrentItem(targetPosition, false)
            selectKindIdInternal(mList[targetPosition].kind_id, dispatchCallbacks = false)
        }
    }

    fun updateTabs(tabs: List<KindJson>) {
        // In mediator mode the tabs are left alone. The list is only swapped when the new ids
        // extend the old ones in order, so existing positions keep their kind. Any other update is
        // ignored.
        if (mediator != null) {
            val previousKindIds = mList.map { it.kind_id }
            val nextKindIds = tabs.map { it.kind_id }
            if (nextKindIds.size >= previousKindIds.size && nextKindIds.take(previousKindIds.size) == previousKindIds) {
                mList = tabs.toList()
            }
            return
        }

        // Without a mediator this rebuilds or patches the tabs and keeps the current kind
        // selected.
        bindTabs(tabs, selectedKindId())
    }

    fun selectKindId(kindId: Int) {
        // Dispatching selection: the listener moves the pager and calls callback. An unknown kind
        // selects tab 0, and an empty list does nothing.
        selectKindIdInternal(kindId, dispatchCallbacks = true)
    }

    fun selectPosition(position: Int) {
        // An out-of-range position is ignored.
        val kindId = mList.getOrNull(position)?.kind_id ?: return
        selectKindId(kindId)
    }

    fun selectedKindId(): Int? {
        return mList.getOrNull(selectedTabPosition)?.kind_id ?: pendingSelectedKindId
    }

    /**
     * Only unregisters the page callback. The mediator and the tabs stay as they are.
     */
    fun detachViewPager() {
        val pager = mViewPager
        val pageChange = pageChangeCallback
        if (pager != null && pageChange != null) {
            pager.unregisterOnPageChangeCallback(pageChange)
        }
        pageChangeCallback = null
        mViewPager = null
    }

    fun release() {
        unbind()
        // Unlike unbind, this also drops the click callback.
        callback = null
    }

    /**
     * Tabs are not removed here. mList is emptied, so later position lookups find no item.
     */
    fun unbind() {
        releaseAnimatedTabImages()
        mediator?.detach()
        mediator = null
        detachViewPager()
        tabSelectedListener?.let(::removeOnTabSelectedListener)
        tabSelectedListener = null
        mList = emptyList()
        pendingSelectedKindId = null
    }

    private fun rebuildTabs(tabs: List<KindJson>) {
        releaseAnimatedTabImages()
        // The listener is removed before the tabs are cleared. Callers re-add it through
        // ensureTabSelectedListener.
        tabSelectedListener?.let(::removeOnTabSelectedListener)
        tabSelectedListener = null
        removeAllTabs()
        tabs.forEach { item ->
            addTab(createKindTab(item), false)
        }
    }

    private fun getTabLayoutResource(item: KindJson): Int {
        return when {
            // Icon URLs take priority, so kind 110060 with icon URLs still gets the animated
            // layout.
            item.hasAnimatedTabIcon() -> RoomResources.layout.wf_item_home_animated_tab
            item.kind_id == 110060 -> RoomResources.layout.wf_item_game_main_tab
            else -> RoomResources.layout.xlvs_hy_item_sub_tab_text
        }
    }

    /**
     * Passing an existing tab, as the mediator and updateTabText do, swaps that tab's view in
     * place. Otherwise a new, unadded tab is returned.
     */
    private fun createKindTab(item: KindJson, tab: Tab = newTab()): Tab {
        val layoutRes = getTabLayoutResource(item)
        val view = LayoutInflater.from(context).inflate(layoutRes, this, false)
        // The layout resource is kept as tag to detect when the tab needs another layout
        view.tag = layoutRes
        if (layoutRes == RoomResources.layout.xlvs_hy_item_sub_tab_text) {
            view.setBackgroundResource(RoomResources.drawable.xlvs_hy_selector_bg_home_entertainment_tab)
        }
        if (item.kind_id == 110060 && !item.hasAnimatedTabIcon()) {
            view.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        val customTab = tab.setCustomView(view)
        updateTabText(customTab, item)
        return customTab
    }

    private fun updateTabText(tab: Tab?, item: KindJson) {
        val targetTab = tab ?: return
        val customView = targetTab.customView ?: return
        val expectedLayoutRes = getTabLayoutResource(item)
        val currentLayoutRes = customView.tag as? Int
        // The item gained or lost its icon URLs, so the old view is the wrong layout. Its image
        // request is cleared before reinflating. The nested updateTabText call then finds a
        // matching tag and does not recurse again.
        if (currentLayoutRes != expectedLayoutRes) {
            customView.findViewById<ImageView?>(RoomResources.id.iv_home_animated_tab)
                ?.let { imageView ->
                    imageView.tag = null
                    WfGlide.clear(imageView.context, imageView)
                    animatedTabImageViews.remove(imageView)
                }
            createKindTab(item, targetTab)
            return
        }
        // The image depends on the selection, so the selected state is rendered here too.
        if (item.hasAnimatedTabIcon()) {
            updateTabState(customView, item, targetTab.isSelected)
            return
        }
        if (item.kind_id == 110060) {
            customView.findViewById<TextView>(RoomResources.id.game_tab_title).text = item.kind_name
            val iconIV = customView.findViewById<ImageView>(RoomResources.id.game_tab_icon)
            // The icon is hidden when its URL is blank and loaded otherwise.
            iconIV.visibility = if (item.kind_name_icon.isNullOrBlank()) View.GONE else View.VISIBLE
            if (!item.kind_name_icon.isNullOrBlank()) {
                WfGlide.load(iconIV, url = item.kind_name_icon)
            }
        } else if (customView is FilletTextView) {
            customView.text = item.kind_name.orEmpty()
        }
    }

    private fun ensureTabSelectedListener() {
        if (tabSelectedListener != null) {
            return
        }
        // The listener restyles tabs, records the pending kind, syncs the pager and forwards
        // clicks. A tab without an item in mList only gets restyled.
        tabSelectedListener = object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                updateSelectedStyle(tab, true)
                mList.getOrNull(tab.position)?.let { item ->
                    pendingSelectedKindId = item.kind_id
                    if (!syncingFromPager && !suppressSelectionDispatch) {
                        val pager = mViewPager
                        // Runs only for user or dispatching selections. Pager-driven and silent
                        // selections skip it.
                        if (pager != null && pager.currentItem != tab.position) {
                            pager.setCurrentItem(tab.position, false)
                        }
                    }
                    if (!suppressSelectionDispatch) {
                        callback?.onClickTab(tab)
                    }
                }
            }

            override fun onTabUnselected(tab: Tab) {
                updateSelectedStyle(tab, false)
            }

            override fun onTabReselected(tab: Tab) {
                // Tapping the current tab also reaches callback, unless the selection is silent.
                if (!suppressSelectionDispatch) {
                    callback?.onClickTab(tab)
                }
            }
        }
        addOnTabSelectedListener(tabSelectedListener!!)
    }

    private fun selectKindIdInternal(targetKindId: Int?, dispatchCallbacks: Boolean) {
        // Falls back to the first tab when the kind is not found
        val targetPosition = mList.indexOfFirst { it.kind_id == targetKindId }
            .takeIf { it >= 0 }
            ?: return if (mList.isEmpty()) Unit else selectPositionInternal(0, dispatchCallbacks)
        selectPositionInternal(targetPosition, dispatchCallbacks)
    }

    private fun selectPositionInternal(position: Int, dispatchCallbacks: Boolean) {
        // The pending id is set even when no tab exists yet at that position, so a later attach or
        // bind can restore it.
        pendingSelectedKindId = mList.getOrNull(position)?.kind_id
        val tab = getTabAt(position) ?: return
        // TabLayout does not fire onTabSelected for the tab already selected, so the style is
        // applied directly.
        if (selectedTabPosition == position) {
            updateSelectedStyle(tab, true)
            return
        }
        suppressSelectionDispatch = !dispatchCallbacks
        try {
            selectTab(tab)
        } finally {
            suppressSelectionDispatch = false
        }
    }

    private fun updateSelectedStyle(tab: Tab, selected: Boolean) {
        val customView = tab.customView
        // The extension accepts a null item, so a missing item counts as having no icon.
        if (mList.getOrNull(tab.position).hasAnimatedTabIcon()) {
            updateTabState(tab, selected)
            return
        }
        if (customView != null) {
            // Only the game layout has this title. The text layout is handled by the
            // FilletTextView check below.
            customView.findViewById<TextView?>(RoomResources.id.game_tab_title)?.let { title ->
                customView.isSelected = selected
                title.isSelected = selected
                title.paint.isFakeBoldText = selected
            }
        }
        if (tab.customView is FilletTextView) {
            (tab.customView as FilletTextView).apply {
                paint.isFakeBoldText = selected
                isSelected = selected
            }
        }
    }

    private fun updateTabState(tab: Tab, selected: Boolean) {
        updateTabState(tab.customView, mList.getOrNull(tab.position), selected)
    }

    /**
     * Chooses between the text view, the image and the fallback text for one state.
     */
    private fun updateTabState(customView: View?, item: KindJson?, selected: Boolean) {
        // The plain-text layout is used when the view was not reinflated for icon URLs yet.
        if (customView is FilletTextView) {
            renderTextState(customView, item, selected)
            return
        }

        val imageView = customView?.findViewById<ImageView?>(RoomResources.id.iv_home_animated_tab)
        val fallbackTextView = customView?.findViewById<FilletTextView?>(RoomResources.id.tv_home_animated_tab_fallback)
        if (imageView == null || fallbackTextView == null) {
            return
        }
        // The fallback text is always filled in, so it is ready whenever the image is hidden.
        renderTextState(fallbackTextView, item, selected)

        // Falls back to the other state's URL. Example: selected, with a blank selected URL and
        // unselected "u", loads "u". If both are blank, the text is shown.
        val targetUrl = if (selected) {
            item?.tab_selected_icon_url?.takeIf(String::isNotBlank) ?: item?.tab_unselected_icon_url
        } else {
            item?.tab_unselected_icon_url?.takeIf(String::isNotBlank) ?: item?.tab_selected_icon_url
        }

        if (targetUrl.isNullOrBlank()) {
            showTextFallback(imageView, fallbackTextView)
        } else {
            loadTabImage(imageView, fallbackTextView, targetUrl)
        }
    }

    private fun renderTextState(textView: FilletTextView, item: KindJson?, selected: Boolean) {
        textView.text = item?.kind_name
        textView.paint.isFakeBoldText = selected
        textView.isSelected = selected
    }

    private fun loadTabImage(imageView: ImageView, fallbackTextView: FilletTextView, url: String) {
        // The tag holds the URL last requested. The same URL with a drawable already shown skips
        // reloading.
        if (imageView.tag == url && imageView.drawable != null) {
            imageView.visibility = View.VISIBLE
            fallbackTextView.visibility = View.GONE
            return
        }
        imageView.tag = url
        imageView.visibility = View.VISIBLE
        fallbackTextView.visibility = View.GONE
        animatedTabImageViews += imageView
        Glide.with(imageView)
            .load(HostCdnHelper.tryAdjustUrlIfNeed(url))
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // A newer request has changed the tag, so a stale failure leaves the view
                    // alone. Returning true stops Glide from handing the failure to the target.
                    if (imageView.tag == url) {
                        showTextFallback(imageView, fallbackTextView)
                    }
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Animated WebP and GIF drawables are made to keep looping.
                    when (resource) {
                        is WebpDrawable -> resource.setLoopCount(Int.MAX_VALUE)
                        is GifDrawable -> resource.setLoopCount(GifDrawable.LOOP_FOREVER)
                    }
                    // Posted so the change happens after Glide hands the drawable to the view. The
                    // tag check drops results for URLs that were replaced.
                    imageView.post {
                        if (imageView.tag == url) {
                            imageView.visibility = View.VISIBLE
                            fallbackTextView.visibility = View.GONE
                            imageView.requestLayout()
                            requestLayout()
                        }
                    }
                    // false lets Glide set the drawable on imageView.
                    return false
                }
            })
            .into(imageView)
    }

    private fun showTextFallback(imageView: ImageView, fallbackTextView: FilletTextView) {
        imageView.visibility = View.GONE
        fallbackTextView.visibility = View.VISIBLE
    }

    private fun KindJson?.hasAnimatedTabIcon(): Boolean {
        return !this?.tab_selected_icon_url.isNullOrBlank() || !this?.tab_unselected_icon_url.isNullOrBlank()
    }

    private fun releaseAnimatedTabImages() {
        animatedTabImageViews.forEach { imageView ->
            imageView.tag = null
            WfGlide.clear(imageView.context, imageView)
        }
        animatedTabImageViews.clear()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-renders each tab after reattach, which reloads images cleared in
        // onDetachedFromWindow.
        for (position in 0 until tabCount) {
            val tab = getTabAt(position) ?: continue
            val item = mList.getOrNull(position) ?: continue
            updateTabText(tab, item)
            updateSelectedStyle(tab, tab.isSelected)
        }
    }

    override fun onDetachedFromWindow() {
        // Stops image requests while the view is off screen.
        releaseAnimatedTabImages()
        super.onDetachedFromWindow()
    }

    /**
     * Receives tab selections and reselections, except during silent selections.
     */
    private var callback: Callback? = null
    fun setOnClickCallBack(callback: Callback) {
        this.callback = callback
    }

    interface Callback {
        fun onClickTab(tab: Tab)
    }
}
