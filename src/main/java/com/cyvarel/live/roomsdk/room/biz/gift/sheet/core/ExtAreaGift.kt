/*
 * Builds and drives the gift sheet's tab pager through extension functions on GiftSheet.
 * extInitGiftArea leads into initGiftViewPager, which prepares the tab list from
 * liveUserJson.gifts, adds the backpack tabs, and renders a ViewPager2 with a GiftPanelAdapter and
 * a MagicIndicator. When the wanted tab is a backpack tab, that first render is deferred until
 * getBackPackData finishes. Tab changes, backpack refreshes and gift click events then update
 * shared state held in GiftSheet fields (currentTabId, selectedGameProp, backPackJson,
 * backPackPropsJson) and in GiftBizHelper (wantSelectTabId, curGift, curCount). The gift list is
 * changed in place, so filtered and appended tabs are seen by every later reader of
 * liveUserJson.gifts.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.viewpager2.widget.ViewPager2

import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.ktornet.GeneralSafeV1Observer
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.roomsdk.bean.gift.GiftConstant
import com.cyvarel.live.roomsdk.bean.gift.GiftDataJson
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.bean.noble.NobleExpCardJson
import com.cyvarel.live.roomsdk.bean.props.BackPackListJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.gift.event.ClickGiftEvent
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.LuckyGiftAssistant
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.NobleExpCardHelper
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.adapter.GiftPanelAdapter
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.GiftSelectRecordData
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.concurrent.XLThreadPool

import com.cyvarel.live.roomsdk.room.infra.widget.indicator.MagicIndicator
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.UIUtil
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.CommonNavigator
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.titles.badge.BadgeRule

/**
 * Gift sheet extension: gift area.
 *
 * Owns the [GiftSheet] logic for the gift grid section — initialization of
 * the gift count view, view-pager + magic indicator rendering, gift tab
 * switching, backpack data lifecycle and lucky gift assistant integration.
 */


/**
 * Initializes the gift area: count label auto-size, view-pager + indicator,
 * and the choose-gift-number helper.
 *
 * @param renderSendBtnFunc callback to enable/disable the send button
 *   based on the current selection state.
 */
fun GiftSheet.extInitGiftArea(renderSendBtnFunc: () -> Unit) {
    // The count label is set to auto-size before any count is written to it. initChooseGiftNum
    // runs after pager setup returns, but on the backpack-wait path the first render happens
    // later, inside the getBackPackData callback, and can set the count again.
    initGiftCountSize()
    initGiftViewPager(renderSendBtnFunc)
    initChooseGiftNum()
}

/**
 * Configures the gift count TextView for auto size text (uniform, min 9dp
 * to max 14dp with 1dp granularity).
 */
fun GiftSheet.initGiftCountSize() {
    // Switches on uniform auto-sizing with default bounds; the next call then replaces those
    // bounds with the sheet's own.
    TextViewCompat.setAutoSizeTextTypeWithDefaults(
        findViewById<TextView>(RoomResources.id.tv_gift_count),
        TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
    )
    // With granularity 1 and the DIP unit, the text size steps through 9, 10, … 14 dip to fit the
    // view.
    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
        findViewById<TextView>(RoomResources.id.tv_gift_count),
        9,
        14,
        1,
        TypedValue.COMPLEX_UNIT_DIP
    )
}

/**
 * Builds the gift view-pager and wires it to the magic indicator. Decides
 * whether to wait for backpack data before the first render — if the
 * target tab is a backpack tab and a backpack pre-show wasn't already
 * resolved, the first render waits until the backpack data arrives.
 */
fun GiftSheet.initGiftViewPager(renderSendBtn: () -> Unit) {
    // Game-prop tabs are appended before the scene check, so every branch has them, including the
    // edit-my-wish case that adds no backpack tabs.
    appendGamePropsTabs()
    // This is the same list instance that renderGift filters and getBackPackData fills, so every
    // change made through it also shows in liveUserJson.gifts.
    val giftList = liveUserJson.gifts
    // Editing my wish hides the backpack tabs
    if (isInRoom() || isInChatActivity()) {
        if (!isFromEditMyWish()) {
            appendBackpackTabsIfNeed(giftList)
            // Placeholders give the backpack tabs an empty list unless a pre-show already loaded
            // real data, so the pages have something to bind before the request returns.
            initBackpackTabPlaceholders(giftList)
            // Example: wantSelectTabId 2222 with no resolved pre-show gives true, so rendering
            // moves into the request callbacks. wantSelectTabId 88 gives false, so the sheet
            // renders now and later only refreshes the backpack tabs.
            val shouldWaitBackpackPreShow =
                shouldWaitBackpackBeforeFirstRender() && !backpackPreShowResolved
            if (!shouldWaitBackpackPreShow) {
                // Order matters here: chooseTargetGiftIfNeed moves giftViewPager, which renderGift
                // assigns and fills, so the render has to come first.
                renderGift(giftList)
                chooseTargetGiftIfNeed()
                renderSendBtn.invoke()
                notifyFirstRenderReady()
            }
            // If a pre-show already resolved, no request is made; the backpack tabs keep whatever
            // the pre-show or the placeholders put there.
            if (!backpackPreShowResolved) {
                //Get backpack data
                getBackPackData(
                    {
                        // Success and failure run the same steps. A waiting sheet still renders
                        // (with placeholders on failure) so it does not stay blank, and a sheet
                        // already shown only refreshes its backpack tabs.
                        if (shouldWaitBackpackPreShow) {
                            renderGift(giftList)
                            chooseTargetGiftIfNeed()
                            renderSendBtn.invoke()
                            notifyFirstRenderReady()
                        } else {
                            // refreshGiftPanel reloads only tabs 2222 and 2223 inside the existing
                            // adapter instead of building a new pager.
                            refreshGiftPanel()
                        }
                    },
                    {
                        if (shouldWaitBackpackPreShow) {
                            renderGift(giftList)
                            chooseTargetGiftIfNeed()
                            renderSendBtn.invoke()
                            notifyFirstRenderReady()
                        } else {
                            refreshGiftPanel()
                        }
                    }
                )
            }
        }
    } else {
        // Outside room and chat, no backpack tabs or request are involved. A value of -1 means no
        // tab was requested.
        if (GiftBizHelper.wantSelectTabId != -1) {
            // Select the requested tab once the pager has been set up
            XLThreadPool.executeOnUiThreadDelayed({
                chooseTargetGiftIfNeed()
            }, 500L)
        }
        renderGift(giftList)
        renderSendBtn.invoke()
        notifyFirstRenderReady()
    }
}

