/*
 * Nullable extensions on NobleInfo expose permission flags and an icon width-to-height ratio, so
 * callers need no null checks of their own. Each flag is true only when its permission_v2 entry
 * exists and its status is 1. A null receiver or a missing entry gives false.
 */
package com.cyvarel.live.roomsdk.bean.noble

/**
 * Falls back to 1f for a null receiver or a zero width or height, which also avoids dividing by
 * zero; for example, width 60 and height 20 give 3.0.
 */
val NobleInfo?.hWRatio: Float
    get() {
        return if (this == null) {
            1f
        } else if (noble_icon_height == 0 || noble_icon_width == 0) {
            1f
        } else {
            noble_icon_width.toFloat() / noble_icon_height
        }
    }

val NobleInfo?.isStealth: Boolean
    get() = this?.permission_v2?.stealth?.status == 1

val NobleInfo?.isProfileStealth: Boolean
    get() = this?.permission_v2?.profile_stealth?.status == 1

val NobleInfo?.isListStealth: Boolean
    get() = this?.permission_v2?.list_stealth?.status == 1

val NobleInfo?.isListAnonymity: Boolean
    get() = this?.permission_v2?.list_anonymity?.status == 1

val NobleInfo?.isInteractionPrivacyEnabled: Boolean
    get() = this?.permission_v2?.interaction_privacy?.status == 1

val NobleInfo?.isViewVisitor: Boolean
    get() = this?.permission_v2?.view_visitor?.status == 1

val NobleInfo?.isOnlineListHide: Boolean
    get() = this?.permission_v2?.online_list_hide?.status == 1

fun NobleInfo?.canLockRoom(): Boolean = this?.permission_v2?.can_lock_room?.status == 1

// Function form of isViewVisitor, as its callers name it.
@JvmName("viewVisitorOf")
fun NobleInfo?.isViewVisitor(): Boolean = isViewVisitor
