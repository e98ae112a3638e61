/*
 * Derives display facts about a member from the raw MemberJson bean: pretty id, official status,
 * noble and wealth levels, age from the birth field, gender flags and weekly-card rights. The
 * noble and wealth levels read -1 and age reads 0 when the data is absent. The nullable function
 * forms at the end wrap these properties so a null member gets the same defaults. @JvmName gives
 * each form a distinct JVM name so they do not clash with the property getters.
 */
package com.cyvarel.live.roomsdk.bean.acct

import com.cyvarel.live.roomsdk.bean.noble.NobleInfo
import com.cyvarel.live.roomsdk.bean.weeklycard.WeeklyCardRightItem
import java.util.Calendar
import java.util.Date

/**
 * True only when zyid is non-empty and differs from the numeric id as text: zyid "8888" with id
 * 123 gives true, while zyid "123" with id 123 gives false.
 */
val MemberJson.isPrettyId: Boolean
    get() = !zyid.isNullOrEmpty() && zyid != id.toString()

// 是否官方号
val MemberJson.isOfficial: Boolean
    get() = privileged_white_type == 1 || privileged_white_type == 2 || privileged_white_type == 3

val MemberJson.nobleLevel: Long
    get() = live_privilege?.noble_info?.noble_id ?: -1

val MemberJson.nobelInfo: NobleInfo?
    get() = live_privilege?.noble_info

val MemberJson.wealthLevel: Long
    get() = wealth_level?.level_id ?: -1

val MemberJson.age: Int
    get() = getAgeByBirthday(birth)

/**
 * Counts full years between birth and now in the default time zone, and returns 0 for a null or
 * future birth.
 */
private fun getAgeByBirthday(birthTimeLong: Long?): Int {
    if (birthTimeLong == null) {
        return 0
    }
    // birth is in seconds, and Date takes milliseconds, so it is multiplied by 1000.
    val birthTime = Date(birthTimeLong * 1000)
    val c = Calendar.getInstance()
    if (c.time.before(birthTime)) {
        return 0
    }
    val yearGlobal = c[Calendar.YEAR]
    val monthGlobal = c[Calendar.MONTH] + 1
    val dayOfMonth = c[Calendar.DAY_OF_MONTH]
    // The same Calendar is reused, so the current year, month and day must be read before this
    // line overwrites its time.
    c.time = birthTime
    val yearBirth = c[Calendar.YEAR]
    val monthBirth = c[Calendar.MONTH] + 1
    val dayOfMonthBirth = c[Calendar.DAY_OF_MONTH]
    var age = yearGlobal - yearBirth
    // Takes one year off if this year's birthday has not come yet: year difference 24, same month,
    // current day 14 before birth day 15 gives 23.
    if (monthGlobal <= monthBirth) {
        if (monthGlobal == monthBirth) {
            if (dayOfMonth < dayOfMonthBirth) {
                age--
            }
        } else {
            age--
        }
    }
    return age
}

val MemberJson.isBadBoy: Boolean
    get() = is_bad_boy

val MemberJson.isGirl: Boolean
    get() = gender == 1

val MemberJson.isBoy: Boolean
    get() = gender == 2

val MemberJson.isGenderUnknown: Boolean
    get() = gender == 3

val MemberJson.isGenderKeepSecret: Boolean
    get() = gender == 0

//周卡是否有锁房权限
fun MemberJson.canLockRoomForWeeklyCard(): Boolean {
    // A missing key falls back to status 0, and a null at any step makes the comparison false, so
    // an absent right reads as false.
    return live_privilege?.weekly_card_info?.user_rights?.getOrDefault("lock_room", WeeklyCardRightItem(0))?.status == 1
}
//周卡是否有查看访客权限
fun MemberJson.canViewVisitorsForWeeklyCard(): Boolean {
    return live_privilege?.weekly_card_info?.user_rights?.getOrDefault("view_visitors", WeeklyCardRightItem(0))?.status == 1
}
//周卡是否灵魂出窍权限
fun MemberJson.canStealthVisitForWeeklyCard(): Boolean {
    return live_privilege?.weekly_card_info?.user_rights?.getOrDefault("stealth_visit", WeeklyCardRightItem(0))?.status == 1
}

// Function forms of the properties above, as callers name them: member.getNobleLevel(),
// getNobleLevel(member), member.getNobelInfo(), member.getAge(), getAge(member).
@JvmName("nobleLevelOf")
fun MemberJson?.getNobleLevel(): Long = this?.nobleLevel ?: -1

/**
 * Takes the member as an argument and delegates to the extension, so a null member gives -1.
 */
@JvmName("nobleLevelOfMember")
fun getNobleLevel(member: MemberJson?): Long = member.getNobleLevel()

@JvmName("nobelInfoOf")
fun MemberJson?.getNobelInfo(): NobleInfo? = this?.nobelInfo

@JvmName("ageOf")
fun MemberJson?.getAge(): Int = this?.age ?: 0

@JvmName("ageOfMember")
fun getAge(member: MemberJson?): Int = member.getAge()
