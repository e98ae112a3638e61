/*
 * Binds a layout whose RatioLayout root holds a single required WebImageView; inflate passes the
 * inflated root to bind, which finds that child or throws naming its ID.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.RatioLayout;

public final class ItemArtyPhotosBinding implements ViewBinding {
    @NonNull
    private final RatioLayout rootView;

    @NonNull
    public final WebImageView wivAlbum;

    private ItemArtyPhotosBinding(@NonNull RatioLayout rootView, @NonNull WebImageView wivAlbum) {
        this.rootView = rootView;
        this.wivAlbum = wivAlbum;
    }

    @NonNull
    public RatioLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemArtyPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root by hand only when attachToParent is true, so bind
     * always gets the layout root; attaching requires a non-null parent.
     */
    @NonNull
    public static ItemArtyPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131558610, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArtyPhotosBinding bind(@NonNull View rootView) {
        // With only one lookup there is no id variable; the same constant is searched for and, on
        // failure, named in the error.
        WebImageView wivAlbum = (WebImageView)ViewBindings.findChildViewById(rootView, 2131367945);
        if (wivAlbum != null) {
            // The root is cast to RatioLayout; another root class throws ClassCastException.
            return new ItemArtyPhotosBinding((RatioLayout)rootView, wivAlbum);
        }
        String missingId = rootView.getResources().getResourceName(2131367945);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
