/*
 * Supplies ViewPager2 with one GameRoomListFragment per distinct game id. Each page's Long item id
 * is that game id's index in the shared knownGameIds list, which this adapter only appends to. An
 * id therefore keeps the same item id when updateGameIds changes the active list, so getItemId and
 * containsItem let FragmentStateAdapter match saved Fragments to their pages.
 */
package com.cyvarel.live.roomsdk.room.biz.home.entrance

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 adapter for game room tabs.
 * Uses [knownGameIds] as a stable [FragmentStateAdapter] id index so Fragments survive when
 * [gameIds] gains or loses entries. Active pages are [gameIds].
 */
internal class GameRoomPagerAdapter(
    fragment: Fragment,
    private val kindId: Int,
    private val knownGameIds: MutableList<String>,
    initialGameIds: List<String>,
) : FragmentStateAdapter(fragment) {

    private var gameIds: List<String> = initialGameIds.distinct()

    init {
        registerGameIds()
    }

    override fun getItemCount(): Int = gameIds.size

    override fun createFragment(position: Int): Fragment {
        return GameRoomListFragment.newInstance(kindId, gameIds[position])
    }

    /**
     * Example: with knownGameIds [a, b, c] and gameIds [c, a], position 0 gets item id 2 and
     * position 1 gets item id 0.
     */
    override fun getItemId(position: Int): Long =
        knownGameIds.indexOf(gameIds[position]).toLong()

    override fun containsItem(itemId: Long): Boolean =
        itemId >= 0 && itemId < knownGameIds.size && gameIds.contains(knownGameIds[itemId.toInt()])

    fun gameIdAt(position: Int): String? = gameIds.getOrNull(position)

    fun indexOf(gameId: String): Int = gameIds.indexOf(gameId)

    fun updateGameIds(updatedIds: List<String>) {
        val next = updatedIds.distinct()
        if (gameIds == next) return
        gameIds = next
        registerGameIds()
        notifyDataSetChanged()
    }

    private fun registerGameIds() {
        gameIds.forEach { id ->
            if (id !in knownGameIds) {
                knownGameIds.add(id)
            }
        }
    }
}
