/*
 * Supplies the pages of a ViewPager2 tab pager with one fragment per KindJson entry, picking the
 * fragment type by kind_id and reporting a "show" event each time a page is built.
 * FragmentStateAdapter matches its saved fragments to items by id, so each item gets a Long id
 * from a counter, mapped both ways to a "kindId:version" key. Raising a kind's version gives it a
 * new id, which makes the pager drop the old fragment and build a new one. updateList swaps in a
 * new list and prunes the version and fragment maps of kinds that are no longer present.
 */
package com.cyvarel.live.roomsdk.room.biz.home.entrance

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.report.VolcReport
import com.cyvarel.live.roomsdk.bean.other.KindJson
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.EntertainmentOrderFragment
import com.cyvarel.live.roomsdk.room.infra.utils.TabData
import com.cyvarel.live.util.room.proxy.common.AppBasicController

class BottomTabRoomSubEntertainmentPagerAdapter2(
    fa: Fragment,
    var tabId: Int?,
    private var mList: List<KindJson>
) : FragmentStateAdapter(fa) {

    private companion object {
        const val ENTERTAINMENT_ORDER_SOURCE_HOME_TAB = "home_tab"
        const val ITEM_ID_SEP = ":"
    }

    /**
     * Holds the last fragment built for each kind_id, so getFragmentByPosition returns null until
     * that page has been created.
     */
    private val fragmentMap = HashMap<Int, Fragment>()

    // Stable item ids keyed by "kindId:version", so a recreated kind gets a fresh id.
    private val itemVersionMap = HashMap<Int, Long>()
    /**
     * The maps at this line and the next are inverses of each other, and cleanupItemKey removes an
     * entry from both.
     */
    private val itemKeyByStableId = HashMap<Long, String>()
    private val stableIdByItemKey = HashMap<String, Long>()
    /**
     * Ids start at 1 and are never handed out twice, so a removed key's id can never match a newer
     * key.
     */
    private var nextStableId = 1L

    override fun getItemCount(): Int = mList.size

    override fun createFragment(position: Int): Fragment {
        val item = mList[position]
        reportEvent(
            AppBasicController.getAppContext(),
            "show",
            "homepage_room_tab",
            hashMapOf<String, Any>("from" to item.kind_id),
        )
        // Two fixed kind ids and the hot kind id each get their own fragment type, and every other
        // kind gets a KindFragment built with its tag_id.
        return when (item.kind_id) {
            110060 -> {
                GameRoomFragment.newInstance(item.kind_id).also {
                    fragmentMap[item.kind_id] = it
                }
            }

            101121 -> {
                EntertainmentOrderFragment.newInstance(
                    source = ENTERTAINMENT_ORDER_SOURCE_HOME_TAB,
                    categories = emptyList(),
                    showHomeBanner = true
                ).also {
                    fragmentMap[item.kind_id] = it
                }
            }

            TabData.hot_kind_id -> {
                VolcReport.recordColdStartHomepageHotAdapterCreateFragment()
                HotFragment.newInstance(tabId, item.kind_id, item.kind_name).also {
                    fragmentMap[item.kind_id] = it
                }
            }

            else -> {
                KindFragment.newInstance(tabId, item.kind_id, item.tag_id, item.kind_name).also {
                    fragmentMap[item.kind_id] = it
                }
            }
        }
    }

    /**
     * For example, a kind 7 that was never recreated maps to key "7:0", which gets id 1 on the
     * first call and returns 1 on every later call.
     */
    override fun getItemId(position: Int): Long {
        val kindId = mList[position].kind_id
        val version = itemVersionMap[kindId] ?: 0L
        return makeItemId(kindId, version)
    }

    /**
     * Returns false when the id is unknown, when its kind has left the list, or when the id
     * belongs to an older version of the kind.
     */
    override fun containsItem(itemId: Long): Boolean {
        val itemKey = itemKeyByStableId[itemId] ?: return false
        val kindId = extractKindId(itemKey)
        val version = extractVersion(itemKey)
        return mList.any { it.kind_id == kindId } && (itemVersionMap[kindId] ?: 0L) == version
    }

    /**
     * update list
     * @param list list
     * @return has update data
     */
    fun updateList(list: List<KindJson>): Boolean {
        // The check uses list equality, so a new list with the same contents leaves everything
        // unchanged and returns false.
        if (mList != list) {
            val newIds = list.map { it.kind_id }.toSet()
            itemVersionMap.keys.filter { it !in newIds }.forEach {
                cleanupItemKey(it, itemVersionMap[it] ?: 0L)
            }
            itemVersionMap.keys.retainAll(newIds)
            fragmentMap.keys.retainAll(newIds)
            // Stores a copy, so later changes to the caller's list do not reach the adapter.
            mList = list.toList()
            notifyDataSetChanged()
            return true
        }
        return false
    }

    /**
     * For example, kind 5 at version 0 loses key "5:0" and moves to version 1, so getItemId then
     * returns a fresh id, containsItem rejects the old id, and createFragment runs again. A kind
     * that is not in the list is ignored.
     */
    fun recreateItemByKindId(kindId: Int) {
        val position = mList.indexOfFirst { it.kind_id == kindId }
        if (position < 0) {
            return
        }
        val oldVersion = itemVersionMap[kindId] ?: 0L
        cleanupItemKey(kindId, oldVersion)
        itemVersionMap[kindId] = oldVersion + 1L
        fragmentMap.remove(kindId)
        notifyItemChanged(position)
    }

    fun getFragmentByPosition(position: Int): Fragment? =
        mList.getOrNull(position)?.let { fragmentMap[it.kind_id] }

    fun clearFragmentMap() = fragmentMap.clear()

    private fun makeItemId(kindId: Int, version: Long): Long {
        val itemKey = makeItemKey(kindId, version)
        // Returns the existing id for a key, which keeps ids stable across repeated calls.
        stableIdByItemKey[itemKey]?.let { return it }

        val newStableId = nextStableId++
        stableIdByItemKey[itemKey] = newStableId
        itemKeyByStableId[newStableId] = itemKey
        return newStableId
    }

    private fun cleanupItemKey(kindId: Int, version: Long) {
        val itemKey = makeItemKey(kindId, version)
        // A key that never received an id has nothing to remove.
        val stableId = stableIdByItemKey.remove(itemKey) ?: return
        itemKeyByStableId.remove(stableId)
    }

    private fun makeItemKey(kindId: Int, version: Long): String {
        return "$kindId$ITEM_ID_SEP$version"
    }

    /**
     * Reverses makeItemKey, because an Int kind id never contains the ":" separator.
     */
    private fun extractKindId(itemKey: String): Int {
        return itemKey.substringBefore(ITEM_ID_SEP).toInt()
    }

    private fun extractVersion(itemKey: String): Long {
        return itemKey.substringAfter(ITEM_ID_SEP).toLong()
    }
}
