/*
 * Parcelable data class for one member relationship, written field by field in writeToParcel and
 * read back by the Parcel constructor. CREATOR, as a companion object named CREATOR, is what the
 * platform uses to rebuild it. The two lists must keep the same field order and matching
 * read/write calls, or values land in the wrong properties.
 */
package com.cyvarel.live.roomsdk.bean.acct

import android.os.Parcel
import android.os.Parcelable

/**
 * One relationship of a member (CP, close friend, custom...): the other member, the relation's
 * type and name, its level and age in days, the clock-in streak (clock_in_consecutive_days), and
 * how it is drawn (avatar frame, big icon).
 * relation_type takes the values of [com.cyvarel.live.roomsdk.bean.other.RelationType].
 */
data class RelationUserInfoJson(
    var relation_type: Int? = null,
    var relationship_type: Int? = null,
    var relationship_id: Long? = null,
    var relation_name: String? = null,
    var member: MemberJson? = null,
    var days: Int = 0,
    var level: Int? = null,
    var status: Int? = null,
    var avatar_frame: String? = null,
    var big_icon: Boolean? = null,
    var clock_in_consecutive_days: Int? = null
) : Parcelable {
    /**
     * Nullable fields go through readValue and a safe cast, so a written null comes back as null.
     * days alone uses a plain readInt, because it is a non-null Int defaulting to 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readParcelable(MemberJson::class.java.classLoader),
        parcel.readInt(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(relation_type)
        parcel.writeValue(relationship_type)
        parcel.writeValue(relationship_id)
        parcel.writeString(relation_name)
        // member is nested with writeParcelable and read back with MemberJson's class loader; a
        // null member round-trips as null.
        parcel.writeParcelable(member, flags)
        parcel.writeInt(days)
        parcel.writeValue(level)
        parcel.writeValue(status)
        parcel.writeString(avatar_frame)
        parcel.writeValue(big_icon)
        parcel.writeValue(clock_in_consecutive_days)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RelationUserInfoJson> {
        override fun createFromParcel(parcel: Parcel): RelationUserInfoJson = RelationUserInfoJson(parcel)
        override fun newArray(size: Int): Array<RelationUserInfoJson?> = arrayOfNulls(size)
    }
}
