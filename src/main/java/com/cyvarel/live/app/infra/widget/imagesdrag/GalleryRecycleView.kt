/*
 * Shows a gallery of images in a three-column vertical staggered grid, capped at nine tiles, with
 * an add tile at position 0 when the gallery belongs to the signed-in account and holds fewer than
 * nine images. Images come in through addData (local picks, probed for GIF content) or
 * setDataURLStruct (remote entries converted to LocalMedia). The adapter maps adapter positions to
 * data indices by subtracting one whenever the add tile is shown. startManager switches every
 * image tile to show a delete checkbox whose changes go to an OnSelectGalleryToDeleteListener.
 * Tapping an image opens MediaBrowseActivity on the tapped entry. user_mid should be set before
 * binding, because it decides whether the add tile appears.
 */
package com.cyvarel.live.app.infra.widget.imagesdrag

import com.cyvarel.live.app.R
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.utils.ImagePicker
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.util.file.FileUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.bean.media.LocalMedia
import com.cyvarel.live.roomsdk.bean.other.URLStruct
import com.cyvarel.live.roomsdk.matisse.MimeType
import com.cyvarel.live.roomsdk.room.biz.view.getContext
import com.cyvarel.live.roomsdk.room.infra.mediabrowse.MediaBrowseActivity
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView
import java.io.File

class GalleryRecycleView : SafeRecyclerView {
    /**
     * Built during property initialization, before the constructor body installs it as the
     * adapter.
     */
    var mAdapter: GalleryAdapter? = GalleryAdapter(this, context)