/**
 * Renders the gift view-pager: filters gifts based on the current scene
 * (edit my wish / send my wish drop the tab with id 88; lucky gifts are
 * removed in chat, and elsewhere when the lucky gift assistant is not
 * available), sets up the pager adapter, registers a tab-change callback,
 * and binds the magic indicator.
 */
private fun GiftSheet.renderGift(giftList: ArrayList<GiftDataJson>?) {
    // Tab 88 is removed in place: a filtered copy is built first, then the shared list is cleared
    // and refilled from it. Example: tabs [1000, 88, 2222] become [1000, 2222], and
    // liveUserJson.gifts loses the tab too.
    if (isFromEditMyWish() || isFromSendMyWish()) {
        // Wish scenes do not show the tab with id 88
        val newGiftList = giftList?.filter {
            it.tab_id != 88
        }
        giftList?.clear()
        newGiftList?.let { giftList?.addAll(it) }
    }
    // Lucky gifts are not available in chat, remove them
    if (isInChatActivity()) {
        // Walking with the list's own iterator lets lucky gifts be removed from each tab's list
        // during the loop without a ConcurrentModificationException.
        giftList?.forEach { giftDataJson ->
            val iterator = giftDataJson.list?.iterator()
            while (iterator != null && iterator.hasNext()) {
                val giftJson = iterator.next()
                if (GiftConstant.isLuckyGift(giftJson)) {
                    iterator.remove()
                    HyLog.e(
                        "Gift.Const",
                        "remove luckyGift,id[${giftJson.id}],name[${giftJson.name}],url[${giftJson.url}]"
                    )
                }
            }
        }
    } else {
        // Outside chat, a lucky gift is kept only while LuckyGiftAssistant.checkAvailable()
        // returns true; the check runs again for each lucky gift.
        giftList?.forEach { giftDataJson ->
            val iterator = giftDataJson.list?.iterator()
            while (iterator != null && iterator.hasNext()) {
                val giftJson = iterator.next()
                if (GiftConstant.isLuckyGift(giftJson) && !LuckyGiftAssistant.checkAvailable()) {
                    iterator.remove()
                    HyLog.e(
                        "Gift.Const",
                        "remove luckyGift,id[${giftJson.id}],name[${giftJson.name}],url[${giftJson.url}]"
                    )
                }
            }
        }
    }
    HyLog.i("Gift.Const", "Check all the data in the gift panel for lucky gifts")
    // giftViewPager is a GiftSheet field; refreshGiftPanel, updateLuckyTabData and
    // getIndexByGiftId later read its adapter.
    giftViewPager = findViewById<ViewPager2>(RoomResources.id.gift_sheet_view_pager2)
    val magicIndicator = findViewById<MagicIndicator>(RoomResources.id.gift_sheet_magic_indicator)
    // The adapter callback handles game-prop taps and ignores them unless they come from the
    // current tab. The count resets to 1 only when game_id, prop_type or prop_id differ from the
    // previous pick, so tapping the same prop again keeps the chosen count.
    giftViewPager?.adapter = GiftPanelAdapter(giftList, { tabId, gameProp ->
        if (tabId == currentTabId) {
            val previous = selectedGameProp
            if (previous == null ||
                (previous.game_id != gameProp.game_id ||
                    previous.prop_type != gameProp.prop_type ||
                    previous.prop_id != gameProp.prop_id)
            ) {
                selectedGameProp = gameProp
                setChooseGiftNum(1)
            }
            showGamePropsBanner(gameProp)
            enableSendBtn()
        }
    }).also { adapter ->
        val preset = presetContext ?: return@also
        // A preset game prop is pushed into the adapter for the wanted tab so that tab opens with
        // it selected. Without a presetContext or a gameProp, nothing is preset.
        val presetTabId = GiftBizHelper.wantSelectTabId
        val presetProp = preset.gameProp ?: return@also
        adapter.presetGamePropSelection(presetTabId, presetProp.propId)
    }
    // Swiping is off, so tabs change only through setCurrentItem, as from title clicks or
    // chooseTargetGiftIfNeed.
    giftViewPager?.setUserInputEnabled(false)
    giftViewPager?.registerOnPageChangeCallback(object :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // A position outside the list gives tab id 0. The new id is mirrored into
            // GiftBizHelper so code outside the sheet reads the same tab.
            this@renderGift.currentTabId = giftList?.getOrNull(position)?.tab_id ?: 0
            GiftBizHelper.currentTabId = this@renderGift.currentTabId
            syncGamePropRecipients()
            clearRingSelectionState()

            val selectTab = giftList?.getOrNull(position)
            // Game-prop tabs return early. The noble card and any gift selection are cleared, and
            // the send button follows whether the adapter already holds a prop picked for this
            // tab.
            if (selectTab?.game_props != null) {
                NobleExpCardHelper.selectedNobleExpCardJson = null
                updatePageBySelectTab(null)
                chooseGiftNumHelper?.hiddenBackpackFullDelivery()
                val adapter = giftViewPager?.adapter as? GiftPanelAdapter
                val preselectedProp = adapter?.selectedGamePropForTab(currentTabId)
                // selectedGameProp is cleared even when a preselected prop exists. The next tap on
                // that prop then finds previous == null, counts as a new pick, and resets the
                // count.
                selectedGameProp = null
                hideAllTipsView()
                preselectedProp?.let { showGamePropsBanner(it) }
                setChooseGiftNum(1)
                if (preselectedProp != null) {
                    enableSendBtn()
                } else {
                    disableSendBtn()
                }
                return
            }

            hideAllTipsView()
            // A tab id stored by onClickGiftEvent after it applied a preset count skips this reset
            // once, so the preset count survives the page change that follows. The marker then
            // goes back to -1.
            if (pendingPresetGiftCountResetTabId == currentTabId) {
                pendingPresetGiftCountResetTabId = -1
            } else {
                setChooseGiftNum(1)
            }
            // The full-delivery option is shown only on tab 2222 and hidden on every other normal
            // tab.
            if (this@renderGift.currentTabId == 2222) {
                chooseGiftNumHelper?.showBackpackFullDelivery()
            } else {
                chooseGiftNumHelper?.hiddenBackpackFullDelivery()
            }
            if (selectTab?.choose_gift_num_disable == true) {
                findViewById<LinearLayout>(RoomResources.id.ll_choose_gift_num).letGone()
            } else {
                findViewById<LinearLayout>(RoomResources.id.ll_choose_gift_num).letVisible()
            }
            // Both sources hide the all-mic checkbox. This callback never shows it again, so a
            // later tab change does not restore it.
            if (fromWhere == "information_card_ab") {
                findViewById<CheckBox>(RoomResources.id.cb_all_mic).letGone()
            }
            if(fromWhere == "bidding"){
                findViewById<CheckBox>(RoomResources.id.cb_all_mic).letGone()
            }
            // On backpack tabs, the tab's dot is marked read (argument 1 for 2222, 0 for 2223; the
            // responses are ignored), and the entry whose gift has isSelect set is restored. If
            // none is selected, send is disabled and control falls through to the first-gift
            // update at the end.
            if (selectTab?.tab_id == 2222 || selectTab?.tab_id == 2223) {
                when(selectTab?.tab_id){
                    2222 -> {
                        HyLog.d("Gift.Const", "select [backpack] tab, tabId [2222]", true)
                        ApiServiceUtil.gLiveApi.readDotMsg(1).mainThread().progressSubscribe({ })
                    }
                    2223 -> {
                        HyLog.d("Gift.Const", "select [packProp] tab, tabId [2223]", true)
                        ApiServiceUtil.gLiveApi.readDotMsg(0).mainThread().progressSubscribe({ })
                    }
                }

                val backpackListJson = giftList?.getOrNull(position)
                backpackListJson?.backPackList?.let { packListJson ->
                    packListJson.list?.forEach { packJson ->
                        if (packJson.gift?.isSelect == true) {
                            enableSendBtn()
                            GiftBizHelper.curGift = packJson.gift
                            updatePageBySelectTab(packJson.gift)
                            // Because forEach is inline, this return leaves onPageSelected itself,
                            // not only the loop, so the fallback update below is skipped.
                            return
                        }
                    }
                }
                disableSendBtn()
            } else {

                HyLog.d("Gift.Const", "select [${selectTab?.tab}] tab, tabId [${selectTab?.tab_id}]", true)

                // Dot message type to mark as read for this tab
                val tabId = when(selectTab?.tab_id) {
                    1000 -> 2
                    88 -> 3
                    else -> -1
                }
                // Tab 1000 maps to dot type 2 and tab 88 to type 3. Every other tab maps to -1 and
                // sends no read request.
                if (tabId != -1) {
                    ApiServiceUtil.gLiveApi.readDotMsg(
                        tabId
                    ).mainThread().progressSubscribe({ })
                }
                // Normal tabs enable the send button before looking for a selected gift, so it
                // stays enabled even when the fallback below runs.
                enableSendBtn()
                giftList?.getOrNull(position)?.list?.forEach { gift ->
                    if (gift.isSelect == true) {
                        GiftBizHelper.curGift = gift
                        GiftConstant.isSpecialPackGift(gift)
                        updatePageBySelectTab(gift)
                        return
                    }
                }
            }
            HyLog.d("Gift.Const", "🍂[${giftList?.getOrNull(position)?.list?.getOrNull(0)?.name}],[${giftList?.getOrNull(position)?.list?.getOrNull(0)?.isSelect}]")
            // Reached when no gift is marked selected. The first gift in the tab's list drives the
            // page; for an empty or missing list, as on backpack tabs, that is null.
            updatePageBySelectTab(giftList?.getOrNull(position)?.list?.getOrNull(0))
        }
    })
    // The navigator reads its count from giftList and its titles from liveUserJson.gifts, the same
    // instance. Tabs added later therefore show up after refreshGiftNavigator calls
    // notifyDataSetChanged.
    magicNavigator = CommonNavigator(context)
    magicNavigator?.adapter = object : CommonNavigatorAdapter() {

        override fun getCount(): Int {
            return giftList?.size ?: 0
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            return produceBadgePagerTitleView(context, index)
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            return produceLinePagerIndicator(context)
        }
    }
    magicIndicator.navigator = magicNavigator
    // A second page-change callback forwards scroll and selection events to the indicator,
    // alongside the tab logic registered above.
    giftViewPager?.let {
        bindMagicIndicatorToViewpager(
            it,
            magicIndicator
        )
    }
}

