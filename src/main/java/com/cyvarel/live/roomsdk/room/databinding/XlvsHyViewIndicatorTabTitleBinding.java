/*
 * Inflates the xlvs_hy_view_indicator_tab_title layout, whose FrameLayout root must hold a
 * TextView with id tv_title, and binds that TextView to tvTitle. inflate delegates to bind, which
 * throws a NullPointerException naming tv_title if it is absent.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyViewIndicatorTabTitleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called only from bind, after tvTitle was found, so the field is never null.
     */
    private XlvsHyViewIndicatorTabTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XlvsHyViewIndicatorTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsHyViewIndicatorTabTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed for LayoutParams only; attaching is done below, so bind receives the
        // layout root.
        View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_indicator_tab_title, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout, as it is cast once tv_title is found.
     */
    @NonNull
    public static XlvsHyViewIndicatorTabTitleBinding bind(@NonNull View rootView) {
        // Looks up the required child; if it is missing, it is reported by name.
        int id;
        missingId: {
            id = RoomResources.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new XlvsHyViewIndicatorTabTitleBinding((FrameLayout) rootView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
