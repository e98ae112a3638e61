/*
 * Inflates the xlvs_hy_view_ktv_pitch_deco layout and binds five children under a ConstraintLayout
 * root: an ImageView, three plain Views and a FilletWebImageView. Either inflate overload ends in
 * bind, which finds the children by id in field order and hands them to the private constructor.
 * The first child not found raises a NullPointerException naming its id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyViewKtvPitchDecoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatarBg;

    /**
     * Typed as plain View, so any view with this id passes the lookup; only its presence is
     * checked, as for vRightEmpty and vStartLine.
     */
    @NonNull
    public final View vLeftBg;

    @NonNull
    public final View vRightEmpty;

    @NonNull
    public final View vStartLine;

    @NonNull
    public final FilletWebImageView wivMainSinger;

    /**
     * Called only from bind once all five children were found, so no field is null.
     */
    private XlvsHyViewKtvPitchDecoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatarBg,
            @NonNull View vLeftBg, @NonNull View vRightEmpty, @NonNull View vStartLine,
            @NonNull FilletWebImageView wivMainSinger) {
        this.rootView = rootView;
        this.ivAvatarBg = ivAvatarBg;
        this.vLeftBg = vLeftBg;
        this.vRightEmpty = vRightEmpty;
        this.vStartLine = vStartLine;
        this.wivMainSinger = wivMainSinger;
    }

    /**
     * Returns the root typed as ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a parent and its layout_
     * attributes are dropped.
     */
    @NonNull
    public static XlvsHyViewKtvPitchDecoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsHyViewKtvPitchDecoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent serves only to build LayoutParams; the add below is done only on request, so bind
        // always gets the layout root.
        View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_ktv_pitch_deco, parent, false);
        // parent must be non-null when attachToParent is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, because it is cast once every lookup has passed.
     */
    @NonNull
    public static XlvsHyViewKtvPitchDecoBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one leaves the block and is reported by name.
        int id;
        missingId: {
            // findChildViewById is generic, so the check against ImageView happens at this
            // assignment; a view of another type under this id throws ClassCastException rather
            // than the missing-view error.
            id = RoomResources.id.ivAvatarBg;
            ImageView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarBg == null) {
                break missingId;
            }

            id = RoomResources.id.vLeftBg;
            View vLeftBg = ViewBindings.findChildViewById(rootView, id);
            if (vLeftBg == null) {
                break missingId;
            }

            id = RoomResources.id.vRightEmpty;
            View vRightEmpty = ViewBindings.findChildViewById(rootView, id);
            if (vRightEmpty == null) {
                break missingId;
            }

            id = RoomResources.id.vStartLine;
            View vStartLine = ViewBindings.findChildViewById(rootView, id);
            if (vStartLine == null) {
                break missingId;
            }

            // Last lookup: if wivMainSinger is absent, the four before it succeeded and id holds
            // wivMainSinger's id when the block is left.
            id = RoomResources.id.wivMainSinger;
            FilletWebImageView wivMainSinger = ViewBindings.findChildViewById(rootView, id);
            if (wivMainSinger == null) {
                break missingId;
            }

            return new XlvsHyViewKtvPitchDecoBinding((ConstraintLayout) rootView, ivAvatarBg, vLeftBg, vRightEmpty,
                    vStartLine, wivMainSinger);
        }
        // The failing id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
