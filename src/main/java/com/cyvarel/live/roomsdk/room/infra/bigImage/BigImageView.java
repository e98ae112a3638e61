/*
 * Displays one image as a stack of up to three children of this frame: a thumbnail, a progress
 * view and the main view. showImage adds the thumbnail and the progress view, then has Glide
 * download the full file. On success, ImageInfoExtractor classifies the file by its header and
 * onCacheMiss builds the main view, drops the thumbnail and notifies the indicator; onFinish then
 * removes the progress view. Options set beforehand are read when the next main view is built,
 * while zoom and minimum scale are also pushed to the zoomable view already shown.
 */
package com.cyvarel.live.roomsdk.room.infra.bigImage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyvarel.live.base.image.scale.ImageSource;
import com.cyvarel.live.base.image.scale.SubsamplingScaleImageView;
import com.cyvarel.live.roomsdk.room.infra.bigImage.glideImageViewFactory.GlideImageViewFactory;
import com.cyvarel.live.roomsdk.room.infra.bigImage.indicator.ProgressIndicator;
import com.cyvarel.live.roomsdk.room.infra.bigImage.metadata.ImageInfoExtractor;
import com.cyvarel.live.roomsdk.room.infra.bigImage.utils.DisplayOptimizeListener;
import com.cyvarel.live.roomsdk.room.infra.bigImage.view.ImageViewFactory;

import java.io.File;

/**
 * Shows one large image for browsing: a thumbnail while the full image downloads (with a progress
 * indicator), then the full image, zoomable and tiled (SubsamplingScaleImageView) when it is a
 * still image, or played (GIF, animated WebP) through the ImageViewFactory. Local files go
 * straight to onCacheMiss. In blur mode a still image is shown only as a coarse, blurred bitmap.
 */
public class BigImageView extends FrameLayout {

    /**
     * Builds the thumbnail and every animated-image view; still images, blurred or not, are built
     * in this class instead.
     */
    private final ImageViewFactory imageViewFactory = new GlideImageViewFactory();
    private ProgressIndicator progressIndicator;
    private View progressView;
    private View thumbnailView;
    /**
     * The view showing the current full image; each onCacheMiss replaces it rather than stacking a
     * new one on top.
     */
    private View mainView;
    /**
     * Same object as mainView while a non-blurred still image is shown, otherwise null.
     */
    private SubsamplingScaleImageView ssiv;
    private File imageFile;
    /**
     * 4 has no case in scaleType, so by default thumbnails, animated views and blurred views use
     * FIT_CENTER.
     */
    private int initScaleType = 4;
    private int minimumScaleType = SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE;
    private boolean optimizeDisplay = true;
    private boolean zoomEnabled = true;
    private boolean blurMode;
    /**
     * Kept so a main view created later gets the same listeners as this frame.
     */
    private OnClickListener clickListener;
    private OnLongClickListener longClickListener;

    public BigImageView(Context context) {
        this(context, null);
    }

    public BigImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BigImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The ImageView scale type for an init scale type: 1 center, 2 center crop, 3 center inside,
     * 5 fit end, 6 fit start, 7 (fit, then optimized) and anything else fit center.
     */
    public static ImageView.ScaleType scaleType(int value) {
        switch (value) {
            case 1:
                return ImageView.ScaleType.CENTER;
            case 2:
                return ImageView.ScaleType.CENTER_CROP;
            case 3:
                return ImageView.ScaleType.CENTER_INSIDE;
            case 5:
                return ImageView.ScaleType.FIT_END;
            case 6:
                return ImageView.ScaleType.FIT_START;
            default:
                return ImageView.ScaleType.FIT_CENTER;
        }
    }

    /**
     * Like setOptimizeDisplay and setBlurMode, this only affects views built afterwards; the image
     * already shown keeps its scale type.
     */
    public void setInitScaleType(int initScaleType) {
        this.initScaleType = initScaleType;
    }

    public void setOptimizeDisplay(boolean optimizeDisplay) {
        this.optimizeDisplay = optimizeDisplay;
    }

    public boolean isZoomEnabled() {
        return zoomEnabled;
    }

