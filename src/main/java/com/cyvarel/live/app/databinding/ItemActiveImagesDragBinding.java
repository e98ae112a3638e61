/*
 * Binds a layout whose RatioLayout root contains a TextView, a FilletTextView and a WebImageView,
 * all required. inflate creates the tree and hands its root to bind. bind looks the three children
 * up in that order and either builds the binding or throws with the name of the first ID it could
 * not find.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.biz.widget.fillet.RatioLayout;

public final class ItemActiveImagesDragBinding implements ViewBinding {
    @NonNull
    private final RatioLayout rootView;

    @NonNull
    public final TextView imgProgress;

    @NonNull
    public final FilletTextView viewMediaType;

    @NonNull
    public final WebImageView viewPicture;

    /**
     * Private, so only bind constructs it, and only after every child was found non-null.
     */
    private ItemActiveImagesDragBinding(@NonNull RatioLayout rootView, @NonNull TextView imgProgress,
            @NonNull FilletTextView viewMediaType, @NonNull WebImageView viewPicture) {
        this.rootView = rootView;
        this.imgProgress = imgProgress;
        this.viewMediaType = viewMediaType;
        this.viewPicture = viewPicture;
    }

    @NonNull
    public RatioLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemActiveImagesDragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is always inflated unattached and added by hand when attachToParent is true, so
     * bind gets the layout root either way; attaching requires a non-null parent.
     */
    @NonNull
    public static ItemActiveImagesDragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131558607, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActiveImagesDragBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when viewMediaType is missing the message names
        // its ID, not the imgProgress ID.
        int id = 2131363514;
        TextView imgProgress = (TextView)ViewBindings.findChildViewById(rootView, 2131363514);
        if (imgProgress != null) {
            id = 2131367677;
            FilletTextView viewMediaType = (FilletTextView)ViewBindings.findChildViewById(rootView, 2131367677);
            if (viewMediaType != null) {
                id = 2131367683;
                WebImageView viewPicture = (WebImageView)ViewBindings.findChildViewById(rootView, 2131367683);
                if (viewPicture != null) {
                    // Only reached when all three lookups succeeded; the root is cast to
                    // RatioLayout, so any other root class throws ClassCastException.
                    return new ItemActiveImagesDragBinding((RatioLayout)rootView, imgProgress, viewMediaType, viewPicture);
                }
            }
        }
        // Turns the last attempted ID into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
