/*
 * Loads relationship data for one user, or for a pair of users, through RelationshipApi and turns
 * the response beans into page models for the bond, limited, close friend and auction sections.
 * Each public suspend loader unwraps its call with getResult, maps a success payload and returns
 * an error result unchanged. The overview loaders map all of their sections at once. The More
 * loaders map only the section that the category names and pass the page token along to continue
 * that list. Mapping keeps no state: helpers clamp numbers into Int range, drop page tokens once
 * no further page exists, and hash descriptive strings into Long ids, so the same input gives the
 * same id on every load.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import com.cyvarel.live.base.biz.relationship.RelationshipApi
import com.cyvarel.live.base.infra.util.rxjava.Result
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyLimiRelationList
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationList
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyUserJson
import com.cyvarel.live.roomsdk.bean.relationship.RelationshipAuctionGroupPage
import com.cyvarel.live.roomsdk.bean.relationship.RelationshipAuctionGroupsPage
import com.cyvarel.live.roomsdk.bean.relationship.RelationshipAuctionItem
import com.cyvarel.live.roomsdk.bean.relationship.RelationshipAuctionUser
import com.cyvarel.live.roomsdk.bean.relationship.RelationshipCpGroup
import com.cyvarel.live.roomsdk.bean.relationship.RelationshipCpGroupsPage
import com.cyvarel.live.roomsdk.bean.relationship.RelationshipCpItem
import com.cyvarel.live.roomsdk.bean.relationship.RelationshipIntimateItem
import com.cyvarel.live.roomsdk.bean.relationship.RelationshipIntimateListPage
import com.cyvarel.live.roomsdk.bean.relationship.RelationshipIntimateUser
import com.cyvarel.live.roomsdk.bean.relationship.RelationshipPairOverviewResponse
import com.cyvarel.live.roomsdk.bean.relationship.RelationshipQualifyGroup
import com.cyvarel.live.roomsdk.bean.relationship.RelationshipQualifyGroupsPage
import com.cyvarel.live.roomsdk.bean.relationship.RelationshipQualifyItem
import com.cyvarel.live.roomsdk.bean.relationship.RelationshipQualifyUser
import com.cyvarel.live.roomsdk.bean.relationship.RelationshipUserOverviewResponse
import com.cyvarel.live.roomsdk.bean.ring.RingCp
import com.cyvarel.live.roomsdk.bean.room.auction.AuctionCustomerPrefix
import com.cyvarel.live.roomsdk.bean.room.auction.AuctionRelationshipPair
import com.cyvarel.live.roomsdk.bean.room.auction.AuctionRelationshipTitle
import com.cyvarel.live.roomsdk.bean.room.auction.RelationShipLevel
import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondRelationshipGroup
import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondRelationshipItem
import com.cyvarel.live.roomsdk.room.biz.relationship.bond.BondRelationshipPage

/**
 * The API client can be passed in, for example a fake in tests, and the default builds a new
 * RelationshipApi.
 */
