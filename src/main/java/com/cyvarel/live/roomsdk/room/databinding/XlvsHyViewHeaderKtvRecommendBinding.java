/*
 * Inflates the xlvs_hy_view_header_ktv_recommend layout and binds ten children under a
 * ConstraintLayout root: one LinearLayout plus three numbered sets of FrameLayout, TextView and
 * WebImageView. inflate hands the new root to bind. bind finds each child by id in a fixed order
 * and passes them to the private constructor. The first child not found ends the search with a
 * NullPointerException naming its id. All fields are final and set once.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyViewHeaderKtvRecommendBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy, returned by getRoot and typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flType1;

    @NonNull
    public final FrameLayout flType2;

    @NonNull
    public final FrameLayout flType3;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final TextView tvType1;

    @NonNull
    public final TextView tvType2;

    @NonNull
    public final TextView tvType3;

    @NonNull
    public final WebImageView wivBgType1;

    @NonNull
    public final WebImageView wivBgType2;

    @NonNull
    public final WebImageView wivBgType3;

    /**
     * Called only from bind once all ten children were found, so no field of a built binding is
     * null.
     */
    private XlvsHyViewHeaderKtvRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flType1,
            @NonNull FrameLayout flType2, @NonNull FrameLayout flType3, @NonNull LinearLayout llType,
            @NonNull TextView tvType1, @NonNull TextView tvType2, @NonNull TextView tvType3,
            @NonNull WebImageView wivBgType1, @NonNull WebImageView wivBgType2, @NonNull WebImageView wivBgType3) {
        this.rootView = rootView;
        this.flType1 = flType1;
        this.flType2 = flType2;
        this.flType3 = flType3;
        this.llType = llType;
        this.tvType1 = tvType1;
        this.tvType2 = tvType2;
        this.tvType3 = tvType3;
        this.wivBgType1 = wivBgType1;
        this.wivBgType2 = wivBgType2;
        this.wivBgType3 = wivBgType3;
    }

    /**
     * Returns the root typed as ConstraintLayout, so callers can use its API without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams and the layout_ attributes on its
     * root element are not applied.
     */
    @NonNull
    public static XlvsHyViewHeaderKtvRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsHyViewHeaderKtvRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build LayoutParams; the view is added below,
        // and only on request, so bind gets the layout root.
        View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_header_ktv_recommend, parent, false);
        // parent must be non-null when attachToParent is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout holding all ten ids beneath it; it is cast once every
     * lookup has passed.
     */
    @NonNull
    public static XlvsHyViewHeaderKtvRecommendBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one leaves the block and is reported by name.
        int id;
        missingId: {
            // Lookups run in field order; if wivBgType2 is absent, the first eight succeed,
            // wivBgType3 is never tried, and id holds wivBgType2's id when the block is left.
            id = RoomResources.id.flType1;
            FrameLayout flType1 = ViewBindings.findChildViewById(rootView, id);
            if (flType1 == null) {
                break missingId;
            }

            id = RoomResources.id.flType2;
            FrameLayout flType2 = ViewBindings.findChildViewById(rootView, id);
            if (flType2 == null) {
                break missingId;
            }

            id = RoomResources.id.flType3;
            FrameLayout flType3 = ViewBindings.findChildViewById(rootView, id);
            if (flType3 == null) {
                break missingId;
            }

            id = RoomResources.id.llType;
            LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
            if (llType == null) {
                break missingId;
            }

            id = RoomResources.id.tvType1;
            TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
            if (tvType1 == null) {
                break missingId;
            }

            id = RoomResources.id.tvType2;
            TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
            if (tvType2 == null) {
                break missingId;
            }

            id = RoomResources.id.tvType3;
            TextView tvType3 = ViewBindings.findChildViewById(rootView, id);
            if (tvType3 == null) {
                break missingId;
            }

            id = RoomResources.id.wivBgType1;
            WebImageView wivBgType1 = ViewBindings.findChildViewById(rootView, id);
            if (wivBgType1 == null) {
                break missingId;
            }

            id = RoomResources.id.wivBgType2;
            WebImageView wivBgType2 = ViewBindings.findChildViewById(rootView, id);
            if (wivBgType2 == null) {
                break missingId;
            }

            id = RoomResources.id.wivBgType3;
            WebImageView wivBgType3 = ViewBindings.findChildViewById(rootView, id);
            if (wivBgType3 == null) {
                break missingId;
            }

            // Only reached with all ten views non-null.
            return new XlvsHyViewHeaderKtvRecommendBinding((ConstraintLayout) rootView, flType1, flType2, flType3,
                    llType, tvType1, tvType2, tvType3, wivBgType1, wivBgType2, wivBgType3);
        }
        // The resource name, not the raw integer, goes into the message, so the missing entry can
        // be found in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
