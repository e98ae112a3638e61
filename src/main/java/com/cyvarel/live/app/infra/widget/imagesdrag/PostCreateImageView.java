/*
 * Shows a post's chosen images in a three-column grid, followed by an add tile while fewer than
 * _maxPictureCount images are shown. A long press drags an image through ItemTouchHelper. The add
 * tile opens an ImagePicker. Picked URIs become LocalMedia; images rejected by the size check are
 * dropped with a toast. The rest are merged without duplicates into cacheList, and that list is
 * passed to OnPicturesListener.onItemAdd. cacheList tracks this view's picks: setData merges it
 * back in and selectPictures uses its size to limit the picker. Both removePicture methods remove
 * the image from it as well.
 */
package com.cyvarel.live.app.infra.widget.imagesdrag;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cyvarel.live.app.biz.post.IPostMediaView;
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder;
import com.cyvarel.live.base.biz.utils.ImagePicker;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;
import com.cyvarel.live.base.infra.util.file.FileUtil;
import com.cyvarel.live.base.infra.util.toast.ToastUtil;
import com.cyvarel.live.roomsdk.bean.media.LocalMedia;
import com.cyvarel.live.roomsdk.bean.media.LocalMediaFactory;
import com.cyvarel.live.roomsdk.bean.other.URLStruct;
import com.cyvarel.live.roomsdk.matisse.MimeType;
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PostCreateImageView extends SafeRecyclerView implements IPostMediaView {

    /**
     * Total image slots. With the default 0 no add tile is shown, because getItemCount only adds
     * it while size < max. The value also caps the picker count.
     */
    public int _maxPictureCount;
    private ItemTouchHelper itemTouchHelper;
    public boolean isSupportSyncToPost = false;

    private ImagesDragAdapter adapter;
    //图片添加、更新、删除及点击回调
    private OnPicturesListener onPicturesListener;
    private ImagePicker mImagePicker = new ImagePicker();

    public int requestCodeChoose;
    /**
     * Images already counted against the limit elsewhere; subtracted from the picker's allowance.
     */
    public int uploadPictureCount;

    public PostCreateImageView(Context context) {
        this(context, null);
    }

    public PostCreateImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * init runs after super, so getContext() is ready; init casts it to AppCompatActivity.
     */
    public PostCreateImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        setLayoutManager(layoutManager);
        adapter = new ImagesDragAdapter(getContext());
        setAdapter(adapter);
        // MyCallBack receives the adapter and its data list; drags are started by hand from the
        // long-press listener below.
        MyCallBack myCallBack = new MyCallBack(getAdapter(), getAdapter().getData());
        itemTouchHelper = new ItemTouchHelper(myCallBack);
        itemTouchHelper.attachToRecyclerView(this);

        addOnItemTouchListener(new OnRecyclerItemClickListener(this) {

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // The add tile sits at index data.size(), so a long press on it is ignored and
                // only image tiles can be dragged.
                if (vh.getLayoutPosition() < getAdapter().getData().size()) {
                    itemTouchHelper.startDrag(vh);
                }
            }

        });
        myCallBack.setDragListener(new MyCallBack.DragListener() {
            @Override
            public void deleteState(boolean isDelete) {

            }

            @Override
            public void dragState(boolean isStart) {

            }

            @Override
            public void clearView() {

            }
        });

        // Throws ClassCastException unless this view's context is an AppCompatActivity. A null URI
        // list returns at once with no listener call.
        mImagePicker.requestResult((AppCompatActivity) getContext(), new Function1<List<? extends Uri>, Unit>() {
            @Override
            public Unit invoke(List<? extends Uri> uris) {
                if (uris == null) return null;
                List<LocalMedia> mList = new ArrayList<>();
                uris.forEach(uri -> {
                    // Null URIs and URIs with an empty string form are skipped.
                    if (uri != null && !TextUtils.isEmpty(uri.toString())) {
                        LocalMedia localMedia = new LocalMediaFactory().createImageMedia(getContext(), uri);
                        // Images failing FileUtil's size check are left out of the batch and only
                        // trigger a toast.
                        if (FileUtil.isImageSizeExceeded10M(localMedia)) {
                            ToastUtil.showShort(2131955020);
                        } else {
                            mList.add(localMedia);
                        }
                    }
                });
                // The listener runs only for a non-empty batch, and it gets the whole merged cache
                // rather than just the new picks. For example, cache [A,B] and picks [B,C] hand
                // over [A,B,C].
                if (mList.size() > 0) {
                    List<LocalMedia> mCacheList = getUrisFilterByCache(mList);
                    if (onPicturesListener != null) {
                        onPicturesListener.onItemAdd(mCacheList);
                    }
                }
                return null;
            }
        });


    }

    private List<LocalMedia> cacheList = new ArrayList<>();

    /**
     * If the cache is empty, the incoming list object itself becomes the cache, with no duplicate
     * check inside it, so picks [A,A] stay [A,A]. Otherwise, unmatched picks are appended in pick
     * order. The cache object itself is returned, so the caller shares it.
     */
    private List<LocalMedia> getUrisFilterByCache(List<LocalMedia> localMedias) {
        if (cacheList.size() == 0) {
            cacheList = localMedias;
            return localMedias;
        }
        int removeIndex;
        for (int i = 0; i < localMedias.size(); i++) {
            removeIndex = -1;
            LocalMedia thatLM = localMedias.get(i);
            for (int j = 0; j < cacheList.size(); j++) {
                LocalMedia thisLM = cacheList.get(j);
                if (localMediaEquals(thatLM, thisLM)) {
                    removeIndex = i;
                    break;
                }
            }
            if (removeIndex == -1) {
                cacheList.add(thatLM);
            }
        }
        return cacheList;
    }

    /**
     * add Images (not repeating)
     *
     * @param thatList add Images
     * @param thisList Old Images (cacheList)
     * @return the added images that are not already in the old images, followed by the old images
     */
    private List<LocalMedia> addCacheExcludeRepeat(List<LocalMedia> thatList, List<LocalMedia> thisList) {
        // A null or empty list on either side returns the other list itself, not a copy; two nulls
        // give null. Example: thatList [C,A] and thisList [A,B] give [C,A,B].
        if (thisList == null || thisList.size() == 0) return thatList;
        if (thatList == null || thatList.size() == 0) return thisList;
        List<LocalMedia> localMedias = new ArrayList<>();
        int removeIndex;
        for (int i = 0; i < thatList.size(); i++) {
            removeIndex = -1;
            LocalMedia thatLM = thatList.get(i);
            for (int j = 0; j < thisList.size(); j++) {
                LocalMedia thisLM = thisList.get(j);
                if (localMediaEquals(thatLM, thisLM)) {
                    removeIndex = i;
                    break;
                }
            }
            if (removeIndex == -1) {
                localMedias.add(thatLM);
            }
        }
        localMedias.addAll(thisList);
        return localMedias;
    }

    /**
     * Counts images picked in this view, as used by selectPictures.
     */
    public int getCacheSize() {
        return cacheList.size();
    }


    /**
     * Removes an image from the cache
     *
     * @param lm deleting LocalMedia
     */
    private void removeCache(LocalMedia lm) {
        // Only the first matching entry is removed; no match leaves the cache unchanged.
        int removeIndex = -1;
        for (int i = 0; i < cacheList.size(); i++) {
            if (localMediaEquals(cacheList.get(i), lm)) {
                removeIndex = i;
                break;
            }
        }
        if (removeIndex != -1) cacheList.remove(removeIndex);
    }

    /**
     * Two items match if both have the same non-null path; failing that, they match if both have
     * the same non-null imageUri. A null item never matches.
     */
    private boolean localMediaEquals(LocalMedia lm1, LocalMedia lm2) {
        if (lm1 == null || lm2 == null) return false;
        if (lm1.path != null && lm2.path != null && lm1.path.equals(lm2.path)) return true;
        return lm1.imageUri != null && lm2.imageUri != null && lm1.imageUri.equals(lm2.imageUri);
    }

    /**
     * Positions at or past the data size, such as the add tile, are ignored. The cache entry is
     * removed first because it is looked up from the item still at that position. The listener
     * then gets the shortened list.
     */
    public void removePicture(int position) {
        if (position < adapter.getData().size()) {
            removeCache(adapter.getData().get(position));
            adapter.remove(position);
            if (onPicturesListener != null) {
                onPicturesListener.onUpdate(getData());
            }
        }
    }

    /**
     * The adapter list uses List.remove(Object), so it matches by LocalMedia.equals, while the
     * cache matches through localMediaEquals. No listener is called; the whole grid refreshes.
     */
    public void removePicture(LocalMedia position) {
        removeCache(position);
        adapter.getData().remove(position);
        adapter.notifyDataSetChanged();
    }

    public void clearCache() {
        cacheList.clear();
    }

    @Override
    public ImagesDragAdapter getAdapter() {
        return adapter;
    }

    /**
     * Merges the given images with the cache, new ones first. Example: argument [C,A] and cache
     * [A,B] show [C,A,B].
     */
    public void setData(List<LocalMedia> _selectedLocalMedias) {
        List<LocalMedia> list = addCacheExcludeRepeat(_selectedLocalMedias, cacheList);
        // GIF tagging runs only for a non-null argument; it then covers the merged list, including
        // cached items.
        if (_selectedLocalMedias != null) {
            for (final LocalMedia data : list) {
                //路径为空或是网络地址时,通过imageUri判断
                if (TextUtils.isEmpty(data.path) || data.path.startsWith("http")) {
                    if (data.imageUri != null && !data.isGif()) {
                        if (FileUtil.isGifFile(getContext(), data.imageUri)) {
                            data.mimeType = MimeType.GIF.toString();
                        }
                    }
                } else {
                    if (!data.isGif()) {
                        File file = new File(data.path);
                        if (FileUtil.isGifFile(file)) {
                            data.mimeType = MimeType.GIF.toString();
                        }
                    }
                }
            }
        }

        adapter.setData(list);
    }

    @Override
    public List<LocalMedia> getData() {
        return adapter.getData();
    }

    /**
     * Tags GIFs as setData does but appends without merging or touching the cache. A null list
     * throws on the for-each. The listener receives the full list afterwards.
     */
    public void addData(List<LocalMedia> _selectedLocalMedias) {
        for (final LocalMedia data : _selectedLocalMedias) {
            if (TextUtils.isEmpty(data.path) || data.path.startsWith("http")) {
                if (data.imageUri != null && !data.isGif()) {
                    if (FileUtil.isGifFile(getContext(), data.imageUri)) {
                        data.mimeType = MimeType.GIF.toString();
                    }
                }
            } else {
                if (!data.isGif()) {
                    File file = new File(data.path);
                    if (FileUtil.isGifFile(file)) {
                        data.mimeType = MimeType.GIF.toString();
                    }
                }
            }
        }
        adapter.addData(_selectedLocalMedias);
        if (onPicturesListener != null) {
            onPicturesListener.onUpdate(getData());
        }
    }

    /**
     * Replaces all items with server images: origin becomes path and the low-resolution URL
     * becomes thumbnailPath, which bind shows first. The cache is not touched.
     */
    public void setDataURLStruct(List<URLStruct> _selectedLocalMedias) {
        List<LocalMedia> data = new ArrayList<>();
        if (_selectedLocalMedias != null) {
            for (final URLStruct string : _selectedLocalMedias) {
                final LocalMedia localMedia = new LocalMedia();
                localMedia.path = string.getOrigin();
                localMedia.imgId = (string.id);
                localMedia.is_default = string.is_default;
                localMedia.thumbnailPath = string.getLowResolution();
                data.add(localMedia);
            }
        }
        adapter.setData(data);
    }

    /**
     * Replaces all items with bare path strings and leaves the cache alone.
     */
    public void setDataStr(List<String> _selectedLocalMedias) {
        List<LocalMedia> data = new ArrayList<>();
        if (_selectedLocalMedias != null) {
            for (final String string : _selectedLocalMedias) {
                final LocalMedia localMedia = new LocalMedia();
                localMedia.path = string;
                data.add(localMedia);
            }
        }
        adapter.setData(data);
    }

    public void setOnPicturesListener(OnPicturesListener onPicturesListener) {
        this.onPicturesListener = onPicturesListener;
    }

    /**
     * Keeps only items whose imgId is not in the list, replaces the data, and returns how many
     * remain. The cache and listener are not touched.
     */
    public int removeImages(ArrayList<Long> longs) {
        List<LocalMedia> localMediaList = new ArrayList<>();
        List<LocalMedia> oldList = adapter.getData();
        for (int i = 0; i < oldList.size(); i++) {
            if (!longs.contains(oldList.get(i).imgId)) {
                localMediaList.add(oldList.get(i));
            }
        }
        adapter.setData(localMediaList);
        return localMediaList.size();
    }


    /**
     * onItemAdd gets the merged cache after picking. onUpdate gets the current list after
     * removals, addData or the adapter's onUpdate. The delete and click methods come from image
     * tiles.
     */
    public interface OnPicturesListener {
        void onItemAdd(List<LocalMedia> localMediaList);

        void onUpdate(List<LocalMedia> localMediaList);

        void onItemDelete(LocalMedia localMedia, int position);

        void onItemClick(LocalMedia localMedia, int position);
    }


    /**
     * Allowance = max - uploaded - cached. For example, 9 - 2 - 3 lets the picker choose 4. A
     * result of zero or less is passed on unchanged.
     */
    public void selectPictures() {
        mImagePicker.pickImages(_maxPictureCount - uploadPictureCount - getCacheSize());
    }

    public class ImagesDragAdapter extends BaseImagesDragAdapter {

        /**
         * Image tiles use type 0; the trailing add tile uses type 1.
         */
        private final static int TYPE_SELECTED_IMG = 0;
        private final static int TYPE_ADD_IMG = 1;

        public ImagesDragAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            if (i == TYPE_SELECTED_IMG) {
                View view = LayoutInflater.from(mContext).inflate(2131558654, viewGroup, false);
                return new ImagesDragHolder(view);
            } else {
                View view = LayoutInflater.from(mContext).inflate(2131558606, viewGroup, false);
                return new ADdImagesHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int i) {
            // The add tile's index has no data item, so it is not bound.
            if (i < mDataList.size()) {
                holder.bind((LocalMedia) mDataList.get(i), i);
            }
        }

        @Override
        public int getItemCount() {
            // While under the max, one extra slot is counted for the add tile. For example, max 9
            // with 4 images gives 5; with 9 images the base count is used.
            if (getData().size() < _maxPictureCount) return getData().size() + 1;
            return super.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < getData().size()) return TYPE_SELECTED_IMG;
            return TYPE_ADD_IMG;
        }

        @Override
        public void onUpdate() {
            if (onPicturesListener != null) {
                onPicturesListener.onUpdate(getData());
            }
        }
    }

    public class ImagesDragHolder extends BaseImagesDragHolder {
        WebImageView viewPicture;
        ImageView iv_delete;
        /**
         * Delete and click report the item and position captured at the last bind.
         */
        private int position;

        public ImagesDragHolder(View itemView) {
            super(itemView);
            viewPicture = (WebImageView) itemView.findViewById(2131367683);
            iv_delete = (ImageView) itemView.findViewById(2131364155);
        }

        @Override
        public void bind(LocalMedia item, int position) {
            this.position = position;
            String path = item.path;
            // The thumbnail wins over path, and the URI string is used only when path is empty. If
            // all three are empty, bind returns before loading or attaching listeners.
            if (TextUtils.isEmpty(path) && item.imageUri != null) path = item.imageUri.toString();
            if (!TextUtils.isEmpty(item.thumbnailPath))
                path = item.thumbnailPath;
            if (TextUtils.isEmpty(path)) return;
            viewPicture.setImageURI(path);
            iv_delete.setOnClickListener(view -> {
                if (onPicturesListener != null) {
                    onPicturesListener.onItemDelete(item, position);
                }
            });
            itemView.setOnClickListener(view -> {
                if (onPicturesListener != null) {
                    onPicturesListener.onItemClick(item, position);
                }
            });
        }
    }


    /**
     * The whole tile is clickable and opens the picker with the remaining allowance.
     */
    public class ADdImagesHolder extends BaseViewHolder<LocalMedia> implements View.OnClickListener {
        FilletImageView iv_img_add;

        public ADdImagesHolder(View itemView) {
            super(itemView);
            iv_img_add = (FilletImageView) itemView.findViewById(2131364292);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            selectPictures();
        }

        @Override
        public void bind(LocalMedia item, int position) {

        }
    }


    private boolean isGif(LocalMedia data) {
        if (!TextUtils.isEmpty(data.path) && data.path.length() > 3) {
            String content = data.path.substring(data.path.length() - 3);
            if (content.equals("gif") || content.equals("GIF")) {
                return true;
            }
            if (!data.path.startsWith("http")) {
                return data.isGif();
            }
        }
        return false;
    }
}
