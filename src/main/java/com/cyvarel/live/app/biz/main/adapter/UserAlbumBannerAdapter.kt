/*
 * Feeds album images into a banner and keeps every holder it creates in holderList. This lets like
 * counts, member info and the image list reach holders already on screen as well as those bound
 * later. Each setter stores its value, then forwards it to every recorded holder. onBindView
 * applies all three stored values before binding the item.
 */
package com.cyvarel.live.app.biz.main.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.album.AlbumLikeCountJson
import com.cyvarel.live.roomsdk.bean.other.URLStruct
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.widget.banner.adapter.BannerAdapter

class UserAlbumBannerAdapter(var mid: Long, bannerList: List<URLStruct>) :
    BannerAdapter<URLStruct, RecyclerView.ViewHolder>(bannerList) {

    private val TAG = "UserAlbumBannerAdapter"

    private var mAlbumLikeInfo: ArrayList<AlbumLikeCountJson>? = null

    private var mImages: ArrayList<URLStruct>? = null

    private var mMemberJson: MemberJson? = null

    // 记录所有的holder用以更新数据
    private val holderList = ArrayList<UserAlbumBannerHolder>()

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return UserAlbumBannerHolder.create(parent, mid).also {
            holderList.add(it)
        }
    }

    /**
     * Holders of other types are skipped entirely. The stored values are applied before bind so
     * the holder has them when it shows data.
     */
    override fun onBindView(holder: RecyclerView.ViewHolder, data: URLStruct, position: Int, size: Int) {
        if (holder !is UserAlbumBannerHolder) {
            return
        }
        HyLog.d(TAG, "onBindView: data: memberJson: $mMemberJson")

        holder.updateMemberJson(mMemberJson)

        holder.setAllMedias(mImages)

        holder.setLikeCountInfo(mAlbumLikeInfo)

        holder.bind(data, position)
    }

    fun updateAlbumLikeCount(albumLikeInfo: ArrayList<AlbumLikeCountJson>?) {
        mAlbumLikeInfo = albumLikeInfo
        holderList.forEach {
            it.setLikeCountInfo(mAlbumLikeInfo)
        }
    }

    fun setMemberJson(memberJson: MemberJson?) {
        mMemberJson = memberJson
        HyLog.d(TAG, "setMemberJson: memberJson: $memberJson mMemberJson:$mMemberJson")
        holderList.forEach {
            it.updateMemberJson(mMemberJson)
        }
    }

    override fun setDatas(datas: MutableList<URLStruct>?) {
        mImages = datas as ArrayList<URLStruct>?
        super.setDatas(datas)
        // A null or empty list is stored but not forwarded to existing holders.
        if ((datas?.size ?: 0) > 0) {
            holderList.forEach {
                it.setAllMedias(datas)
            }
        }
    }
}