class RelationshipRepository(
    private val api: RelationshipApi = RelationshipApi(),
) {
    suspend fun loadUserOverview(targetMid: Long): Result<RelationshipUserOverview> {
        // Only the success branch is mapped, and the error branch is returned as it is, so a
        // failed request never reaches the mappers.
        return when (val result = api.userOverview(targetMid).getResult()) {
            is Result.Success -> Result.Success(mapUserOverview(result.data))
            is Result.Error -> result
        }
    }

    suspend fun loadUserMore(
        targetMid: Long,
        category: RelationshipCategory,
        pageToken: String?,
    ): Result<RelationshipSectionPage> {
        // The category is not sent to the API. The endpoint returns the whole overview shape, and
        // the category only chooses which section mapUserSection reads from it. A null token
        // becomes an empty string, which the API gets for the first page.
        return when (val result = api.userMore(targetMid, pageToken.orEmpty()).getResult()) {
            is Result.Success -> Result.Success(mapUserSection(result.data, category))
            is Result.Error -> result
        }
    }

    suspend fun loadPairOverview(
        mid: Long,
        targetMid: Long,
    ): Result<RelationshipPairOverview> {
        return when (val result = api.pairOverview(mid, targetMid).getResult()) {
            is Result.Success -> Result.Success(mapPairOverview(result.data))
            is Result.Error -> result
        }
    }

    suspend fun loadPairMore(
        mid: Long,
        targetMid: Long,
        category: RelationshipCategory,
        pageToken: String?,
    ): Result<RelationshipSectionPage> {
        // As in loadUserMore, the category only chooses the section to map, and a null token is
        // sent as an empty string.
        return when (val result = api.pairMore(mid, targetMid, pageToken.orEmpty()).getResult()) {
            is Result.Success -> Result.Success(mapPairSection(result.data, category))
            is Result.Error -> result
        }
    }

    private fun mapUserOverview(response: RelationshipUserOverviewResponse): RelationshipUserOverview {
        return RelationshipUserOverview(
            bond = mapUserBondPage(response.cp_relationship),
            limited = mapUserLimitedPage(response.qualify_relationship),
            closeFriend = mapCloseFriendPage(response.intimate_relationship),
            auction = mapUserAuctionPage(response.auction_relationship),
            visibleTabs = response.visible_tabs,
        )
    }

    /**
     * The pair response holds one group per section instead of a list of groups, so its page token
     * and has_more are read beside the group. A missing section or flag counts as no more pages.
     */
    private fun mapPairOverview(response: RelationshipPairOverviewResponse): RelationshipPairOverview {
        return RelationshipPairOverview(
            bond = mapPairBondPage(
                group = response.cp_relationship?.group,
                pageToken = response.cp_relationship?.page_token,
                hasMore = response.cp_relationship?.has_more == true,
            ),
            limited = mapPairLimitedPage(
                group = response.qualify_relationship?.group,
                pageToken = response.qualify_relationship?.page_token,
                hasMore = response.qualify_relationship?.has_more == true,
            ),
            auction = mapPairAuctionPage(response.auction_relationship),
            visibleTabs = response.visible_tabs,
        )
    }

    private fun mapUserSection(
        response: RelationshipUserOverviewResponse,
        category: RelationshipCategory,
    ): RelationshipSectionPage = when (category) {
        // Each branch re-uses the mapper from the user overview, so a More page has the same shape
        // as the section it extends.
        RelationshipCategory.CP -> RelationshipSectionPage.Bond(mapUserBondPage(response.cp_relationship))
        RelationshipCategory.QUALIFY -> RelationshipSectionPage.Limited(mapUserLimitedPage(response.qualify_relationship))
        RelationshipCategory.INTIMATE -> RelationshipSectionPage.CloseFriend(mapCloseFriendPage(response.intimate_relationship))
        RelationshipCategory.AUCTION -> RelationshipSectionPage.Auction(mapUserAuctionPage(response.auction_relationship))
    }

    private fun mapPairSection(
        response: RelationshipPairOverviewResponse,
        category: RelationshipCategory,
    ): RelationshipSectionPage = when (category) {
        RelationshipCategory.CP -> RelationshipSectionPage.Bond(
            mapPairBondPage(
                group = response.cp_relationship?.group,
                pageToken = response.cp_relationship?.page_token,
                hasMore = response.cp_relationship?.has_more == true,
            ),
        )
        RelationshipCategory.QUALIFY -> RelationshipSectionPage.Limited(
            mapPairLimitedPage(
                group = response.qualify_relationship?.group,
                pageToken = response.qualify_relationship?.page_token,
                hasMore = response.qualify_relationship?.has_more == true,
            ),
        )
        RelationshipCategory.INTIMATE -> RelationshipSectionPage.CloseFriend(
            RelationshipCloseFriendPage(
                relations = emptyList(),
                pageToken = null,
                hasMore = false,
                defaultUnitCount = 0,
            ),
        )
        RelationshipCategory.AUCTION -> RelationshipSectionPage.Auction(mapPairAuctionPage(response.auction_relationship))
    }

    /**
     * In the user view each wire group becomes one bond group. The visible count equals the number
     * of groups on this page, and a missing page yields an empty page with no token.
     */
    private fun mapUserBondPage(page: RelationshipCpGroupsPage?): BondRelationshipPage {
        val items = page?.groups.orEmpty().map(::mapBondGroup)
        return BondRelationshipPage(
            groups = items,
            nextPageToken = nextToken(page?.page_token, page?.has_more == true),
            hasMore = page?.has_more == true,
            defaultVisibleCount = items.size,
        )
    }

    private fun mapPairBondPage(
        group: RelationshipCpGroup?,
        pageToken: String?,
        hasMore: Boolean,
    ): BondRelationshipPage {
        // The pair view flattens the single group so that each relationship becomes its own group
        // with one bond. Every one of these groups carries the shared group's total coin price and
        // clamped count.
        val count = group?.count.toPositiveInt()
        val items = group?.relationships.orEmpty().mapIndexed { index, item ->
            val stableId = stableId("pair-cp:${item.relationship_id}:$index")
            BondRelationshipGroup(
                stableId = stableId,
                totalCoinPrice = group?.total_coin_price,
                totalBondCount = count,
                bonds = listOf(mapBondItem(item, stableId)),
            )
        }
        return BondRelationshipPage(
            groups = items,
            nextPageToken = nextToken(pageToken, hasMore),
            hasMore = hasMore,
            defaultVisibleCount = items.size,
        )
    }

    private fun mapBondGroup(group: RelationshipCpGroup): BondRelationshipGroup {
        // The id depends only on the two member ids, so the same pair keeps the same list id
        // across reloads and pages.
        val stableId = stableId("cp:${group.left_mid}:${group.right_mid}")
        return BondRelationshipGroup(
            stableId = stableId,
            totalCoinPrice = group.total_coin_price,
            totalBondCount = group.count.toPositiveInt(),
            bonds = group.relationships.orEmpty().mapIndexed { index, item ->
                mapBondItem(item, stableId("cp-item:$stableId:$index"))
            },
        )
    }

    private fun mapBondItem(item: RelationshipCpItem, itemStableId: Long? = null): BondRelationshipItem {
        return BondRelationshipItem(
            stableId = itemStableId ?: item.relationship_id.toStableId(prefix = "cp-item"),
            name = item.ring_name,
            ringStaticUrl = item.ring_static_url,
            relationshipId = item.relationship_id?.toBigInteger(),
            ringCp = RingCp(
                ring_id = item.ring_id,
                left_mid = item.left_mid,
                right_mid = item.right_mid,
                right_avatar_frame = item.right_avatar_frame,
                ring_entrance_animation_duration = item.ring_entrance_animation_duration?.coerceIn(0L, Int.MAX_VALUE.toLong())?.toInt(),
                ring_entrance_animation_url = item.ring_entrance_animation_url,
                total_days = item.total_days?.coerceIn(0L, Int.MAX_VALUE.toLong())?.toInt(),
                right_name = item.right_name,
                left_avatar_frame = item.left_avatar_frame,
                right_avatar = item.right_avatar,
                line_image_url = item.line_image_url,
                ring_loop_animation_url = item.ring_loop_animation_url,
                bg_cover = item.bg_cover,
                left_name = item.left_name,
                left_avatar = item.left_avatar,
                jump_url = item.jump_url,
                ring_level = item.ring_level,
                ring_corner_url = item.ring_corner_url,
                hidden_style = item.hidden_style,
            ),
            quantity = item.count?.coerceIn(0L, Int.MAX_VALUE.toLong())?.toInt(),
            coinPrice = item.coin_price,
            totalCoinPrice = item.total_coin_price,
        )
    }

    private fun mapUserLimitedPage(page: RelationshipQualifyGroupsPage?): RelationshipLimitedPage {
        val items = page?.groups.orEmpty().map(::mapLimitedGroup)
        return RelationshipLimitedPage(
            relations = items,
            totalRelationCount = page?.groups.orEmpty().sumOf { it.count.toPositiveInt() },
            pageToken = nextToken(page?.page_token, page?.has_more == true),
            hasMore = page?.has_more == true,
            defaultUnitCount = items.size,
        )
    }

    private fun mapPairLimitedPage(
        group: RelationshipQualifyGroup?,
        pageToken: String?,
        hasMore: Boolean,
    ): RelationshipLimitedPage {
        // Each pair relationship is wrapped in its own QualifyRelation with a single info entry,
        // which mirrors how the pair bond page flattens its group.
        val items = group?.relationships.orEmpty().map { item ->
            IntimacyLimiRelationList.QualifyRelation(
                qualify_infos = listOf(mapLimitedItem(item)),
            )
        }
        return RelationshipLimitedPage(
            relations = items,
            totalRelationCount = group?.count.toPositiveInt(),
            pageToken = nextToken(pageToken, hasMore),
            hasMore = hasMore,
            defaultUnitCount = items.size,
        )
    }

    private fun mapLimitedGroup(group: RelationshipQualifyGroup): IntimacyLimiRelationList.QualifyRelation {
        return IntimacyLimiRelationList.QualifyRelation(
            qualify_infos = group.relationships.orEmpty().map(::mapLimitedItem),
            groupCount = group.count?.toIntOrNull(),
        )
    }

    private fun mapLimitedItem(item: RelationshipQualifyItem): IntimacyLimiRelationList.QualifyRelation.QualifyInfo {
        return IntimacyLimiRelationList.QualifyRelation.QualifyInfo(
            background_url = item.background_url.orEmpty(),
            frame_url = item.frame_url.orEmpty(),
            label_url = item.label_url.orEmpty(),
            name_url = item.name_url.orEmpty(),
            user = item.user.toIntimacyUser(),
            target_user = item.target_user.toIntimacyUser(),
            name = item.name.orEmpty(),
            top = item.top,
            left_valid_day = item.left_valid_day.orEmpty(),
            id = item.id.orEmpty(),
            preview_url = item.preview_url.orEmpty(),
            from_text = item.from_text.orEmpty(),
            expire_time = item.expire_time?.toLongOrNull() ?: 0L,
        )
    }

    private fun mapCloseFriendPage(page: RelationshipIntimateListPage?): RelationshipCloseFriendPage {
        val items = page?.list.orEmpty().map(::mapCloseFriendItem)
        return RelationshipCloseFriendPage(
            relations = items,
            pageToken = nextToken(page?.page_token, page?.has_more == true),
            hasMore = page?.has_more == true,
            defaultUnitCount = items.size,
        )
    }

    private fun mapCloseFriendItem(item: RelationshipIntimateItem): IntimacyRelationList.Relations {
        return IntimacyRelationList.Relations(
            user = item.user.toIntimacyUser(),
            target_user = item.target_user.toIntimacyUser(),
            name = item.name,
            intimacy_value = item.intimacy_value,
            next_intimacy_value = item.next_intimacy_value,
            grade_id = item.grade_id?.toIntOrNull(),
            rank_id = item.rank_id,
            kind_id = item.kind_id,
            pledge_url = item.pledge_url,
            build_day = item.build_day,
            id = item.id,
            build_time = item.build_time,
        )
    }

    private fun mapUserAuctionPage(page: RelationshipAuctionGroupsPage?): RelationshipAuctionPage {
        // Relationships from all groups are merged into one flat list, but the visible unit count
        // below counts groups, not items. Two groups with 3 and 1 relationships give 4 items and a
        // defaultUnitCount of 2.
        val items = page?.groups.orEmpty()
            .flatMap { it.relationships.orEmpty() }
            .map(::mapAuctionItem)
        return RelationshipAuctionPage(
            items = items,
            pageToken = nextToken(page?.page_token, page?.has_more == true),
            hasMore = page?.has_more == true,
            defaultUnitCount = page?.groups.orEmpty().size,
            enableWear = page?.enable_wear,
            prefixMaxLength = page?.prefix_max_length,
            roomRenewRatio = page?.room_renew,
            customPrefixUnlockLevel = page?.privilege_info?.get(PRIVILEGE_CUSTOM_PREFIX),
            upgradePairs = page?.upgrade_tip_pair.orEmpty().map(::mapAuctionItem),
        )
    }

    private fun mapPairAuctionPage(page: RelationshipAuctionGroupPage?): RelationshipAuctionPage {
        // The pair view has one group, so here the unit count equals the number of items.
        val items = page?.group?.relationships.orEmpty().map(::mapAuctionItem)
        return RelationshipAuctionPage(
            items = items,
            pageToken = nextToken(page?.page_token, page?.has_more == true),
            hasMore = page?.has_more == true,
            defaultUnitCount = items.size,
            enableWear = page?.enable_wear,
            prefixMaxLength = page?.prefix_max_length,
            roomRenewRatio = page?.room_renew,
            customPrefixUnlockLevel = page?.privilege_info?.get(PRIVILEGE_CUSTOM_PREFIX),
            upgradePairs = page?.upgrade_tip_pair.orEmpty().map(::mapAuctionItem),
        )
    }

    private fun mapAuctionItem(item: RelationshipAuctionItem): AuctionRelationshipPair {
        return AuctionRelationshipPair(
            id = item.id?.toLongOrNull(),
            user = item.user.toMember(),
            another_user = item.target_user.toMember(),
            finish_value = item.finish_value?.toLongOrNull(),
            set_top = item.set_top,
            title = item.title?.let {
                AuctionRelationshipTitle(
                    id = it.id?.toLongOrNull(),
                    name = it.name,
                    duration = it.duration?.toLong(),
                    icon = it.icon,
                    color = it.color,
                    background_color = it.background_color,
                    tag_url = it.tag_url,
                )
            },
            customer_prefix = item.customer_prefix?.let {
                AuctionCustomerPrefix(
                    show_guest = it.show_guest,
                    show_master = it.show_master,
                )
            },
            level_st = item.level?.let {
                RelationShipLevel(
                    level = it.level?.toLong(),
                    avatar_shape_color = it.avatar_shape_color,
                    live_url = it.live_url,
                    level_icon = it.level_icon,
                )
            },
            privilege_name = item.privilege_name,
            room_id = item.room_id?.toLongOrNull(),
            cur_setting = item.cur_setting,
        )
    }

    /**
     * A token is kept only when more pages exist and it is not blank. ("abc", true) gives "abc",
     * while ("abc", false) and ("  ", true) both give null, so callers can use a null token to
     * mean the end of the list.
     */
    private fun nextToken(
        pageToken: String?,
        hasMore: Boolean,
    ): String? = pageToken?.takeIf { hasMore && it.isNotBlank() }

    /**
     * Parses, then clamps into Int range. "12" gives 12, "-3" gives 0, "99999999999" gives
     * Int.MAX_VALUE, and "abc" or null gives 0.
     */
    private fun String?.toPositiveInt(): Int = this?.toLongOrNull()?.coerceIn(0L, Int.MAX_VALUE.toLong())?.toInt() ?: 0

    /**
     * Same clamping for Long input, with null giving 0.
     */
    private fun Long?.toPositiveInt(): Int = this?.coerceIn(0L, Int.MAX_VALUE.toLong())?.toInt() ?: 0

    /**
     * A present id is returned unchanged. Only when it is absent is a hash of the prefixed text
     * used.
     */
    private fun Long?.toStableId(prefix: String): Long = this ?: stableId("$prefix:$this")

    // 64-bit FNV-1a hash of the string, used as a stable list id.
    private fun stableId(value: String): Long {
        // Each character code is XORed in first and multiplied afterwards. The multiplication
        // overflows and wraps in Long arithmetic, and the hash relies on that wrap. The same
        // string always yields the same Long.
        var hash = FNV_OFFSET_BASIS
        value.forEach { char ->
            hash = hash xor char.code.toLong()
            hash *= FNV_PRIME
        }
        return hash
    }

    /**
     * Each field is copied across, and a null user yields an IntimacyUserJson with every field
     * null instead of a null object.
     */
    private fun RelationshipQualifyUser?.toIntimacyUser(): IntimacyUserJson {
        return IntimacyUserJson(
            mid = this?.mid,
            name = this?.name,
            qualify_name = this?.qualify_name,
            avatar_url = this?.avatar_url,
            avatar_frame_url = this?.avatar_frame_url,
        )
    }

    private fun RelationshipIntimateUser?.toIntimacyUser(): IntimacyUserJson {
        return IntimacyUserJson(
            mid = this?.mid,
            name = this?.name,
            qualify_name = this?.qualify_name,
            avatar_url = this?.avatar_url,
            avatar_frame_url = this?.avatar_frame_url,
        )
    }

    private fun RelationshipAuctionUser?.toMember(): MemberJson? {
        val userMid = this?.mid?.toLongOrNull() ?: return null
        // The explicit receiver label is needed because inside apply the bare name and avatar
        // would refer to the new MemberJson and not to the auction user.
        return MemberJson(userMid).apply {
            name = this@toMember.name
            avatar = this@toMember.avatar_url
        }
    }

    private companion object {
        /**
         * Key in the auction page's privilege_info map whose value is the custom prefix unlock
         * level.
         */
        private const val PRIVILEGE_CUSTOM_PREFIX = "customer_prefix"
        /**
         * Starting value and multiplier for stableId. Changing either one changes every derived
         * list id.
         */
        private const val FNV_OFFSET_BASIS = -3750763034362895579L
        private const val FNV_PRIME = 1099511628211L
    }
}
