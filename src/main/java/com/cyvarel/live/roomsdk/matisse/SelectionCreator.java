/*
 * Collects picker settings into a SelectionSpec and then launches MatisseActivity. The constructor
 * takes the spec from getCleanInstance and sets the MIME types, the exclusivity flag and an
 * unspecified orientation. Each setter writes one spec field and returns this. The range-checked
 * setters throw IllegalArgumentException and leave the field unchanged. forResult ends the chain:
 * its intent carries only the request code, and the settings remain in the spec.
 */
package com.cyvarel.live.roomsdk.matisse;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import androidx.annotation.IntDef;
import androidx.annotation.IntRange;
import androidx.fragment.app.Fragment;

import com.cyvarel.live.roomsdk.matisse.filter.Filter;
import com.cyvarel.live.roomsdk.matisse.imageloader.ImageEngine;
import com.cyvarel.live.roomsdk.matisse.internal.entity.Item;
import com.cyvarel.live.roomsdk.matisse.internal.entity.SelectionSpec;
import com.cyvarel.live.roomsdk.matisse.ui.MatisseActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Fluent API for building media select specification.
 */
@SuppressWarnings("unused")
public final class SelectionCreator {

    /**
     * Supplies the Activity, and the optional Fragment, that forResult launches from.
     */
    private final Matisse mMatisse;
    /**
     * Every setter writes straight into this spec; the creator keeps no copy of the settings.
     */
    private final SelectionSpec mSelectionSpec;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        mMatisse = matisse;
        mSelectionSpec = SelectionSpec.getCleanInstance();
        mSelectionSpec.mimeTypeSet = mimeTypes;
        mSelectionSpec.mediaTypeExclusive = mediaTypeExclusive;
        // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, and it stays unless
        // restrictOrientation is called.
        mSelectionSpec.orientation = -1;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        mSelectionSpec.showSingleMediaType = showSingleMediaType;
        return this;
    }

    public SelectionCreator thumbnailDir(String thumbnailDir) {
        mSelectionSpec.thumbnailDir = thumbnailDir;
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        mSelectionSpec.countable = countable;
        return this;
    }

    /**
     * Minimum selectable count.
     *
     * @param minSelectable count
     * @return {@link SelectionCreator}
     */
    public SelectionCreator minSelectable(@IntRange(from = 1) int minSelectable) {
        // @IntRange is only checked by lint, so this runtime check rejects 0 or negatives and
        // leaves the spec untouched.
        if (minSelectable < 1) {
            throw new IllegalArgumentException("minSelectable must be greater than or equal to one");
        }
        mSelectionSpec.minSelectable = minSelectable;
        return this;
    }

    /**
     * Maximum selectable count.
     *
     * @param maxSelectable count
     * @return {@link SelectionCreator}
     */
    public SelectionCreator maxSelectable(@IntRange(from = 1) int maxSelectable) {
        // Same runtime check as minSelectable; the two limits are not compared with each other
        // here.
        if (maxSelectable < 1) {
            throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        }
        mSelectionSpec.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator setReturn(boolean report) {
        mSelectionSpec.isReturn = report;
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        // The list is created before the null check, so a rejected null filter still leaves an
        // empty list in the spec.
        if (mSelectionSpec.filters == null) {
            mSelectionSpec.filters = new ArrayList<>();
        }
        if (filter == null) {
            throw new IllegalArgumentException("filter cannot be null");
        }
        // Filters accumulate in call order, and duplicates are kept.
        mSelectionSpec.filters.add(filter);
        return this;
    }

    public SelectionCreator capture(boolean capture) {
        mSelectionSpec.capture = capture;
        return this;
    }

    public SelectionCreator captureVideo(boolean captureVideo) {
        mSelectionSpec.captureVideo = captureVideo;
        return this;
    }

    public SelectionCreator captureSmallVideo(boolean captureSmallVideo) {
        mSelectionSpec.captureSmallVideo = captureSmallVideo;
        return this;
    }

    /**
     * Any int is stored at runtime, even one outside ScreenOrientation.
     */
    public SelectionCreator restrictOrientation(@ScreenOrientation int orientation) {
        mSelectionSpec.orientation = orientation;
        return this;
    }

    public SelectionCreator spanCount(int spanCount) {
        // Zero or a negative value throws; no upper bound is applied.
        if (spanCount < 1) {
            throw new IllegalArgumentException("spanCount cannot be less than 1");
        }
        mSelectionSpec.spanCount = spanCount;
        return this;
    }

    /**
     * Not checked: zero or negative sizes are stored as given.
     */
    public SelectionCreator gridExpectedSize(int size) {
        mSelectionSpec.gridExpectedSize = size;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        // Accepts (0, 1]: 0.6 and 1.0 pass, while 0 and 1.2 throw.
        if (scale <= 0f || scale > 1f) {
            throw new IllegalArgumentException("Thumbnail scale must be between (0.0, 1.0]");
        }
        mSelectionSpec.thumbnailScale = scale;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        mSelectionSpec.imageEngine = imageEngine;
        return this;
    }
    public SelectionCreator showSyncPost(Boolean showSyncPost) {
        mSelectionSpec.mShowSyncPost = showSyncPost;
        return this;
    }

    public SelectionCreator withSelected(List<Item> selectedItems) {
        // Stores the caller's list reference without copying, so later changes to that list are
        // seen through the spec.
        mSelectionSpec.selectedItems = selectedItems;
        return this;
    }

    public void forResult(int requestCode) {
        Activity activity = mMatisse.getActivity();
        // Without an activity, the call returns silently and no picker starts.
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, MatisseActivity.class);
        intent.putExtra("requestCode", requestCode);

        Fragment fragment = mMatisse.getFragment();
        // When a fragment is present, it launches the picker, so the result goes to that
        // fragment's onActivityResult.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * SOURCE retention makes this a lint-only restriction on restrictOrientation arguments.
     */
    @IntDef({
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE,
            ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE,
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface ScreenOrientation {
    }

}
