/*
 * Makes a channel record Parcelable: writeToParcel writes id, title and URL in a fixed order, and
 * the Parcel constructor reads them back in that same order through CREATOR.
 */
package com.cyvarel.live.roomsdk.bean.room

import android.os.Parcel
import android.os.Parcelable

data class ChannelJson(
  var channel_id: Long,
  var title: String?,
  var rtmp_url: String?
) : Parcelable {
  constructor(parcel: Parcel) : this(
      parcel.readLong(),
      parcel.readString(),
      parcel.readString()) {
  }

  /**
   * This order must match the Parcel constructor's reads, or fields shift on unparcelling.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(channel_id)
    parcel.writeString(title)
    parcel.writeString(rtmp_url)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ChannelJson> {
    override fun createFromParcel(parcel: Parcel): ChannelJson {
      return ChannelJson(parcel)
    }

    override fun newArray(size: Int): Array<ChannelJson?> {
      return arrayOfNulls(size)
    }
  }

}
