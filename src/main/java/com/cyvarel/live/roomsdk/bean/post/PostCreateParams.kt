/*
 * Carries the inputs for a new post (type, text, local media and a topic) and writes them to a
 * Parcel by hand. Creator reads back exactly the layout that writeToParcel writes, and the
 * companion publishes a Creator instance as the static CREATOR field.
 */
package com.cyvarel.live.roomsdk.bean.post

import android.os.Parcel
import android.os.Parcelable
import com.cyvarel.live.roomsdk.bean.media.LocalMedia

data class PostCreateParams(var type: Int=0,
                            var text: String?=null,
                            var medias: ArrayList<LocalMedia>?=null,
                            var simple_topic_id: Long=0L,
                            var simple_topic_name: String?=null): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(type)
            writeString(text)
            // The list is framed as a presence flag, then a count, then the items. A null list
            // writes only 0, two items write 1, 2 and both items, and an empty list writes 1, 0,
            // so it comes back empty rather than null.
            if(medias == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(medias!!.size)
                medias!!.forEach {
                    writeParcelable(it, flags)
                }
            }
            writeLong(simple_topic_id)
            writeString(simple_topic_name)
        }
    }

    class Creator : Parcelable.Creator<PostCreateParams> {
        override fun createFromParcel(parcel: Parcel): PostCreateParams {
            val type = parcel.readInt()
            val text = parcel.readString()
            val tmpMedias = if(parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<LocalMedia>(size).apply {
                    for(i in 0 until size) {
                        // Each entry is read with this class's class loader, and the !! throws if
                        // an entry comes back null.
                        add(parcel.readParcelable<LocalMedia>(PostCreateParams::class.java.classLoader)!!)
                    }
                }
            }
            val topicId = parcel.readLong()
            val topicName = parcel.readString()
            return PostCreateParams(type, text, tmpMedias, topicId, topicName)
        }

        override fun newArray(size: Int): Array<PostCreateParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostCreateParams> = Creator()
    }
}
