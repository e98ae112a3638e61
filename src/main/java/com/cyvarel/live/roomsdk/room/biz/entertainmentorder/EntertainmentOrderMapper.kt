/*
 * Converts entertainment-order network responses into UI models for category tabs and host cards.
 * category() maps a service response to a tab. toUi builds a host card in which every valid
 * service shares the host's single price and duration. toPurchaseUi then takes that card as
 * defaults and overlays per-service prices and durations from an anchor info item. toServiceUi is
 * the shared per-service builder used by toUi.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import android.content.Context
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.model.EntertainmentOrderAnchorInfoItem
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.model.EntertainmentOrderHostResponse
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.model.EntertainmentOrderServiceResponse

fun EntertainmentOrderServiceResponse.category() = EntertainmentOrderCategoryUiModel(
    id = service_id,
    name = service_name.orEmpty(),
    iconUrl = service_icon,
    nameColor = service_name_color,
)

fun EntertainmentOrderHostResponse.toUi(context: Context): EntertainmentOrderHostUiModel {
    val priceText = context.getString(RoomResources.string.custom_recharge_coins, price_coin.toString())
    // Null when duration is missing or not positive. A whole number of minutes uses the minutes
    // string, so 120 becomes "/" plus the minutes text for "2", while 90 becomes "/90" plus the
    // seconds unit. The leading slash lets the text sit directly after the price.
    val durationText = duration_sec?.takeIf { it > 0 }?.let { durationSec ->
        if (durationSec % 60L == 0L) {
            "/${context.getString(RoomResources.string.minutes, (durationSec / 60L).toString())}"
        } else {
            "/$durationSec${context.getString(RoomResources.string.xlvs_time_unit_second)}"
        }
    }
    // Drops null entries and non-positive ids and keeps the first of any duplicate id. Each
    // remaining service gets the same host-level price text.
    val serviceUiList = service_list.orEmpty()
        .filterNotNull()
        .filter { it.service_id > 0L }
        .distinctBy { it.service_id }
        .map {
            it.toServiceUi(
                context,
                priceText = priceText,
                durationText = durationText,
                originalPriceCoin = this@toUi.original_price_coin,
            )
        }
    // Only an approved voice card is shown
    val voice = voice_card?.takeIf { it.status == "pass" }
    return EntertainmentOrderHostUiModel(
        userId = mid,
        displayName = nickname.orEmpty(),
        avatarUrl = avatar,
        gender = when (gender) {
            // Gender code 1 maps to female and 2 to male; any other code leaves gender null.
            1L -> EntertainmentOrderGender.FEMALE
            2L -> EntertainmentOrderGender.MALE
            else -> null
        },
        statusText = if (room_id > 0L) {
            context.getString(RoomResources.string.wf_notify_recommend_commercial_room_in_chatting)
        } else {
            null
        },
        voiceCardId = voice?.id,
        voiceUrl = voice?.voice_url,
        voiceDurationMs = voice?.duration,
        tags = profile_tag.orEmpty()
            .filterNotNull()
            .flatMap { category -> category.tags.orEmpty() }
            .mapNotNull { item -> item.name?.takeIf { it.isNotBlank() } }
            .distinct(),
        achievementText = service_desc,
        serviceName = serviceUiList.firstOrNull()?.name.orEmpty(),
        serviceIconUrl = serviceUiList.firstOrNull()?.iconUrl,
        services = serviceUiList,
        originalPriceText = original_price_coin?.takeIf { it > 0L }?.let {
            context.getString(RoomResources.string.coin1, it.toString())
        },
        priceText = price_coin.toString(),
        priceUnitText = durationText,
        isPurchasable = serviceUiList.isNotEmpty(),
        serviceDurationSec = duration_sec,
        roomId = room_id,
        isOnline = is_online,
        propIconUrl = prop_icon,
    )
}

fun EntertainmentOrderAnchorInfoItem.toPurchaseUi(
    context: Context,
    defaults: EntertainmentOrderHostUiModel,
): EntertainmentOrderHostUiModel {
    // Index details by service id, using the same filtering as toUi, so each default service can
    // look up its own price.
    val matchedServices = service_list.orEmpty()
        .filterNotNull()
        .filter { it.service_id > 0L }
        .distinctBy { it.service_id }
        .associateBy { it.service_id }
    // The set and order of services come from defaults. A service with no matching detail gets no
    // price and becomes unavailable.
    return defaults.copy(
        achievementText = null,
        services = defaults.services.map { service ->
            val detail = matchedServices[service.id]
            val priceValue = detail?.price_coin
            // A missing detail or duration counts as zero.
            val rawDuration = detail?.duration_sec ?: 0L
            // A price needs both a non-negative price and a positive duration, so price 0 with 60
            // seconds still yields text, but any price with duration 0 does not.
            val priceText = priceValue?.takeIf { it >= 0 && rawDuration > 0L }?.let {
                context.getString(RoomResources.string.custom_recharge_coins, it.toString())
            }
            // Unlike toUi, no leading slash here; it is added when joined to the price.
            val durationText = rawDuration.takeIf { it > 0L }?.let { durationSec ->
                if (durationSec % 60L == 0L) {
                    context.getString(RoomResources.string.minutes, (durationSec / 60L).toString())
                } else {
                    "$durationSec${context.getString(RoomResources.string.xlvs_time_unit_second)}"
                }
            }
            service.copy(
                priceDescription = priceText?.let {
                    it + (durationText?.let { duration -> "/$duration" } ?: "")
                },
                originalPriceText = detail?.original_price_coin
                    ?.takeIf { it > 0L && priceText != null }
                    ?.let {
                        context.getString(RoomResources.string.coin1, it.toString())
                    },
                isAvailable = service.isAvailable &&
                    priceValue != null &&
                    priceValue >= 0L &&
                    rawDuration > 0L,
                durationSec = rawDuration,
                description = detail?.service_desc,
            )
        },
        originalPriceText = null,
        priceText = "",
        priceUnitText = null,
        serviceDurationSec = 0L,
    )
}

private fun EntertainmentOrderServiceResponse.toServiceUi(
    context: Context,
    priceText: String,
    durationText: String?,
    originalPriceCoin: Long,
) = EntertainmentOrderServiceUiModel(
    id = service_id,
    name = service_name.orEmpty(),
    iconUrl = service_icon,
    priceDescription = priceText + (durationText ?: ""),
    originalPriceText = originalPriceCoin
        .takeIf { it > 0L }
        ?.let { context.getString(RoomResources.string.coin1, it.toString()) },
    nameColor = service_name_color,
)
