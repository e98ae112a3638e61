/*
 * Binds the item_live_room_banner layout, whose FrameLayout root holds one WebImageView. Each
 * inflate overload inflates the layout and delegates to bind. bind returns the binding when
 * wiv_banner is present and otherwise throws a NullPointerException with that resource name.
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

public final class ItemLiveRoomBannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final WebImageView wivBanner;

    private ItemLiveRoomBannerBinding(@NonNull FrameLayout rootView,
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
    public static ItemLiveRoomBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveRoomBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes the layout parameters, but attaching is done manually below. Callers
        // asking for attachment must pass a non-null parent.
        View root = inflater.inflate(R.layout.item_live_room_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveRoomBannerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Because id is set before the lookup, the break leaves it pointing at wiv_banner for
            // the error message.
            id = R.id.wiv_banner;
            WebImageView wivBanner = ViewBindings.findChildViewById(rootView, id);
            if (wivBanner == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a FrameLayout.
            return new ItemLiveRoomBannerBinding((FrameLayout) rootView, wivBanner);
        }
        // Only reached when wiv_banner was not found; its resource name is built into the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