/**
 * Whether the gift sheet should block its first render until the backpack
 * data has been pre-shown. True if the user has a backpack-tab pre-target
 * (wantSelectTabId is a backpack tab) AND the pre-show didn't already
 * resolve.
 */
fun GiftSheet.shouldPreloadBackpackBeforeShow(): Boolean {
    // Example: in a room, not editing a wish, with wantSelectTabId 2223 and no resolved pre-show,
    // this gives true. With wantSelectTabId -1 it gives false.
    return (isInRoom() || isInChatActivity()) &&
            !isFromEditMyWish() &&
            isBackpackTabId(GiftBizHelper.wantSelectTabId) &&
            !backpackPreShowResolved
}

/**
 * Appends the 2222 (backpack) and 2223 (props) tabs to the gift data
 * list if not already present.
 */
fun GiftSheet.appendBackpackTabsIfNeed(giftList: ArrayList<GiftDataJson>?) {
    // A null list gets no tabs.
    if (giftList == null) {
        return
    }

    // Each id is checked on its own, so repeated calls never duplicate a tab, and a list holding
    // only one of them gets the other appended at the end.
    if (giftList.none { it.tab_id == 2222 }) {
        giftList.add(
            GiftDataJson(
                2222,
                context.getString(RoomResources.string.xlvs_hy_back_pack)
            )
        )
    }

    if (giftList.none { it.tab_id == 2223 }) {
        giftList.add(
            GiftDataJson(
                2223,
                context.getString(RoomResources.string.xlvs_hy_props)
            )
        )
    }
}

