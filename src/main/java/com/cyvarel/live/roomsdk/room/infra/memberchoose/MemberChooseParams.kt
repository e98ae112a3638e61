/*
 * Carries the settings for a member-picking screen: title, source, request code, preselected
 * members, selection limit, flags, tab, extra parcelable data and an optional result callback. It
 * flattens them into a Parcel so they can travel through Android's Parcelable machinery.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order and
 * encoding, so adding or reordering a field means changing both.
 */
package com.cyvarel.live.roomsdk.room.infra.memberchoose

import android.os.Parcel
import android.os.Parcelable
import com.cyvarel.live.roomsdk.room.biz.me.json.MentionUserJson
import java.io.Serializable

data class MemberChooseParams(
    var title: String? = null,
    var from: String? = null,
    var requestCode: Int = 0,
    var chooseMemberList: ArrayList<MentionUserJson>? = null,
    var maxNum: Int = 1,
    var overHintMsg: String? = null,
    var isSupportGlobalSearch: Boolean = false,
    var isSupportUserInfoClickJumpDetail: Boolean=false,
    var activityType:Int=0,
    var sendPropsData: Parcelable?=null,
    var tabId:Int=0,
    var callback: ((ArrayList<MentionUserJson>)->Unit)?=null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(from)
        parcel.writeInt(requestCode)
        // A leading 0/1 flag tells a null list from an empty one, so an empty list comes back
        // empty rather than null. For example, two members are written as 1, 2, then two
        // parcelables.
        if (chooseMemberList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chooseMemberList!!.size)
            chooseMemberList!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        parcel.writeInt(maxNum)
        parcel.writeString(overHintMsg)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isSupportGlobalSearch) 1 else 0)
        parcel.writeInt(if (isSupportUserInfoClickJumpDetail) 1 else 0)
        parcel.writeInt(activityType)
        // writeParcelable records the concrete class, so the reader must pass a class loader that
        // can resolve sendPropsData's actual type.
        parcel.writeParcelable(sendPropsData,flags)
        parcel.writeInt(tabId)
        // The callback is written last and must be read last; a null callback casts to null and
        // reads back as null.
        parcel.writeSerializable(callback as Serializable?)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because the Parcelable framework looks for a creator under
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<MemberChooseParams> {
        override fun createFromParcel(parcel: Parcel): MemberChooseParams {
            val title = parcel.readString()
            val from = parcel.readString()
            val requestCode = parcel.readInt()
            // Null elements are kept as they were written
            @Suppress("UNCHECKED_CAST")
            val chooseMemberList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val array = ArrayList<MentionUserJson?>(size)
                for (i in 0 until size) {
                    array.add(
                        parcel.readParcelable(
                            MemberChooseParams::class.java.classLoader
                        )
                    )
                }
                // The unchecked cast only relabels the element type; nothing checks that the
                // elements are non-null.
                array as ArrayList<MentionUserJson>
            }
            val maxNum = parcel.readInt()
            val overHintMsg = parcel.readString()
            val isSupportGlobalSearch = parcel.readInt() != 0
            val isSupportUserInfoClickJumpDetail = parcel.readInt() != 0
            val activityType = parcel.readInt()
            // This class's loader is used to resolve the parcelable type named in the parcel.
            val sendPropsData = parcel.readParcelable<Parcelable?>(MemberChooseParams::class.java.classLoader)
            val tabId=  parcel.readInt()
            @Suppress("UNCHECKED_CAST")
            val callback=parcel.readSerializable() as ((ArrayList<MentionUserJson>)->Unit)?
            return MemberChooseParams(title, from, requestCode, chooseMemberList, maxNum, overHintMsg, isSupportGlobalSearch, isSupportUserInfoClickJumpDetail,activityType,sendPropsData,tabId,callback)
        }

        override fun newArray(size: Int): Array<MemberChooseParams?> {
            return arrayOfNulls(size)
        }
    }
}
