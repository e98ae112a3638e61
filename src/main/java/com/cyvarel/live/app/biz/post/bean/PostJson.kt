/*
 * Carries one post (author, text, media lists, topic, mentions and location) as a Parcelable so it
 * can pass between Android components. A Parcel holds no field names, so writeToParcel and the
 * parcel constructor must handle the fields in exactly the same sequence. That sequence differs
 * from declaration order: online_sign and tag_id come last.
 */
package com.cyvarel.live.app.biz.post.bean

import android.os.Parcel
import android.os.Parcelable
import com.cyvarel.live.roomsdk.bean.other.LocationJson
import com.cyvarel.live.roomsdk.bean.other.URLStruct
import com.cyvarel.live.roomsdk.bean.post.FeedMemberJson
import com.cyvarel.live.roomsdk.room.biz.me.json.MentionUserJson

class PostJson() : Parcelable {
    var online_sign: String? = null
    var tag_id: Long? = null
    var ct: Long? = null
    var duration_str: String? = null
    var image_urls: List<URLStruct>? = null
    var member: FeedMemberJson? = null
    var fid: Long? = null
    var status: Long? = null
    var text: String? = null
    var post_ext: PostExtJson? = null
    var simple_topic: SimpleTopicJson? = null
    var is_del: Boolean? = null
    var mentions_user_list: ArrayList<MentionUserJson>? = null
    var location: LocationJson? = null
    var audios: List<PostAudioJson>? = null
    var videos: List<PostVideoJson>? = null

    /**
     * Rebuilds a post from a parcel written by writeToParcel. Nullable numbers and is_del go
     * through readValue, which gives back null when writeValue stored null. A list written from
     * null comes back null from createTypedArrayList, not as an empty list.
     */
    constructor(parcel: Parcel) : this() {
        ct = parcel.readValue(Long::class.java.classLoader) as? Long
        duration_str = parcel.readString()
        image_urls = parcel.createTypedArrayList(URLStruct.CREATOR)
        member = parcel.readParcelable(FeedMemberJson::class.java.classLoader)
        fid = parcel.readValue(Long::class.java.classLoader) as? Long
        status = parcel.readValue(Long::class.java.classLoader) as? Long
        text = parcel.readString()
        post_ext = parcel.readParcelable(PostExtJson::class.java.classLoader)
        simple_topic = parcel.readParcelable(SimpleTopicJson::class.java.classLoader)
        is_del = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        mentions_user_list = parcel.createTypedArrayList(MentionUserJson.CREATOR)
        location = parcel.readParcelable(LocationJson::class.java.classLoader)
        audios = parcel.createTypedArrayList(PostAudioJson.CREATOR)
        videos = parcel.createTypedArrayList(PostVideoJson.CREATOR)
        online_sign = parcel.readString()
        tag_id = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    /**
     * A field added here needs a matching read at the same position in the parcel constructor.
     * Otherwise every later field is read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(ct)
        parcel.writeString(duration_str)
        parcel.writeTypedList(image_urls)
        parcel.writeParcelable(member, flags)
        parcel.writeValue(fid)
        parcel.writeValue(status)
        parcel.writeString(text)
        parcel.writeParcelable(post_ext, flags)
        parcel.writeParcelable(simple_topic, flags)
        parcel.writeValue(is_del)
        parcel.writeTypedList(mentions_user_list)
        parcel.writeParcelable(location, flags)
        parcel.writeTypedList(audios)
        parcel.writeTypedList(videos)
        parcel.writeString(online_sign)
        parcel.writeValue(tag_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object through the static CREATOR field when it unmarshals PostJson
     * instances, including those inside typed lists or arrays.
     */
    companion object CREATOR : Parcelable.Creator<PostJson> {
        override fun createFromParcel(parcel: Parcel): PostJson {
            return PostJson(parcel)
        }

        override fun newArray(size: Int): Array<PostJson?> {
            return arrayOfNulls(size)
        }
    }
}