/**
 * Gives tabs 2222 and 2223 an empty BackPackListJson unless backpackPreShowSuccess is set, so
 * their pages render empty until getBackPackData replaces backPackList. Does nothing for a null
 * list and leaves other tabs untouched.
 */
fun GiftSheet.initBackpackTabPlaceholders(giftList: ArrayList<GiftDataJson>?) {
    giftList?.forEach { data ->
        if ((data.tab_id == 2222 || data.tab_id == 2223) &&
            !backpackPreShowSuccess
        ) {
            data.backPackList = BackPackListJson(ArrayList(), null, 0, false, false)
        }
    }
}

private fun GiftSheet.shouldWaitBackpackBeforeFirstRender(): Boolean {
    // Only the wanted tab decides this, whatever the scene; callers check backpackPreShowResolved
    // themselves.
    return isBackpackTabId(GiftBizHelper.wantSelectTabId)
}

private fun GiftSheet.refreshGiftPanel() {
    // Runs once backpack data arrives while the pager is already shown; without a GiftPanelAdapter
    // it does nothing.
    val adapter = giftViewPager?.adapter as? GiftPanelAdapter ?: return
    // panelList is reassigned from liveUserJson.gifts so the adapter sees the backPackList objects
    // that getBackPackData just set.
    adapter.panelList = liveUserJson.gifts
    adapter.refreshTabs(setOf(2222, 2223))
    refreshGiftNavigator()
    // Posted so the page state is synced on a later UI pass, after the adapter and navigator
    // refresh calls above have run.
    giftViewPager?.post {
        syncCurrentBackpackPageStateIfNeed()
    }
}

private fun GiftSheet.refreshGiftNavigator() {
    val magicIndicator = findViewById<MagicIndicator>(RoomResources.id.gift_sheet_magic_indicator)
    // Re-attaching the navigator after notifyDataSetChanged lets the indicator take the rebuilt
    // titles, whose badges come from the refreshed dot flags.
    magicNavigator?.notifyDataSetChanged()
    magicIndicator.navigator = magicNavigator
}

private fun GiftSheet.syncCurrentBackpackPageStateIfNeed() {
    val giftList = liveUserJson.gifts ?: return
    // A null list, a missing index or a non-backpack current page returns without any change.
    val currentTab = giftList.getOrNull(giftViewPager?.currentItem ?: 0) ?: return
    if (currentTab.tab_id != 2222 && currentTab.tab_id != 2223) return
    // The first backpack entry whose gift is marked selected wins. If there is none, the gift,
    // tips and coupon are cleared and send is disabled, with showSendBtn told whether this is tab
    // 2222.
    val selectedGift = currentTab.backPackList?.list?.firstOrNull { it.gift?.isSelect == true }?.gift
    if (selectedGift != null) {
        GiftBizHelper.curGift = selectedGift
        enableSendBtn()
        updatePageBySelectTab(selectedGift)
    } else {
        GiftBizHelper.curGift = null
        hideAllTipsView()
        updateCouponLayout(null)
        showSendBtn(null, currentTab.tab_id == 2222)
        disableSendBtn()
    }
}

