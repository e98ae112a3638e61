/*
 * Binds the single WebImageView of the item_live_banner layout, whose root is a FrameLayout.
 * inflate builds the view tree and passes it to bind. bind requires the wiv_banner child and
 * throws a NullPointerException naming that ID when the child is absent.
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

public final class ItemLiveBannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final WebImageView wivBanner;

    private ItemLiveBannerBinding(@NonNull FrameLayout rootView, @NonNull WebImageView wivBanner) {
        this.rootView = rootView;
        this.wivBanner = wivBanner;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for layout parameters. When attachToParent is true, the
        // addView below does the attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_live_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveBannerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is assigned before the lookup so that the code after the block can name the
            // missing view.
            id = R.id.wiv_banner;
            WebImageView wivBanner = ViewBindings.findChildViewById(rootView, id);
            if (wivBanner == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a FrameLayout; any other root type raises
            // ClassCastException.
            return new ItemLiveBannerBinding((FrameLayout) rootView, wivBanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
