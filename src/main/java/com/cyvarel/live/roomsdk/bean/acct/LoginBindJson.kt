/*
 * Carries session, profile and token fields for a login binding and implements Parcelable so the
 * object can be written to and rebuilt from an Android Parcel. The secondary constructor and
 * writeToParcel must agree field by field, five strings and two ints in one fixed order.
 */
package com.cyvarel.live.roomsdk.bean.acct

import android.os.Parcel
import android.os.Parcelable

data class LoginBindJson(
    var sessionId: String?,
    var nickName: String?,
    var headImg: String?,
    var gender: Int = 0,
    var kind: Int = 0,
    var auth_token: String?,
    var open_id: String?
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes; a mismatch shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Keep this order in step with the Parcel constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionId)
        parcel.writeString(nickName)
        parcel.writeString(headImg)
        parcel.writeInt(gender)
        parcel.writeInt(kind)
        parcel.writeString(auth_token)
        parcel.writeString(open_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable factory through this field named CREATOR; newArray returns
     * null-filled slots.
     */
    companion object CREATOR : Parcelable.Creator<LoginBindJson> {
        override fun createFromParcel(parcel: Parcel): LoginBindJson {
            return LoginBindJson(parcel)
        }

        override fun newArray(size: Int): Array<LoginBindJson?> {
            return arrayOfNulls(size)
        }
    }

}