fun GiftSheet.updatePageBySelectTab(giftJson: GiftJson?) {
    // Central page refresh for a selected gift, or for none when null. Coupon, mic area and send
    // button read currentTabId, so currentTabId must already hold the new tab.
    GiftBizHelper.curGift = giftJson
    updateIntimacyGiftState(giftJson)
    updateCouponLayout(giftJson, currentTabId == 88)
    updateMicArea(giftJson?.backPackType, (currentTabId == 2222))
    showSendBtn(
        giftJson?.backPackType,
        currentTabId == 2222
    )
    tryShowTipsView(giftJson)
    // A gift with amount_text sets the count to the last entry's amount, or to 1 if that amount is
    // null. Without amount_text, the current count is kept.
    if (giftJson?.amount_text?.isNotEmpty() == true) {
        setChooseGiftNum(giftJson.amount_text?.last()?.amount ?: 1)
    }
    GiftBizHelper.updateVipPreview(isInRoom())
    refreshFirstRechargeGiftPanelEntrance()
}

/**
 * Updates the intimacy-gift-specific UI: shows the "become friends"
 * helper text and hides the regular send button when an intimacy gift
 * is selected.
 */
fun GiftSheet.updateIntimacyGiftState(giftJson: GiftJson?) {
    if (GiftConstant.isIntimacyGift(giftJson)) {
        findViewById<TextView>(RoomResources.id.tv_become_friends).letVisible()
        findViewById<ConstraintLayout>(RoomResources.id.cl_send).letGone()
    } else {
        findViewById<TextView>(RoomResources.id.tv_become_friends).letGone()
        findViewById<ConstraintLayout>(RoomResources.id.cl_send).letVisible()
    }
    // Mic selection gets false for a null gift, because a null gift is not an intimacy gift.
    updateMicSelectFunctionByGift(GiftConstant.isIntimacyGift(giftJson))
}

/**
 * Fetches the user's full backpack (gifts + props) from the server
 * and rebuilds the [backPackJson] / [backPackPropsJson] caches,
 * setting each gift's backPackType from its backpack entry.
 *
 * Also updates the sheet's backpack/props tabs with the new data.
 * [onError] is called when the list is missing, when it holds game
 * props that are not game assets, or when the request fails.
 */
fun GiftSheet.getBackPackData(
    onSuccess: () -> Unit,
    onError: () -> Unit = {}
) {
    // Taken before the request is sent; the callback writes the new backPackList objects into this
    // same list.
    val giftList = liveUserJson.gifts
    ApiServiceUtil.gLiveApi.liveBackPack(RoomData.roomIdV3).mainThread()
        .subscribe(GeneralSafeV1Observer({
            // These early exits leave backPackJson and backPackPropsJson untouched, so they keep
            // their previous contents.
            if (it.list == null) {
                onError.invoke()
                return@GeneralSafeV1Observer
            }
            val packList = it
            // A single game-prop entry that is not a game asset rejects the whole response.
            if (packList.list?.any { item ->
                item.game_props != null && item.isGameAsset().not()
            } == true) {
                onError.invoke()
                return@GeneralSafeV1Observer
            }
            // The caches are cleared only after validation and then rebuilt from scratch, so
            // repeated calls never duplicate entries.
            backPackJson.clear()
            backPackPropsJson.clear()
            var giftCount = 0
            var specialPackCount = 0
            var lightUpCount = 0
            var musicianCount = 0
            var propsCount = 0
            val giftIds = ArrayList<Long?>()
            val specialPackIds = ArrayList<Long?>()
            val lightUpIds = ArrayList<Long?>()
            val musicianIds = ArrayList<Long?>()
            val propsIds = ArrayList<Long?>()

            packList.list?.forEach { packJson ->
                if (packJson.isGameAsset()) {
                    backPackPropsJson.add(packJson)
                    return@forEach
                }
                // Every other entry stamps its type onto its gift; onClickGiftEvent later switches
                // on that value.
                packJson.gift?.apply {
                    backPackType = packJson.type
                }
                // Types 1, 18, 22 and 23 fill the backpack cache, while 26 and unlisted types fill
                // the props cache. Only unlisted types are counted under props. Example: types [1,
                // 26, 5, 21] give backPackJson size 1, backPackPropsJson size 2 and propsCount 1.
                when (packJson.type) {
                    1 -> {
                        giftCount += 1
                        giftIds.add(packJson.gift?.id)
                        backPackJson.add(packJson)
                    }
                    18 -> {
                        specialPackCount += 1
                        specialPackIds.add(packJson.gift?.id)
                        backPackJson.add(packJson)
                    }
                    22 -> {
                        lightUpCount += 1
                        lightUpIds.add(packJson.gift?.id)
                        backPackJson.add(packJson)
                    }
                    23 -> {
                        musicianCount += 1
                        musicianIds.add(packJson.gift?.id)
                        backPackJson.add(packJson)
                    }
                    26 -> {
                        backPackPropsJson.add(packJson)
                    }
                    // Type 21 entries are not shown in either tab
                    21 -> { }
                    else -> {
                        propsCount += 1
                        propsIds.add(packJson.gift?.id)
                        backPackPropsJson.add(packJson)
                    }
                }
            }
            // The per-type counters and id lists feed only this log line.
            HyLog.i(
                "Gift.Const",
                "backpack list updated. " +
                        "listSize=${packList.list?.size ?: 0}, " +
                        "enable=${packList.enable}, " +
                        "backpack_dot=${packList.backpack_dot}, " +
                        "props_dot=${packList.props_dot}, " +
                        "typeCount=[gift=$giftCount, specialPack=$specialPackCount, lightUp=$lightUpCount, musician=$musicianCount, props=$propsCount], " +
                        "processedCount=[gift=${backPackJson.size}, props=${backPackPropsJson.size}], " +
                        "giftIds=$giftIds, specialPackIds=$specialPackIds, lightUpIds=$lightUpIds, musicianIds=$musicianIds, propsIds=$propsIds",
                true
            )
            // Runs before the tabs are updated, so backpackLeftGiftMap already matches the new
            // cache when onSuccess runs.
            updateBackpackLeftGift()

            // Tab 2222 receives backPackJson and tab 2223 receives backPackPropsJson; both share
            // the response's url, enable and dot flags. Only the 2222 branch reselects the wanted
            // tab.
            giftList?.forEachIndexed { _, giftDataJson ->
                when(giftDataJson.tab_id) {
                    2222 -> {
                        giftDataJson.backPackList = BackPackListJson(backPackJson, packList.url, packList.enable, packList.backpack_dot, packList.props_dot)
                        chooseTargetGiftIfNeed()
                    }
                    2223 -> {
                        giftDataJson.backPackList = BackPackListJson(backPackPropsJson, packList.url, packList.enable, packList.backpack_dot, packList.props_dot)
                    }
                }
            }
            // onSuccess runs only after the tabs hold their new lists, so renderGift or
            // refreshGiftPanel see the data.
            onSuccess.invoke()
        }, theError = {
            HyLog.e("Gift.Const", "Backpack data exception: ${it.message}", true)
            onError.invoke()
        }))
}

