/*
 * Opens the media picker with preset rules and converts what it returns. The open methods get a
 * Matisse for an Activity or Fragment and chain SelectionCreator calls. Those calls set the MIME
 * type set, count limits, size filters built from the constants here, grid size from resources, a
 * portrait lock, 0.6 thumbnail scale and GlideEngine, and they end in forResult with the caller's
 * request code. When the picker returns, obtainResult or obtainLocalResult turns the result Intent
 * into Item or LocalMedia lists. convertToItem maps LocalMedia back to Item so earlier picks can
 * be handed to withSelected. checkVideoSize and isValidMimeType are separate checks, and the
 * latter reads the SelectionSpec singleton.
 */
package com.cyvarel.live.roomsdk.matisse;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.cyvarel.live.base.infra.util.toast.ToastUtil;
import com.cyvarel.live.roomsdk.base.R_2;
import com.cyvarel.live.roomsdk.bean.media.LocalMedia;
import com.cyvarel.live.roomsdk.matisse.filter.EmotionImageFilter;
import com.cyvarel.live.roomsdk.matisse.filter.ImageSizeFilter;
import com.cyvarel.live.roomsdk.matisse.filter.VideoSizeFilter;
import com.cyvarel.live.roomsdk.matisse.imageloader.GlideEngine;
import com.cyvarel.live.roomsdk.matisse.internal.entity.Item;
import com.cyvarel.live.roomsdk.matisse.internal.entity.SelectionSpec;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class MatisseHelper {

    public static final int DEFAULT_REQUEST_CODE = 10101;
    /**
     * 20971520 is 20 × 1024 × 1024; newInstanceImageFilter hands it to ImageSizeFilter, which
     * every open path except openForSelectWithVideo adds.
     */
    public static final long IMAGE_SIZE = 20971520L;
    /**
     * 52428800 is 50 × 1024 × 1024; it goes to VideoSizeFilter and is also the bound in
     * checkVideoSize, where a size equal to it already fails.
     */
    public static final long VIDEO_SIZE = 52428800L;
    /**
     * Second argument to VideoSizeFilter; checkVideoSize does not read it and applies its own
     * 15-minute bound instead.
     */
    public static final long VIDEO_DURATION = 60000L;


    /**
     * Builds a filter from the same two constants as newInstanceVideoFilter, as a fresh instance
     * on each call.
     */
    public static VideoSizeFilter newInstanceVideoFilterAB() {
        return new VideoSizeFilter(VIDEO_SIZE, VIDEO_DURATION);
    }

    /**
     * A new filter per call, so each SelectionCreator chain adds its own instance to the spec's
     * filter list.
     */
    public static VideoSizeFilter newInstanceVideoFilter() {
        return new VideoSizeFilter(VIDEO_SIZE, VIDEO_DURATION);
    }
    public static ImageSizeFilter newInstanceImageFilter(){
        return new ImageSizeFilter(IMAGE_SIZE);
    }

    public static void openForSelectWithVideo(Fragment f, int requestCode, List<Item> selectedItems) {
        openForSelectWithVideo(Matisse.from(f), f.getResources(), requestCode, selectedItems);
    }

    public static void openForSelectWithVideo(Activity a, int requestCode, List<Item> selectedItems) {
        openForSelectWithVideo(Matisse.from(a), a.getResources(), requestCode, selectedItems);
    }

    /**
     * Video-only picker capped at one item with no capture call; selectedItems is passed to
     * withSelected as is, even when null or empty, unlike
     * openForSelectStaticWithSelectedImages(Matisse, ...), which skips empty lists.
     */
    private static void openForSelectWithVideo(Matisse m, Resources r, int requestCode, List<Item> selectedItems) {
        m.choose(MimeType.ofVideo(),false)
                .countable(true)
                .maxSelectable(1)
                .addFilter(newInstanceVideoFilter())
                .gridExpectedSize(r.getDimensionPixelSize(R_2.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.6f)
                .withSelected(selectedItems)
                .imageEngine(new GlideEngine())
                .forResult(requestCode);
    }

    /**
     * Fixed limit of 9 items from MimeType.ofNormal, with nothing preselected.
     */
    public static void openForSelect(Fragment f, int requestCode) {
        openForSelectLimit(Matisse.from(f), f.getResources(), 9, requestCode);
    }

    public static void openForSelect(Activity a, int requestCode) {
        openForSelectLimit(Matisse.from(a), a.getResources(), 9, requestCode);
    }

    /**
     * A maxCount below 1 makes maxSelectable throw IllegalArgumentException before forResult, so
     * no picker opens; openForOnlyImageSelect clamps instead.
     */
    public static void openForSelectLimit(Activity a, int maxCount,int requestCode) {
        openForSelectLimit(Matisse.from(a), a.getResources(), maxCount, requestCode);
    }

    /**
     * Capture is on and both size filters are added, image filter first, then video filter.
     */
    private static void openForSelectLimit(Matisse m, Resources r, int maxCount, int requestCode) {
        m.choose(MimeType.ofNormal(),false)
                .countable(true)
                .capture(true)
                .maxSelectable(maxCount)
                .addFilter(newInstanceImageFilter())
                .addFilter(newInstanceVideoFilter())
                .gridExpectedSize(r.getDimensionPixelSize(R_2.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.6f)
                .imageEngine(new GlideEngine())
                .forResult(requestCode);
    }

    /**
     * Image types only, up to 9 picks, with the return flag off.
     */
    public static void openForOnlyImageSelect(Activity a, int requestCode) {
        openForOnlyImageSelectLimitCount(Matisse.from(a), a.getResources(), 9, requestCode);
    }

    /**
     * Unlike openForSelectLimit, a maxCount of 0 or less becomes 1 here instead of throwing.
     */
    public static void openForOnlyImageSelect(Activity a, int maxCount, int requestCode) {
        openForOnlyImageSelectLimitCount(Matisse.from(a), a.getResources(), maxCount, requestCode);
    }

    /**
     * GIF is offered along with the static formats; one pick, with the return flag off through the
     * five-argument imageSelect.
     */
    public static void openForOnlySingleImageSelect(Activity a, int requestCode) {
        EnumSet<MimeType> mimeTypes = EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF,MimeType.BMP);
        imageSelect(Matisse.from(a), a.getResources(), requestCode, mimeTypes, 1);
    }


    /**
     * Passes true for the return flag; because maxCount is 1, setReturn(true) is applied.
     */
    public static void openForSingleStaticImageSelect(Activity a, int requestCode) {
        EnumSet<MimeType> mimeTypes = EnumSet.of(MimeType.JPEG, MimeType.PNG,MimeType.BMP);
        imageSelect(Matisse.from(a), a.getResources(), requestCode, mimeTypes, 1,true);
    }

    public static void openForSingleStaticImageSelect(Fragment fragment, int requestCode) {
        // Like the two-argument Activity overload above, this one leaves GIF out of the offered
        // types.
        EnumSet<MimeType> mimeTypes = EnumSet.of(MimeType.JPEG, MimeType.PNG,MimeType.BMP);
        // Return flag true with a single pick, the same as the Activity form.
        imageSelect(Matisse.from(fragment), fragment.getResources(), requestCode, mimeTypes, 1,true);
    }



    /**
     * The caller chooses the return flag; because the count is fixed at 1, setReturn receives
     * isReturn unchanged.
     */
    public static void openForSingleStaticImageSelect(Activity a, int requestCode,boolean isReturn) {
        EnumSet<MimeType> mimeTypes = EnumSet.of(MimeType.JPEG, MimeType.PNG,MimeType.BMP);
        imageSelect(Matisse.from(a), a.getResources(), requestCode, mimeTypes, 1,isReturn);
    }

    /**
     * Same types as openForOnlySingleImageSelect, including GIF, with the return flag off.
     */
    public static void openForSingleStaticImageGifSelect(Activity a, int requestCode) {
        EnumSet<MimeType> mimeTypes = EnumSet.of(MimeType.JPEG, MimeType.PNG,MimeType.GIF,MimeType.BMP);
        imageSelect(Matisse.from(a), a.getResources(), requestCode, mimeTypes, 1);
    }

    private static void openForOnlyImageSelectLimitCount(Matisse m, Resources r, int maxCount, int requestCode) {
        EnumSet<MimeType> mimeTypes = EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF,MimeType.BMP);
        // Clamps the count: maxCount 0 or -3 becomes 1, so maxSelectable never throws on this
        // path; 12 stays 12.
        imageSelect(m, r, requestCode, mimeTypes, Math.max(1,maxCount));
    }

    /**
     * Defaults the return flag to false, so setReturn always gets false through this overload.
     */
    private static void imageSelect(Matisse m, Resources r, int requestCode, Set<MimeType> mimeTypes, int maxCount) {
        imageSelect(m, r, requestCode, mimeTypes, maxCount,false);
    }

    /**
     * Shared body of the image-only entries above: the caller supplies the types,
     * showSingleMediaType is on, and both size filters are added.
     */
    private static void imageSelect(Matisse m, Resources r, int requestCode, Set<MimeType> mimeTypes, int maxCount ,boolean isReturnString) {
        // setReturn below gets isReturnString && maxCount == 1: true with 1 gives true, true with
        // 9 gives false, so a multi-pick picker never has the return flag set.
        boolean isFilterComposition = true;
        m.choose(mimeTypes,
                isFilterComposition )
                .countable(true)
                .capture(true)
                .showSingleMediaType(true)
                .maxSelectable(maxCount)
                .setReturn(isReturnString && maxCount == 1)
                .addFilter(newInstanceImageFilter())
                .addFilter(newInstanceVideoFilter())
                .gridExpectedSize(r.getDimensionPixelSize(R_2.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.6f)
                .imageEngine(new GlideEngine())
                .forResult(requestCode);
    }

    /**
     * Preselects selectedItems when non-empty; the limit is fixed at 9 images, GIF included.
     */
    public static void openForSelectStaticWithSelectedImages(Activity a, int requestCode, List<Item> selectedItems) {
        openForSelectStaticWithSelectedImages(Matisse.from(a), a.getResources(), requestCode, selectedItems);
    }

    public static void openForSelectStaticWithSelectedImages(Fragment fragment, int requestCode, List<Item> selectedItems) {
        openForSelectStaticWithSelectedImages(Matisse.from(fragment), fragment.getResources(), requestCode, selectedItems);
    }

    /**
     * Public so callers holding their own Matisse can reuse it. The creator is built first so that
     * withSelected can be added only when there is something to preselect.
     */
    public static void openForSelectStaticWithSelectedImages(Matisse m, Resources r, int requestCode, List<Item> selectedItems) {
        SelectionCreator selectionCreator = m.choose(EnumSet.of(MimeType.JPEG, MimeType.PNG,MimeType.BMP,MimeType.GIF),
                true)
                .countable(true)
                .capture(true)
                .maxSelectable(9)
                .showSingleMediaType(true)
                .addFilter(newInstanceImageFilter())
                .addFilter(newInstanceVideoFilter())
                .gridExpectedSize(r.getDimensionPixelSize(R_2.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.6f)
                .imageEngine(new GlideEngine());

        // A null or empty list skips withSelected, so this call stores no selection in the spec.
        if (selectedItems != null && selectedItems.size() > 0) {
            selectionCreator.withSelected(selectedItems);
        }

        selectionCreator.forResult(requestCode);
    }

    /**
     * Mixed types with a caller-chosen maxCount, which throws in maxSelectable when below 1. The
     * given items are preselected as passed, null included.
     */
    public static void openForSelectStaticWithSelected(Activity a,int maxCount, int requestCode, List<Item> selectedItems) {
        Matisse.from(a).choose(MimeType.ofNormal(),false)
                .countable(true)
                .capture(true)
                .maxSelectable(maxCount)
                .addFilter(newInstanceImageFilter())
                .addFilter(newInstanceVideoFilter())
                .gridExpectedSize(a.getResources().getDimensionPixelSize(R_2.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.6f)
                .withSelected(selectedItems)//显示被选中的图片
                .imageEngine(new GlideEngine())
                .forResult(requestCode);
    }

    /**
     * Image-only variant using MimeType.ofImage, with true as choose's second argument.
     */
    public static void openForSelectStaticWithSelectedImages(Activity a,int maxCount, int requestCode, List<Item> selectedItems) {
        Matisse.from(a).choose(MimeType.ofImage(),true)
                .showSingleMediaType(true)
                .countable(true)
                .capture(true)
                .maxSelectable(maxCount)
                .addFilter(newInstanceImageFilter())
                .addFilter(newInstanceVideoFilter())
                .gridExpectedSize(a.getResources().getDimensionPixelSize(R_2.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.6f)
                .withSelected(selectedItems)//显示被选中的图片
                .imageEngine(new GlideEngine())
                .forResult(requestCode);
    }

    /**
     * The caller supplies the type set; false is passed as choose's second argument, unlike the
     * ofImage overload.
     */
    public static void openForSelectStaticWithSelectedImages(Activity a,int maxCount, int requestCode,
                                                             List<Item> selectedItems,Set<MimeType> set) {
        Matisse.from(a).choose(set ,false)
                .showSingleMediaType(true)
                .countable(true)
                .capture(true)
                .maxSelectable(maxCount)
                .addFilter(newInstanceImageFilter())
                .addFilter(newInstanceVideoFilter())
                .gridExpectedSize(a.getResources().getDimensionPixelSize(R_2.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.6f)
                .withSelected(selectedItems)//显示被选中的图片
                .imageEngine(new GlideEngine())
                .forResult(requestCode);
    }

    /**
     * Adds showSyncPost, which is stored as a boxed Boolean, so a null argument reaches the spec
     * as null.
     */
    public static void openForSelectStaticWithSelectedImages(Activity a,int maxCount, int requestCode,
                                                             List<Item> selectedItems,Set<MimeType> set,Boolean showSyncPost) {
        Matisse.from(a).choose(set, false)
                .showSingleMediaType(true)
                .countable(true)
                .capture(true)
                .maxSelectable(maxCount)
                .addFilter(newInstanceImageFilter())
                .addFilter(newInstanceVideoFilter())
                .gridExpectedSize(a.getResources().getDimensionPixelSize(R_2.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.6f)
                .withSelected(selectedItems)//显示被选中的图片
                .imageEngine(new GlideEngine())
                .showSyncPost(showSyncPost)
                .forResult(requestCode);
    }

    /**
     * Fixed limit of 9 mixed items with preselection; the Fragment overload below differs only in
     * where the Matisse and Resources come from.
     */
    public static void openForSelectWithSelected(Activity a, int requestCode, List<Item> selectedItems) {
        Matisse.from(a).choose(MimeType.ofNormal(),false)
                .countable(true)
                .capture(true)
                .maxSelectable(9)
                .addFilter(newInstanceImageFilter())
                .addFilter(newInstanceVideoFilter())
                .gridExpectedSize(a.getResources().getDimensionPixelSize(R_2.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.6f)
                .withSelected(selectedItems)//显示被选中的图片
                .imageEngine(new GlideEngine())
                .forResult(requestCode);
    }

    public static void openForSelectWithSelected(Fragment f, int requestCode, List<Item> selectedItems) {
        Matisse.from(f).choose(MimeType.ofNormal(),false)
                .countable(true)
                .capture(true)
                .maxSelectable(9)
                .addFilter(newInstanceImageFilter())
                .addFilter(newInstanceVideoFilter())
                .gridExpectedSize(f.getResources().getDimensionPixelSize(R_2.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.6f)
                .withSelected(selectedItems)//显示被选中的图片
                .imageEngine(new GlideEngine())
                .forResult(requestCode);
    }

    /**
     * Adds EmotionImageFilter after the two size filters, so this chain adds three filters in that
     * order. Preselection is applied only for a non-empty list.
     */
    public static void openForEmotion(Activity a, int maxCount,List<Item> selectedItems,int requestCode) {
        SelectionCreator selectionCreator = Matisse.from(a).choose(MimeType.ofNormal(), false)
                .countable(true)
                .capture(true)
                .maxSelectable(maxCount)
                .addFilter(newInstanceImageFilter())
                .addFilter(newInstanceVideoFilter())
                .addFilter(new EmotionImageFilter())
                .gridExpectedSize(a.getResources().getDimensionPixelSize(R_2.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.6f)
                .imageEngine(new GlideEngine());
        if (selectedItems != null && selectedItems.size() > 0) {
            selectionCreator.withSelected(selectedItems);
        }
        selectionCreator.forResult(requestCode);
    }

    /**
     * Returns null for a null list and an empty list for an empty one; a null element throws
     * NullPointerException on field access.
     */
    public static List<Item> convertToItem(List<LocalMedia> localMediaList) {

        if (localMediaList == null) {
            return null;
        }
        List<Item> itemList = new ArrayList<>();

        for (LocalMedia localMedia : localMediaList) {
            // Fields are passed to Item's constructor by position, so any change to that order
            // must be mirrored here and in the single-item overload.
            itemList.add(new Item(localMedia.mediaID, localMedia.mimeType, localMedia.path, localMedia.size, localMedia.width, localMedia.height,localMedia.duration, localMedia.createTime));
        }

        return itemList;
    }


    /**
     * Single-item form of the list conversion; a null argument throws NullPointerException.
     */
    public static Item convertToItem(LocalMedia localMedia) {
        return new Item(localMedia.mediaID, localMedia.mimeType, localMedia.path, localMedia.size, localMedia.width, localMedia.height,localMedia.duration, localMedia.createTime);

    }

    /**
     * Returns Matisse.obtainResult's list unchanged.
     */
    public static List<Item> obtainResult(Intent data) {
        return Matisse.obtainResult(data);
    }

    /**
     * Each Item becomes a LocalMedia through getLocalMedia, keeping the picker's order; a null
     * entry becomes an empty LocalMedia instead of throwing.
     */
    public static List<LocalMedia> obtainLocalResult(Intent data) {
        List<Item> items = Matisse.obtainResult(data);
        List<LocalMedia> localMediaList = new ArrayList<>();
        for (Item item : items) {
            localMediaList.add(getLocalMedia(item));
        }
        return localMediaList;
    }

    private static LocalMedia getLocalMedia(Item item) {
        LocalMedia localMedia = new LocalMedia();

        // A null item yields a LocalMedia with default field values and type left unset.
        if (item == null) {
            return localMedia;
        }

        localMedia.mediaID = item.id;
        localMedia.path = item.path;
        localMedia.mimeType = item.mimeType;
        localMedia.width = item.width;
        localMedia.height = item.height;
        localMedia.size = item.size;
        localMedia.duration = item.duration;
        localMedia.createTime = item.time;
        // The single videoThumbnail value fills both thumbnail fields.
        localMedia.videoThumbUrl = item.videoThumbnail;
        localMedia.thumbnailPath = item.videoThumbnail;

        // Case-insensitive substring test: "video/mp4" or "Video/3GPP" gives 1, "image/png" gives
        // 2, and a null or empty mime type also gives 2.
        if (!TextUtils.isEmpty(item.mimeType) && item.mimeType.toLowerCase().contains("video")) {
            localMedia.type = 1;//视频
        } else {
            localMedia.type = 2;//图片
        }

        return localMedia;
    }

    /**
     * Builds an Item from the file at path with Item.valueOf, which may throw IOException, then
     * converts it the same way as a picker result.
     */
    public static LocalMedia obtainLocalResult(String path) throws IOException {
        return getLocalMedia(Item.valueOf(new File(path)));
    }

    /**
     * 检查视频大小、时长
     * 1. 须小于50M
     * 2. 视频时长15分钟以内
     *
     * @param size     视频大小，单位:Byte
     * @param duration 时长，单位:毫秒
     * @return true 符合要求 否则 false
     */
    public static boolean checkVideoSize(long size, long duration) {
        // Checked before duration, so an oversized video shows only the size toast; 52428800 bytes
        // fails and 52428799 passes.
        if (size >= MatisseHelper.VIDEO_SIZE) {
            ToastUtil.showLong("暂不支持发50M以上的视频哦~");
            return false;
        }
        // 15 minutes is 900000 ms, so 900000 passes and 900001 fails.
        if (duration > TimeUnit.MINUTES.toMillis(15)) {
            ToastUtil.showShort("上传视频不能超过15分钟");
            return false;
        }
        return true;
    }

    /**
     * Exact, case-sensitive match against SelectionSpec.getInstance().mimeTypeSet, so the answer
     * depends on the type set the spec holds at call time; a null mimeType returns false.
     */
    public static boolean isValidMimeType(String mimeType){
        for (MimeType type : SelectionSpec.getInstance().mimeTypeSet) {
            if(type.mMimeTypeName.equals(mimeType)){
                return true;
            }
        }
        return false;
    }
}
