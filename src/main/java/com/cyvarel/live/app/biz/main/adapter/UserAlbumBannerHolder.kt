/*
 * Shows one album photo in a banner row, opens a media browser when tapped, and shows a like view
 * only for photos with a positive id. The owner passes in shared state through updateMemberJson,
 * setAllMedias and setLikeCountInfo. The click handler reads that state at tap time, so it can
 * arrive after bind. Like counts are matched to the bound photo by id.
 */
package com.cyvarel.live.app.biz.main.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.cyvarel.live.app.biz.post.PostMediaBrowseActivity
import com.cyvarel.live.app.databinding.XlvsHyItemViewUserAlbumBannerBinding
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.push.PushPermissionGuideActionHelper
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.album.AlbumLikeCountJson
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.bean.other.URLStruct

class UserAlbumBannerHolder(
    var binding: XlvsHyItemViewUserAlbumBannerBinding,
    var mid: Long
) :
    BaseViewHolder<URLStruct>(binding.root) {

    private var mItem: URLStruct? = null
    private var mMemberJson: MemberJson? = null
    private var mImages: ArrayList<URLStruct>? = null
    private var likeCountInfoList: ArrayList<AlbumLikeCountJson>? = null

    /**
     * The item is stored so that setLikeCountInfo can later match counts to this photo.
     */
    override fun bind(item: URLStruct?, position: Int) {
        mItem = item
        binding.apply {
            wivAlbum.builder.setImageUrl(item?.getOrigin())
                .setActualImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .build()

            wivAlbum.setOnClickListener {
                // A tap does nothing until setAllMedias has supplied at least one image.
                if (getImageJsonList().size > 0) {
                    PostMediaBrowseActivity.open(
                        itemView.context,
                        getImageJsonList(),
                        position,
                        null,
                        MemberJson(mMemberJson?.id ?: 0L).apply {
                            avatar_urls = mMemberJson?.avatar_urls
                            gender = mMemberJson?.gender
                            age = mMemberJson?.age ?: 0
                            birth = mMemberJson?.birth
                            name = mMemberJson?.name
                            atted = mMemberJson?.atted
                        },
                        likeCountInfoList = likeCountInfoList
                    )
                    PushPermissionGuideActionHelper.clickAlbum(mid)
                }
            }
            // A null item or an id of 0 or less hides the like view.
            if ((item?.id ?: 0L) > 0L) {
                albumLikeView.visibility = View.VISIBLE
                albumLikeView.setData(mid, item?.id)
                // Reapplies the last stored counts so that a recycled holder shows the counts for
                // its new photo.
                setLikeCountInfo(likeCountInfoList)
            } else {
                albumLikeView.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the list from all stored medias, using the origin URL as both raw and download URL
     * and lowResolution as the thumbnail.
     */
    private fun getImageJsonList(): ArrayList<ImageJson> {
        return ArrayList<ImageJson>().apply {
            mImages?.forEach {
                add(ImageJson().apply {
                    id = it.id
                    raw_url = it.getOrigin()
                    down_url = it.getOrigin()
                    thumb_url = it.lowResolution
                    mid = mMemberJson?.id ?: 0L

                    // Every entry gets this holder's visible rect, not a rect for its own photo.
                    if (itemView != null) {
                        val rect = Rect()
                        itemView.getGlobalVisibleRect(rect)
                        this.rect = rect
                    }
                })
            }
        }
    }

    /**
     * Stores the list for later binds, then pushes the first entry whose photo_id equals the bound
     * item's positive id; a null list or no match passes null.
     */
    fun setLikeCountInfo(data: ArrayList<AlbumLikeCountJson>?) {
        likeCountInfoList = data
        data?.forEach {
            if (mItem != null && (mItem?.id ?: 0L) == it.photo_id) {
                if ((mItem?.id ?: 0L) > 0L) {
                    binding.albumLikeView.setLikeCountInfo(it)
                    return
                }
            }
        }
        binding.albumLikeView.setLikeCountInfo(null)
    }

    fun updateMemberJson(memberJson: MemberJson?) {
        mMemberJson = memberJson
    }

    fun setAllMedias(images: List<URLStruct>?) {
        // The cast needs an ArrayList or null; any other List type throws ClassCastException.
        mImages = images as ArrayList<URLStruct>?
    }

    companion object {
        fun create(parent: ViewGroup, mid: Long): UserAlbumBannerHolder {
            return UserAlbumBannerHolder(
                XlvsHyItemViewUserAlbumBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                ),
                mid
            )
        }
    }
}
