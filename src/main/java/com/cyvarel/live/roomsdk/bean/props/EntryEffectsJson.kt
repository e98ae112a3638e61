/*
 * Carries one entry-effect record with every field nullable and makes it Parcelable, so it can be
 * written to and read back from an Android Parcel. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, and CREATOR rebuilds an instance through that constructor.
 */
package com.cyvarel.live.roomsdk.bean.props

import android.os.Parcel
import android.os.Parcelable

data class EntryEffectsJson(
    val entry_effects_id: Long? = null,
    val enter_type: Int? = null,
    val name: String? = null, // 入场特效名称
    val bg_url: String? = null, // 入场背景
    val show_avatar: Boolean? = null, // 是否展示头像
    val animations_url: String? = null, // 动画地址
    val wel_msg: String? = null,//文案
    val expire_status: Int? = null,// 过期状态
    val expire_duration: Long? = null, //过期倒计时
    val et: Long? = null// 到期时间
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes; readValue plus as? turns a written null back
     * into null instead of a default value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps null for the nullable Long, Int and Boolean fields, which the primitive
        // writers could not.
        parcel.writeValue(entry_effects_id)
        parcel.writeValue(enter_type)
        parcel.writeString(name)
        parcel.writeString(bg_url)
        parcel.writeValue(show_avatar)
        parcel.writeString(animations_url)
        parcel.writeString(wel_msg)
        parcel.writeValue(expire_status)
        parcel.writeValue(expire_duration)
        parcel.writeValue(et)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR so the Parcelable framework can find it.
     */
    companion object CREATOR : Parcelable.Creator<EntryEffectsJson> {
        override fun createFromParcel(parcel: Parcel): EntryEffectsJson {
            return EntryEffectsJson(parcel)
        }

        override fun newArray(size: Int): Array<EntryEffectsJson?> {
            return arrayOfNulls(size)
        }
    }
}