    /**
     * Stored for the next zoomable view and applied at once to the current one, if a non-blurred
     * still image is shown.
     */
    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
        if (ssiv != null) {
            ssiv.setZoomEnabled(zoomEnabled);
        }
    }

    public void setMinimumScaleType(int minimumScaleType) {
        this.minimumScaleType = minimumScaleType;
        if (ssiv != null) {
            ssiv.setMinimumScaleType(minimumScaleType);
        }
    }

    public void setBlurMode(boolean blurMode) {
        this.blurMode = blurMode;
    }

    public void setProgressIndicator(ProgressIndicator indicator) {
        progressIndicator = indicator;
    }

    /** The zoomable view of a still image, or null before one is shown. */
    public SubsamplingScaleImageView getSSIV() {
        return ssiv;
    }

    /** The file of the image shown, or null before one is shown. */
    public File getImageFile() {
        return imageFile;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
        // Set on both the frame and the current main view; the stored copy is applied to each main
        // view that onCacheMiss builds later.
        clickListener = l;
        if (mainView != null) {
            mainView.setOnClickListener(l);
        }
    }

    @Override
    public void setOnLongClickListener(@Nullable OnLongClickListener l) {
        super.setOnLongClickListener(l);
        longClickListener = l;
        if (mainView != null) {
            mainView.setOnLongClickListener(l);
        }
    }

    public void showImage(Uri uri) {
        showImage(Uri.EMPTY, uri, false);
    }

    /**
     * Shows the thumbnail (unless Uri.EMPTY) and downloads uri; the downloaded file is shown
     * through onCacheMiss. force is accepted for callers that reload an image already shown.
     */
    public void showImage(Uri thumbnail, Uri uri, boolean force) {
        // A null or Uri.EMPTY thumbnail skips the placeholder, so only the progress view, if any,
        // shows until the download finishes.
        if (thumbnail != null && !Uri.EMPTY.equals(thumbnail)) {
            thumbnailView = imageViewFactory.createThumbnailView(getContext(), initScaleType);
            addView(thumbnailView, matchParent());
            imageViewFactory.loadThumbnailContent(thumbnailView, thumbnail, blurMode);
        }
        // Runs before the request so the progress view is on screen during the download.
        onStart();
        Glide.with(getContext()).downloadOnly().load(uri).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                // The type is read from the downloaded file's header bytes, not from the uri;
                // onCacheMiss runs before onFinish, so the indicator sees onFinishLoaded and then
                // onFinish.
                onCacheMiss(ImageInfoExtractor.getImageType(resource), resource);
                onFinish();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // On failure the indicator gets onError instead of onFinish, and any thumbnail
                // stays on screen.
                if (progressIndicator != null) {
                    progressIndicator.onError();
                }
                removeProgressView();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** Shows a file that is already on the device, choosing the view by its image type. */
    public void onCacheMiss(int imageType, File file) {
        imageFile = file;
        // Removing the previous main view first keeps a single main view when another image is
        // shown in the same frame.
        if (mainView != null) {
            removeView(mainView);
        }
        if (imageType == ImageInfoExtractor.TYPE_STILL_IMAGE) {
            // Blur mode bypasses the zoomable view entirely, so getSSIV returns null and the zoom
            // settings do not apply to a blurred still.
            if (blurMode) {
                mainView = blurredView(file);
                ssiv = null;
            } else {
                SubsamplingScaleImageView view = new SubsamplingScaleImageView(getContext());
                view.setMinimumScaleType(minimumScaleType);
                view.setZoomEnabled(zoomEnabled);
                // With optimization off, no image event listener is set and initScaleType never
                // reaches the zoomable view, which keeps the minimum scale type for its scaling.
                if (optimizeDisplay) {
                    DisplayOptimizeListener listener = new DisplayOptimizeListener(view);
                    listener.setInitScaleType(initScaleType);
                    view.setOnImageEventListener(listener);
                }
                view.setImage(ImageSource.uri(Uri.fromFile(file)));
                ssiv = view;
                mainView = view;
            }
        } else {
            // GIFs and animated WebPs go to the factory, which decides how the blur flag is
            // applied to them.
            mainView = imageViewFactory.createAnimatedView(getContext(), imageType, initScaleType);
            imageViewFactory.loadAnimatedContent(mainView, imageType, file, blurMode);
            ssiv = null;
        }
        // New views start without listeners, so the stored ones are copied on; a null stored
        // listener leaves them unset.
        mainView.setOnClickListener(clickListener);
        mainView.setOnLongClickListener(longClickListener);
        addView(mainView, matchParent());
        // The thumbnail is removed only after the main view is added, so the frame is never empty
        // between the two.
        if (thumbnailView != null) {
            removeView(thumbnailView);
            thumbnailView = null;
        }
        if (progressIndicator != null) {
            progressIndicator.onFinishLoaded();
        }
    }

    /** The download is over: the progress indicator goes away. */
    public void onFinish() {
        if (progressIndicator != null) {
            progressIndicator.onFinish();
        }
        removeProgressView();
    }

    private void onStart() {
        if (progressIndicator == null) {
            return;
        }
        progressView = progressIndicator.getView(this);
        // The parent check skips adding a view that already belongs to a layout, which Android
        // would reject with an exception.
        if (progressView != null && progressView.getParent() == null) {
            addView(progressView);
        }
        progressIndicator.onStart();
    }

    private void removeProgressView() {
        // Removes the progress view only if this frame still holds it, then forgets it either way.
        if (progressView != null && progressView.getParent() == this) {
            removeView(progressView);
        }
        progressView = null;
    }

    /**
     * Decodes at 1/16 size and shrinks again by 4 with filtering; for example, 4000x3200 becomes
     * 250x200 and then 62x50, which the ImageView stretches back up so it looks blurred. The
     * max(1, …) keeps each side at least 1 pixel; if decoding fails, the view stays empty.
     */
    private View blurredView(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 16;
        Bitmap small = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(scaleType(initScaleType));
        if (small != null) {
            imageView.setImageBitmap(Bitmap.createScaledBitmap(small,
                    Math.max(1, small.getWidth() / 4), Math.max(1, small.getHeight() / 4), true));
        }
        return imageView;
    }

    /**
     * Each child gets a fresh params object filling the whole frame, so the views overlay one
     * another.
     */
    private static LayoutParams matchParent() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
