/*
 * Binds the item_live_banner_home_task layout: a FrameLayout root holding a FilletLabelTextView
 * for a task count and a WebImageView banner. inflate builds the tree and hands it to bind. bind
 * looks up both children in turn and constructs the binding only if both exist. If either child is
 * missing, bind throws a NullPointerException that names the first missing ID.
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
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView;

public final class ItemLiveBannerHomeTaskBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FilletLabelTextView tvTaskCount;

    @NonNull
    public final WebImageView wivBanner;

    private ItemLiveBannerHomeTaskBinding(@NonNull FrameLayout rootView,
            @NonNull FilletLabelTextView tvTaskCount, @NonNull WebImageView wivBanner) {
        this.rootView = rootView;
        this.tvTaskCount = tvTaskCount;
        this.wivBanner = wivBanner;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLiveBannerHomeTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveBannerHomeTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated against the parent without attaching, so it gets matching layout
        // parameters. The optional addView below attaches it and assumes a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_live_banner_home_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveBannerHomeTaskBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // tv_task_count is checked before wiv_banner. If both are missing, id still holds
            // tv_task_count at the break, and that is the name reported.
            id = R.id.tv_task_count;
            // The generic lookup is assigned to a FilletLabelTextView. A view with this ID that
            // has a different class fails with ClassCastException rather than returning null.
            FilletLabelTextView tvTaskCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskCount == null) {
                break missingId;
            }

            id = R.id.wiv_banner;
            WebImageView wivBanner = ViewBindings.findChildViewById(rootView, id);
            if (wivBanner == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so bind must be given a FrameLayout root.
            return new ItemLiveBannerHomeTaskBinding((FrameLayout) rootView, tvTaskCount, wivBanner);
        }
        // Resolves the recorded ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