/**
 * Replaces the panel tabs whose tab id matches an entry of [dataArray]
 * and refreshes the pager.
 */
fun GiftSheet.updateLuckyTabData(dataArray: List<GiftDataJson>?) {
    // Only works with a GiftPanelAdapter. Builds a new list in the old tab order, replacing each
    // tab whose id matches an entry of dataArray; if several entries share an id, the last one
    // wins. Entries with no matching tab are not added.
    if (giftViewPager?.adapter is GiftPanelAdapter) {
        val newPanelList = ArrayList<GiftDataJson>()
        (giftViewPager?.adapter as GiftPanelAdapter).panelList?.forEachIndexed { _, panelData ->
            var tabData = panelData
            dataArray?.forEach { data ->
                if (panelData.tab_id == data.tab_id) {
                    tabData = data
                }
            }
            newPanelList.add(tabData)
        }
        (giftViewPager?.adapter as GiftPanelAdapter).panelList = newPanelList
        // This redraws the pager pages only; the indicator's titles are not rebuilt here.
        giftViewPager?.adapter?.notifyDataSetChanged()
    }
}

/**
 * Finds the position of [giftId] inside the wanted tab, either in its gift
 * list (source 0) or in its backpack list (source 1).
 */
fun GiftSheet.getIndexByGiftId(giftId: Long): GiftSelectRecordData? {
    var recordData: GiftSelectRecordData? = null
    if (giftViewPager?.adapter is GiftPanelAdapter) {
        (giftViewPager?.adapter as GiftPanelAdapter).panelList?.forEachIndexed { _, giftDataJson ->
            if (giftDataJson.tab_id == GiftBizHelper.wantSelectTabId) {
                giftDataJson.list?.forEachIndexed { index, giftJson ->
                    if (giftJson.id == giftId) {
                        recordData = GiftSelectRecordData(giftDataJson.tab_id, index, 0)
                    }
                }
                // The backpack list is checked after the gift list, so a match here overwrites one
                // found above. For duplicate matches, the last index is kept.
                giftDataJson.backPackList?.list?.forEachIndexed { index, packJson ->
                    if (packJson.gift?.id == giftId) {
                        recordData = GiftSelectRecordData(giftDataJson.tab_id, index, 1)
                    }
                }
            }
        }
    }
    // Returns null when there is no GiftPanelAdapter, no tab with wantSelectTabId, or no gift with
    // that id.
    return recordData
}

private fun GiftSheet.updateBackpackLeftGift() {
    // Stores remain_cnt per gift id, for type-1 entries only. put overwrites an earlier count for
    // the same id, and ids missing from the new list are never removed.
    backPackJson.filter { it.type == 1 }.forEach { backPackJson ->
        backPackJson.gift?.apply {
            GiftBizHelper.backpackLeftGiftMap.put(id, remain_cnt)
        }
    }
}

private fun GiftSheet.chooseTargetGiftIfNeed() {
    // Jumps without animation to the last tab whose id equals wantSelectTabId. Example: tabs
    // [1000, 88, 2222] with wantSelectTabId 2222 give index 2. With -1, or with an id not in the
    // list, nothing moves.
    var tabIndex = -1
    // Select the requested tab, if any
    if (GiftBizHelper.wantSelectTabId != -1) {
        liveUserJson.gifts?.forEachIndexed { index, giftDataJson ->
            if (giftDataJson.tab_id == GiftBizHelper.wantSelectTabId) {
                tabIndex = index
            }
        }
        if (tabIndex >= 0) {
            giftViewPager?.setCurrentItem(tabIndex, false)
        }
    }
}

/**
 * Initializes the choose gift number UI:
 * - When opened from the gift send notice, always 1.
 * - Otherwise uses [GiftBizHelper.curCount] when it is set.
 */
fun GiftSheet.initChooseGiftNum() {
    if (fromWhere == "live_giftsend_notice") {
        setChooseGiftNum(1)
        return
    }
    // Example: curCount 10 gives a count of 10, and -1 gives 1.
    if (GiftBizHelper.curCount != -1) {
        setChooseGiftNum(GiftBizHelper.curCount)
    } else {
        setChooseGiftNum(1)
    }
}

