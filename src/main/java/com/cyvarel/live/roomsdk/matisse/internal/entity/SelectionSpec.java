/*
 * Keeps one shared instance of the picker settings for the whole process. getInstance returns it
 * as it stands. getCleanInstance writes the defaults into that same object and returns it, so
 * every holder of the instance sees the reset. Before any reset, fields hold Java's zero values:
 * false, 0 or null.
 */
package com.cyvarel.live.roomsdk.matisse.internal.entity;

import com.cyvarel.live.roomsdk.matisse.MimeType;
import com.cyvarel.live.roomsdk.matisse.filter.Filter;
import com.cyvarel.live.roomsdk.matisse.imageloader.ImageEngine;

import java.util.List;
import java.util.Set;

/**
 * The settings of the current picker session, set by SelectionCreator and read by MatisseActivity.
 */
public final class SelectionSpec {
    private static final SelectionSpec INSTANCE = new SelectionSpec();

    public Set<MimeType> mimeTypeSet;
    public boolean mediaTypeExclusive;
    public boolean showSingleMediaType;
    public int orientation;
    public boolean countable;
    public int minSelectable;
    public int maxSelectable;
    public boolean isReturn;
    public List<Filter> filters;
    public boolean capture;
    public boolean captureVideo;
    public boolean captureSmallVideo;
    public int spanCount;
    public int gridExpectedSize;
    public float thumbnailScale;
    public String thumbnailDir;
    public ImageEngine imageEngine;
    /**
     * A boxed Boolean, so it is null, not false, until getCleanInstance runs.
     */
    public Boolean mShowSyncPost;
    public List<Item> selectedItems;

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }

    /** The instance, back to the defaults: one image or video, any type, 3 columns. */
    public static SelectionSpec getCleanInstance() {
        SelectionSpec spec = INSTANCE;
        // The default offers the five image types plus MP4 only, not every type.
        spec.mimeTypeSet = MimeType.ofNormal();
        spec.mediaTypeExclusive = true;
        spec.showSingleMediaType = false;
        spec.orientation = -1;
        spec.countable = false;
        // Minimum and maximum are both 1, so the default session takes exactly one item.
        spec.minSelectable = 1;
        spec.maxSelectable = 1;
        spec.isReturn = false;
        // No filter, image engine or thumbnail folder is set until the caller supplies one.
        spec.filters = null;
        spec.capture = false;
        spec.captureVideo = false;
        spec.captureSmallVideo = false;
        spec.spanCount = 3;
        spec.gridExpectedSize = 0;
        spec.thumbnailScale = 0.5f;
        spec.thumbnailDir = null;
        spec.imageEngine = null;
        spec.mShowSyncPost = false;
        spec.selectedItems = null;
        return spec;
    }
}
