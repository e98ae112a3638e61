/*
 * Binds the item_live_room_banner_small layout, a FrameLayout root with a single WebImageView
 * child. inflate inflates the layout and hands the root to bind. bind looks up wiv_banner and
 * either builds the binding or throws a NullPointerException naming the missing ID.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.WebImageView;

public final class ItemLiveRoomBannerSmallBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final WebImageView wivBanner;

    private ItemLiveRoomBannerSmallBinding(@NonNull FrameLayout rootView,
            @NonNull WebImageView wivBanner) {
        this.rootView = rootView;
        this.wivBanner = wivBanner;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLiveRoomBannerSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveRoomBannerSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent without attaching, so the result carries the parent's layout
        // parameters. The explicit addView attaches it only when attachToParent is true, and then
        // the parent must be non-null.
        View root = inflater.inflate(R.layout.item_live_room_banner_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveRoomBannerSmallBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The ID constant is shared with the other banner layouts, but the lookup is made
            // under this root, so only this layout's child matches.
            id = R.id.wiv_banner;
            WebImageView wivBanner = ViewBindings.findChildViewById(rootView, id);
            if (wivBanner == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast with ClassCastException.
            return new ItemLiveRoomBannerSmallBinding((FrameLayout) rootView, wivBanner);
        }
        // The recorded ID is resolved to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