/**
 * Builder for the magic-indicator badge title view at [index].
 * Returns a [BadgePagerTitleView] wrapping a color transition pager
 * title with an optional red dot badge.
 */
fun GiftSheet.produceBadgePagerTitleView(
    context: Context,
    index: Int
): BadgePagerTitleView {
    val badgeTitleView = BadgePagerTitleView(context)
    val giftList = liveUserJson.gifts
    // Uses get, not getOrNull, so index must lie inside liveUserJson.gifts. The navigator's count
    // keeps this true while it reads the same list instance.
    val tab = giftList?.get(index)
    val titleView = ColorTransitionPagerTitleView(context).apply {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(
            UIUtil.dip2px(context, 12.0), 0,
            UIUtil.dip2px(context, 12.0), 0
        )
        layoutParams = params
        textSize = 14F
        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        normalColor = Color.parseColor("#99FFFFFF")
        selectedColor = Color.WHITE
        text = tab?.tab
        // The view id is the tab id, or -1 when the tab is missing.
        id = tab?.tab_id ?: -1
        // Clicks switch pages without animation; since user input is off on the pager, this is how
        // the user changes tabs.
        setOnClickListener {
            giftViewPager?.setCurrentItem(index, false)
        }
    }
    badgeTitleView.innerPagerTitleView = titleView
    // The badge source depends on the tab. Tab 2222 uses backpack_dot and tab 2223 uses props_dot
    // from its backPackList. Tab 1000 uses gifts_dot and tab 88 uses lucky_bag_dot from
    // liveUserJson. Other tabs get no badge call.
    val isBackpackTab = (tab?.tab_id == 2222 || tab?.tab_id == 2223)
    if (isBackpackTab) {
        val backpackSubTab = tab?.tab_id == 2222
        val needShowDot = if (backpackSubTab) {
            tab?.backPackList?.backpack_dot == true
        } else {
            tab?.backPackList?.props_dot == true
        }
        if (needShowDot) {
            showBackpackBadgeView(badgeTitleView)
        } else {
            hiddenBackpackBadgeView(badgeTitleView)
        }
    } else if (tab?.tab_id == 1000) {
        if (liveUserJson.gifts_dot == true) {
            showBackpackBadgeView(badgeTitleView)
        } else {
            hiddenBackpackBadgeView(badgeTitleView)
        }
    } else if (tab?.tab_id == 88) {
        if (liveUserJson.lucky_bag_dot == true) {
            showBackpackBadgeView(badgeTitleView)
        } else {
            hiddenBackpackBadgeView(badgeTitleView)
        }
    }
    badgeTitleView.isAutoCancelBadge = true
    return badgeTitleView
}

/**
 * Builder for the magic-indicator line indicator — a 2dp tall, 12dp wide
 * white bar under the active tab.
 */
fun produceLinePagerIndicator(context: Context): LinePagerIndicator {
    val indicator = LinePagerIndicator(context)
    indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
    indicator.setColors(Color.WHITE)
    // Every size goes through dip2px, so the bar scales with screen density.
    indicator.yOffset = UIUtil.dip2px(context, 3.0)
    indicator.lineHeight = UIUtil.dip2px(context, 2.0)
    indicator.lineWidth = UIUtil.dip2px(context, 12.0)
    indicator.roundRadius = UIUtil.dip2px(context, 3.0)
    indicator.startInterpolator = AccelerateInterpolator()
    indicator.endInterpolator = DecelerateInterpolator(2.0f)
    return indicator
}

/**
 * Binds [indicator] to [viewPager] so the indicator follows page-scroll
 * and page-selected events. Used to synchronize the magic-indicator
 * with the gift panel view-pager.
 */
fun bindMagicIndicatorToViewpager(
    viewPager: ViewPager2,
    indicator: MagicIndicator
) {
    // Forwards all three ViewPager2 events unchanged. Each call registers a new callback and none
    // is removed here, so binding the same pager again forwards every event twice.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            indicator.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            indicator.onPageScrollStateChanged(state)
        }
    })
}

fun GiftSheet.showBackpackBadgeView(badgeTitleView: BadgePagerTitleView?) {
    // Inflates a new red-dot ImageView on every call and pins it to the top-right of the title
    // content with zero offset. A null title view only skips the assignments.
    val badgeTextView =
        LayoutInflater.from(context).inflate(RoomResources.layout.xlvs_hy_simple_red_dot_badge_layout, null) as ImageView
    badgeTitleView?.badgeView = badgeTextView
    badgeTitleView?.xBadgeRule = BadgeRule(BadgeAnchor.CONTENT_RIGHT, 0)
    badgeTitleView?.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
}

fun GiftSheet.handleNobleExpCardClicked(nobleExpCardJson: NobleExpCardJson) {
    // The card is stored in NobleExpCardHelper and the button switches to its use state;
    // onClickGiftEvent clears any ring selection before calling this.
    NobleExpCardHelper.selectedNobleExpCardJson = nobleExpCardJson
    enableSendBtn()
    showUseBtn()
}

/**
 * Triggered by external clicks on a gift / noble exp card / ring / privilege.
 * Updates the tips view, choose-gift-num state, and reports analytics.
 */
