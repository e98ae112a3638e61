/*
 * Binds the item_live_banner_home_image layout, a FrameLayout root with one WebImageView child.
 * inflate creates the views and passes the root to bind. bind looks up wiv_banner, returns the
 * binding when it is present, and throws a NullPointerException naming that ID when it is not.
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

public final class ItemLiveBannerHomeImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final WebImageView wivBanner;

    private ItemLiveBannerHomeImageBinding(@NonNull FrameLayout rootView,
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
    public static ItemLiveBannerHomeImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveBannerHomeImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes the layout parameters at this point. Attaching is left
        // to the addView call below, which runs only when attachToParent is true and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_live_banner_home_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveBannerHomeImageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // This lookup is made against this layout's own root, so it uses the same ID constant
            // as the other banner bindings.
            id = R.id.wiv_banner;
            WebImageView wivBanner = ViewBindings.findChildViewById(rootView, id);
            if (wivBanner == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout, otherwise ClassCastException.
            return new ItemLiveBannerHomeImageBinding((FrameLayout) rootView, wivBanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
