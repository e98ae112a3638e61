/*
 * Binds the video preview screen layout. Its ConstraintLayout root holds back and play images, a
 * progress bar, a SurfaceView, three text views and an AspectRatioFrameLayout. inflate builds the
 * tree and passes its root to bind. bind looks up eight children in a fixed order and stores them
 * in an immutable holder, with the root itself as rootPreviewVideo. The first missing child in
 * that order aborts bind with a NullPointerException naming its resource.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AspectRatioFrameLayout;
import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsHyPreviewVideoActivityBinding implements ViewBinding {
    /**
     * Returned by getRoot; holds the same view as rootPreviewVideo.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ProgressBar pbVideo;

    /**
     * Same object as getRoot(); bind fills it by casting the root rather than by an ID lookup.
     */
    @NonNull
    public final ConstraintLayout rootPreviewVideo;

    /**
     * Surface for video output; it must exist under svVideo for bind to return.
     */
    @NonNull
    public final SurfaceView svVideo;

    @NonNull
    public final TextView tvCurrent;

    @NonNull
    public final TextView tvFinal;

    @NonNull
    public final TextView tvVideoPlayError;

    /**
     * Custom frame layout type from the base widget package, found under videoFrame and checked
     * last in bind.
     */
    @NonNull
    public final AspectRatioFrameLayout videoFrame;

    private XlvsHyPreviewVideoActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBack, @NonNull ImageView ivPlay, @NonNull ProgressBar pbVideo,
            @NonNull ConstraintLayout rootPreviewVideo, @NonNull SurfaceView svVideo,
            @NonNull TextView tvCurrent, @NonNull TextView tvFinal,
            @NonNull TextView tvVideoPlayError, @NonNull AspectRatioFrameLayout videoFrame) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.pbVideo = pbVideo;
        this.rootPreviewVideo = rootPreviewVideo;
        this.svVideo = svVideo;
        this.tvCurrent = tvCurrent;
        this.tvFinal = tvFinal;
        this.tvVideoPlayError = tvVideoPlayError;
        this.videoFrame = videoFrame;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent; the root comes back detached and without parent-derived layout
     * params.
     */
    @NonNull
    public static XlvsHyPreviewVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsHyPreviewVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only. The root is added through addView below, and only
        // when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R_2.layout.xlvs_hy_preview_video_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsHyPreviewVideoActivityBinding bind(@NonNull View rootView) {
        // id always names the lookup in progress. If both pbVideo and tvFinal were missing, the
        // pbVideo check runs first, so only pbVideo would be reported.
        int id;
        missingId: {
            id = R_2.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R_2.id.ivPlay;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R_2.id.pbVideo;
            ProgressBar pbVideo = ViewBindings.findChildViewById(rootView, id);
            if (pbVideo == null) {
                break missingId;
            }

            // Taken from the root by cast, not by lookup. A root of another class throws
            // ClassCastException here, unless one of the three earlier lookups has already failed.
            ConstraintLayout rootPreviewVideo = (ConstraintLayout) rootView;

            id = R_2.id.svVideo;
            SurfaceView svVideo = ViewBindings.findChildViewById(rootView, id);
            if (svVideo == null) {
                break missingId;
            }

            id = R_2.id.tvCurrent;
            TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrent == null) {
                break missingId;
            }

            id = R_2.id.tvFinal;
            TextView tvFinal = ViewBindings.findChildViewById(rootView, id);
            if (tvFinal == null) {
                break missingId;
            }

            id = R_2.id.tvVideoPlayError;
            TextView tvVideoPlayError = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoPlayError == null) {
                break missingId;
            }

            id = R_2.id.videoFrame;
            AspectRatioFrameLayout videoFrame = ViewBindings.findChildViewById(rootView, id);
            if (videoFrame == null) {
                break missingId;
            }

            return new XlvsHyPreviewVideoActivityBinding((ConstraintLayout) rootView, ivBack, ivPlay,
                    pbVideo, rootPreviewVideo, svVideo, tvCurrent, tvFinal, tvVideoPlayError,
                    videoFrame);
        }
        // Reached only by break. The failing ID's full resource name goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
