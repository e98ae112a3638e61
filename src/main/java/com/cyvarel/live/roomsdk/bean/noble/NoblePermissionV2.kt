/*
 * Holds a set of nullable permission entries, each a NoblePermissionV2ItemValue, and lets the
 * whole set travel through an Android Parcel. The secondary constructor reads the entries back in
 * the same fixed order that writeToParcel writes them, and the CREATOR companion hands incoming
 * Parcels to that constructor. A null entry comes back as null, because each entry is written and
 * read as one nullable Parcelable.
 */
package com.cyvarel.live.roomsdk.bean.noble

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to null, so a caller can build an instance naming only the entries it
 * has. Because this is a data class, equals, hashCode and copy cover all 23 entries.
 */
data class NoblePermissionV2(
    val interaction_privacy: NoblePermissionV2ItemValue? = null,// 互动隐私
    val bubble: NoblePermissionV2ItemValue? = null, //聊天气泡
    val can_t_kick: NoblePermissionV2ItemValue? = null, // 踢人免疫
    val cp: NoblePermissionV2ItemValue? = null, // CP
    val dmk: NoblePermissionV2ItemValue? = null, // 专属私聊
    val emoji: NoblePermissionV2ItemValue? = null, // 爵位表情
    val frame: NoblePermissionV2ItemValue? = null, // 头像框
    val global_scream: NoblePermissionV2ItemValue? = null, // 是否可以使用广播
    val group_chat: NoblePermissionV2ItemValue? = null, // 是否可以加群
    val list_anonymity: NoblePermissionV2ItemValue? = null, //是否显示在匿名列表
    val list_stealth: NoblePermissionV2ItemValue? = null, // 是否显示在隐身列表
    val medal: NoblePermissionV2ItemValue? = null, // 爵位勋章
    val mic_anim: NoblePermissionV2ItemValue? = null, // 麦位框动效
    val mic_color: NoblePermissionV2ItemValue? = null, // 特殊麦位色
    val profile: NoblePermissionV2ItemValue? = null, // 详情页边框
    val profile_stealth: NoblePermissionV2ItemValue? = null, // 详情页隐身
    val red_name: NoblePermissionV2ItemValue? = null, // 呢称变色
    val shopping_mall: NoblePermissionV2ItemValue? = null, // 商城
    val stealth: NoblePermissionV2ItemValue? = null, // 是否可以进入隐身房
    val vfx: NoblePermissionV2ItemValue? = null, // 开屏动效
    val view_visitor: NoblePermissionV2ItemValue? = null,// 查看进房隐身信息
    val online_list_hide: NoblePermissionV2ItemValue? = null, // 在线列表进房隐身
    val can_lock_room: NoblePermissionV2ItemValue? = null // 房间锁免疫
)  : Parcelable {
    // Reads entries by position: the nth read fills the nth constructor parameter, so this list
    // must keep the exact order of the writes in writeToParcel. Adding, removing or swapping a
    // property without the matching change on both sides shifts every later entry. For example,
    // inserting a write before bubble would feed that value into bubble and bubble's value into
    // can_t_kick. The item class's loader is passed so the nested entries can be created.
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(NoblePermissionV2ItemValue::class.java.classLoader),
        parcel.readParcelable(NoblePermissionV2ItemValue::class.java.classLoader),
        parcel.readParcelable(NoblePermissionV2ItemValue::class.java.classLoader),
        parcel.readParcelable(NoblePermissionV2ItemValue::class.java.classLoader),
        parcel.readParcelable(NoblePermissionV2ItemValue::class.java.classLoader),
        parcel.readParcelable(NoblePermissionV2ItemValue::class.java.classLoader),
        parcel.readParcelable(NoblePermissionV2ItemValue::class.java.classLoader),
        parcel.readParcelable(NoblePermissionV2ItemValue::class.java.classLoader),
        parcel.readParcelable(NoblePermissionV2ItemValue::class.java.classLoader),
        parcel.readParcelable(NoblePermissionV2ItemValue::class.java.classLoader),
        parcel.readParcelable(NoblePermissionV2ItemValue::class.java.classLoader),
        parcel.readParcelable(NoblePermissionV2ItemValue::class.java.classLoader),
        parcel.readParcelable(NoblePermissionV2ItemValue::class.java.classLoader),
        parcel.readParcelable(NoblePermissionV2ItemValue::class.java.classLoader),
        parcel.readParcelable(NoblePermissionV2ItemValue::class.java.classLoader),
        parcel.readParcelable(NoblePermissionV2ItemValue::class.java.classLoader),
        parcel.readParcelable(NoblePermissionV2ItemValue::class.java.classLoader),
        parcel.readParcelable(NoblePermissionV2ItemValue::class.java.classLoader),
        parcel.readParcelable(NoblePermissionV2ItemValue::class.java.classLoader),
        parcel.readParcelable(NoblePermissionV2ItemValue::class.java.classLoader),
        parcel.readParcelable(NoblePermissionV2ItemValue::class.java.classLoader),
        parcel.readParcelable(NoblePermissionV2ItemValue::class.java.classLoader),
        parcel.readParcelable(NoblePermissionV2ItemValue::class.java.classLoader))

    // Writes the entries in declaration order. A null entry is written as a null marker, which
    // readParcelable turns back into null on the reading side.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(interaction_privacy, flags)
        parcel.writeParcelable(bubble, flags)
        parcel.writeParcelable(can_t_kick, flags)
        parcel.writeParcelable(cp, flags)
        parcel.writeParcelable(dmk, flags)
        parcel.writeParcelable(emoji, flags)
        parcel.writeParcelable(frame, flags)
        parcel.writeParcelable(global_scream, flags)
        parcel.writeParcelable(group_chat, flags)
        parcel.writeParcelable(list_anonymity, flags)
        parcel.writeParcelable(list_stealth, flags)
        parcel.writeParcelable(medal, flags)
        parcel.writeParcelable(mic_anim, flags)
        parcel.writeParcelable(mic_color, flags)
        parcel.writeParcelable(profile, flags)
        parcel.writeParcelable(profile_stealth, flags)
        parcel.writeParcelable(red_name, flags)
        parcel.writeParcelable(shopping_mall, flags)
        parcel.writeParcelable(stealth, flags)
        parcel.writeParcelable(vfx, flags)
        parcel.writeParcelable(view_visitor, flags)
        parcel.writeParcelable(online_list_hide, flags)
        parcel.writeParcelable(can_lock_room, flags)
    }

    // Zero says the content holds no file descriptors that need special handling.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes it appear as the static CREATOR field that Android looks
    // up when unparcelling this class.
    companion object CREATOR : Parcelable.Creator<NoblePermissionV2> {
        override fun createFromParcel(parcel: Parcel): NoblePermissionV2 {
            return NoblePermissionV2(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for callers that unparcel
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<NoblePermissionV2?> {
            return arrayOfNulls(size)
        }
    }
}