fun GiftSheet.onClickGiftEvent(event: ClickGiftEvent) {
    HyLog.i(
        "Gift.Const",
        "user click gift. " +
                "giftId=${event.giftJson?.id}, giftName=[${event.giftJson?.name}], " +
                "backPackType=${event.giftJson?.backPackType}, " +
                "tabId=${GiftBizHelper.wantSelectTabId}, " +
                "from=${fromWhere}",
        true
    )
    // An event with no gift, privilege, ring or noble card dismisses the sheet instead of
    // selecting anything.
    if (event.giftJson == null && event.privilege == null && event.ring == null && event.nobleExpCardJson == null) {
        HyLog.d("Gift.Const", "start dismiss，eventClickGift", true)
        HyLog.d("Gift.Const", "event.giftJson ${event.giftJson == null}，event.privilege ${event.privilege == null}", true)
        dismiss(false, null)
        return
    }
    // Branch priority is noble card, then ring, then privilege, then gift, and each earlier branch
    // returns.
    val nobleExpCardJson = event.nobleExpCardJson
    if (nobleExpCardJson != null) {
        clearRingSelectionState()
        handleNobleExpCardClicked(nobleExpCardJson)
        return
    }
    // Any event that is not a noble card drops a previously chosen card.
    NobleExpCardHelper.selectedNobleExpCardJson = null
    event.ring?.let {
        //If you click on a ring on the mine ring page, the related gifts will be unchecked
        GiftBizHelper.curGift = null
        refreshFirstRechargeGiftPanelEntrance()
        enableSendBtn()
        showUseBtn()
        hideAllTipsView()
        showTipsViewRing(it)
        return
    }
    event.privilege?.let {
        // A privilege carrying a ring behaves like a ring click. Without one, the selection is
        // cleared and send is disabled.
        if (it.ring != null) {
            //If you click on a ring on the mine ring page, the related gifts will be unchecked
            GiftBizHelper.curGift = null
            refreshFirstRechargeGiftPanelEntrance()
            enableSendBtn()
            showUseBtn()
            hideAllTipsView()
            showTipsViewRing(it.ring)
        } else {
            clearRingSelectionState()
            hideAllTipsView()
            showSendBtn()
            disableSendBtn()
            GiftBizHelper.curGift = null
            refreshFirstRechargeGiftPanelEntrance()
        }
        return
    }
    clearRingSelectionState()
    updateCouponLayout(event.giftJson)
    updateMicArea(event.giftJson?.backPackType)
    showSendBtn(event.giftJson?.backPackType)
    val selectedGift = event.giftJson
    val pendingPresetContext = presetContext
    // A preset count applies once per sheet, and only to the gift whose id matches the preset. It
    // also records the wanted tab so the next onPageSelected for that tab skips its reset to 1.
    if (!hasAppliedPresetGiftCount && selectedGift != null && pendingPresetContext != null
        && pendingPresetContext.giftId.toLong() == selectedGift.id
    ) {
        setChooseGiftNum(pendingPresetContext.safeGiftCount)
        hasAppliedPresetGiftCount = true
        isFirstSelect = false
        pendingPresetGiftCountResetTabId = GiftBizHelper.wantSelectTabId
    } else {
        // Otherwise the count comes from amount_text's last amount, then from RoomData.sendCount
        // on the first selection, else 1. Example: no amount_text, sendCount 5 and a first select
        // give 5; later selects give 1.
        if (selectedGift != null && event.giftJson?.amount_text?.isNotEmpty() == true) {
            setChooseGiftNum(
                event.giftJson?.amount_text?.last()?.amount ?: 1
            )
        } else if (RoomData.sendCount != -1 && isFirstSelect) {
            setChooseGiftNum(RoomData.sendCount)
            isFirstSelect = false
        } else {
            setChooseGiftNum(1)
        }
    }
    // A null gift returns here, after the count has already been set above.
    GiftBizHelper.curGift = selectedGift ?: return
    updateIntimacyGiftState(selectedGift)
    refreshFirstRechargeGiftPanelEntrance()
    GiftBizHelper.updateVipPreview(isInRoom())
    // Types 1, 18, 22 and 23 enable send; 7 disables it and clears the gift; 21 only shows tips.
    // Any other type falls through with the send button left as it was.
    when (selectedGift.backPackType) {
        1 -> {
            // This tag makes the check below reset the count to 1, but only after the previous
            // count has been saved into RoomData.sendCount.
            GiftBizHelper.curGift?.gift_type = 2222_1000
            enableSendBtn()
        }
        18 -> {
            enableSendBtn()
        }
        22 -> {
            enableSendBtn()
        }
        7 -> {
            disableSendBtn()
            GiftBizHelper.curGift = null
            refreshFirstRechargeGiftPanelEntrance()
            return
        }
        21 -> {
            tryShowTipsView(selectedGift)
            return
        }
        23 -> {
            enableSendBtn()
        }
    }
    RoomData.sendCount = GiftBizHelper.curCount
    if (GiftBizHelper.curGift?.gift_type == 2222_1000) {
        setChooseGiftNum(1)
    }
    tryShowTipsView(selectedGift)
    val extra = HashMap<String, Any?>()
    extra["gift_id"] = GiftBizHelper.curGift?.id
    // user_position is 1 when the user is on mic, else 0.
    extra["user_position"] = if (RoomInstance.getInstance().isInMic()) 1 else 0
    extra["from"] = fromWhere
    context.reportEvent("live_click", "presentboard_present", extra)
}

/**
 * Shared predicate for the two tab ids that carry backpack data.
 */
fun isBackpackTabId(tabId: Int): Boolean {
    return tabId == 2222 || tabId == 2223
}