    /**
     * Read by NormalGalleryHolder.bind through mGallery and changed only by startManager.
     */
    private var isManagerStyle = false
    /**
     * Compared with the signed-in account in isSelf. At the default of 0 that check decides
     * whether the add tile shows.
     */
    var user_mid: Long = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        adapter = mAdapter
    }


    /**
     * notifyDataSetChanged rebinds the tiles already on screen so their checkboxes show or hide.
     * Rebinding also clears every check.
     */
    fun startManager(isManager: Boolean) {
        isManagerStyle = isManager
        mAdapter?.notifyDataSetChanged()
    }


    class GalleryAdapter(gallery: GalleryRecycleView, context: Context?) : BaseImagesDragAdapter(context) {

        /**
         * Called by the add tile with the number of images still allowed. While null, tapping the
         * add tile does nothing.
         */
        var imagePicker: ImagePicker? = null

        private var mGallery: GalleryRecycleView? = gallery
        /**
         * Passed to each NormalGalleryHolder only when it is created, so holders that already
         * exist keep the listener they were given.
         */
        private var listener: OnSelectGalleryToDeleteListener? = null

        fun setCheckListener(li: OnSelectGalleryToDeleteListener) {
            listener = li
        }

        override fun onUpdate(){}


        /**
         * Any view type other than VIEW_TYPE_GALLERY_IMG gets the add-tile layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseImagesDragHolder {
            if (viewType == VIEW_TYPE_GALLERY_IMG) {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_gallery_img, parent, false)
                return NormalGalleryHolder(view).apply {
                    setCheckListener(listener)
                }
            }
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_gallery_add, parent, false)
            return AddGalleryHolder(view)
        }

        override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
            if (enableAdd() && position == 0) {
                holder.bind(null, position)
                return
            }
            // When the add tile is shown it occupies position 0, so data indices shift by one
            val pos = if (enableAdd()) position - 1 else position
            if (pos in 0..data.size) {
                (holder as BaseImagesDragHolder).bind(data[pos], position)
            }
        }

        /**
         * Example: own gallery with 4 images gives 5 items. With 9 images the add tile is dropped,
         * giving 9. Another user's gallery holding 12 images is capped at 9.
         */
        override fun getItemCount(): Int {
            val count = super.getItemCount()
            val fixCount = if (enableAdd()) count + 1 else count
            return minOf(fixCount, MAX_SELECT_IMG)
        }


        /**
         * Null data counts as zero images.
         */
        private fun enableAdd(): Boolean {
            return isSelf() && (data?.size ?: 0) < MAX_SELECT_IMG
        }

        override fun getItemViewType(position: Int): Int {
            return if (position == 0 && enableAdd()){
                VIEW_TYPE_ADD_GALLERY
            }else{
                VIEW_TYPE_GALLERY_IMG
            }
        }

        inner class AddGalleryHolder(itemView: View) : BaseImagesDragHolder(itemView) {

            init {
                itemView.setOnClickListener {
                    selectPictures()
                }
            }

            /**
             * Example: with 3 images, remain is 6, so the picker is asked for at most 6 more.
             */
            private fun selectPictures() {
                val remain = MAX_SELECT_IMG - data.size
                if (remain > 0) {
                    imagePicker?.pickImages(remain)
                } else {
                    ToastUtil.showLong(R.string.gallery_pic_manage_max)
                }
            }

            /**
             * The add tile has nothing to bind. Its click handler is set once in init.
             */
            override fun bind(item: LocalMedia?, position: Int) {

            }
        }

        private fun isSelf():Boolean{
           return AccountManager.getInstance().isSelf(mGallery?.user_mid)
        }

        inner class NormalGalleryHolder(itemView: View) : BaseImagesDragHolder(itemView), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

            private var mPhotoImg: WebImageView? = itemView.findViewById(R.id.photo_img)
            private var mDelete:CheckBox? = itemView.findViewById(R.id.photo_delete)
            private var listener: OnSelectGalleryToDeleteListener? = null

            fun setCheckListener(li: OnSelectGalleryToDeleteListener?) {
                listener = li
            }

            /**
             * Holds the adapter position, not the data index. onClick and onCheckedChanged convert
             * it.
             */
            private var pos = 0

            override fun bind(item: LocalMedia?, position:Int) {
                pos = position
                // Chooses the image source in this order: thumbnailPath, then path, then the
                // imageUri string.
                var photoImg = item?.thumbnailPath
                if (photoImg.isNullOrEmpty()){
                    photoImg = item?.path
                }
                if (photoImg.isNullOrEmpty()){
                    photoImg = item?.imageUri.toString()
                }

                if (mGallery?.isManagerStyle == true){
                    mDelete?.visibility = View.VISIBLE
                    // The listener is detached before isChecked is reset, so a recycled holder
                    // does not report onDrop for the item it showed before.
                    mDelete?.setOnCheckedChangeListener(null)
                    mDelete?.isChecked = false
                    mDelete?.setOnCheckedChangeListener(this)
                }else{
                    mDelete?.visibility = View.GONE
                    mDelete?.isChecked = false
                    mDelete?.setOnCheckedChangeListener(null)
                }

                photoImg?.let {
                    // Strings starting with "http" are loaded as URIs and all others as local
                    // paths.
                    if (it.startsWith("http")){
                        mPhotoImg?.setImageURI(it)
                    }else{
                        mPhotoImg?.setImagePath(it)
                    }
                    mPhotoImg?.setOnClickListener(this)
                }

            }

            override fun onClick(v: View?) {
                when (v) {
                    mPhotoImg -> {
                        // Example: with the add tile shown, adapter position 3 is data index 2.
                        val fixPos = if (enableAdd()) pos - 1 else pos
                        val imgs = arrayListOf<ImageJson>()
                        var browsePos = -1
                        // Items with no path, thumbnail or URI are skipped. browsePos is therefore
                        // an index into the filtered imgs list and is recorded before the entry is
                        // added.
                        data.forEachIndexed { index, item ->
                            var imgD = item.path
                            if (TextUtils.isEmpty(imgD)) imgD = item.thumbnailPath
                            if (TextUtils.isEmpty(imgD) && TextUtils.isEmpty(item.imageUri?.toString())) {
                                return@forEachIndexed
                            }
                            if (index == fixPos) browsePos = imgs.size
                            val imageJson = ImageJson()
                            imageJson.raw_url = imgD
                            if (item.imageUri != null) {
                                imageJson.imageUri = item.imageUri.toString()
                            }
                            // The rect is taken from this holder's itemView on every pass, so all
                            // entries carry the tapped tile's on-screen bounds.
                            val rect = Rect()
                            itemView.getGlobalVisibleRect(rect)
                            imageJson.rect = rect
                            imgs.add(imageJson)
                        }
                        // browsePos stays -1 when the tapped item was itself skipped, which shows
                        // the error toast.
                        if (browsePos >= imgs.size || browsePos < 0) {
                            ToastUtil.showLong(R.string.error)
                        } else {
                            MediaBrowseActivity.open(mContext, imgs, browsePos)
                        }
                    }
                }
            }

            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                // Uses the same position-to-index conversion as onClick. Checks are reported only
                // while a listener is set.
                val fixPos = if (enableAdd()) pos - 1 else pos
                if (listener != null) {
                    if (fixPos > data.size || fixPos < 0) {
                        return
                    }
                    // Checking a box reports the item as selected, and unchecking reports it as
                    // dropped.
                    if (isChecked) {
                        listener?.onSelected(data[fixPos])

                    } else {
                        listener?.onDrop(data[fixPos])
                    }
                }
            }

        }

    }

    companion object {
        /**
         * Caps the tile count (add tile included) and the number of picks allowed.
         */
        const val MAX_SELECT_IMG = 9
        const val OPEN_LOCAL_GALLERY_REQUEST_CODE = 104
        const val VIEW_TYPE_ADD_GALLERY = 0
        const val VIEW_TYPE_GALLERY_IMG = 1
    }

    fun addData(_selectedLocalMedias: List<LocalMedia>){
        _selectedLocalMedias.forEach {
            // Only local files not already flagged as GIF are probed by content, and a match gets
            // the GIF mime type.
            if (!it.path.startsWith("http") && !it.isGif && FileUtil.isGifFile(File(it.path))) {
                it.mimeType = MimeType.GIF.toString()
            }
        }
        // Appends to the adapter's existing data.
        mAdapter?.addData(_selectedLocalMedias)
    }

    /**
     * Replaces all data, and a null list leaves the gallery empty. The origin URL goes to path and
     * lowResolution to thumbnailPath, so tiles prefer the low-resolution image while the browser
     * prefers the origin.
     */
    fun setDataURLStruct(_selectedLocalMedias: List<URLStruct>?){
        val  selectedLocalMedias = mutableListOf<LocalMedia>()
        _selectedLocalMedias?.forEach {
            val media = LocalMedia()
            media.path = it.getOrigin()
            media.imgId = it.id
            media.is_default = it.is_default
            media.thumbnailPath = it.lowResolution
            selectedLocalMedias.add(media)
        }
        mAdapter?.setData(selectedLocalMedias)
    }

    /**
     * Receives the items whose delete checkbox is checked or unchecked in manager mode.
     */
    interface OnSelectGalleryToDeleteListener{
        fun onDrop(localMedia: LocalMedia)

        fun onSelected(localMedia: LocalMedia)
    }

}
