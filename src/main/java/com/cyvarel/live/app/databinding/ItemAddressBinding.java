/*
 * Binds a layout whose ConstraintLayout root holds a plain View named line and a FilletTextView,
 * both required; inflate feeds the inflated root to bind, which finds them in that order or throws
 * naming the first missing ID.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class ItemAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Plain View type, so bind stores whatever view carries this ID without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final FilletTextView tvName;

    private ItemAddressBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
            @NonNull FilletTextView tvName) {
        this.rootView = rootView;
        this.line = line;
        this.tvName = tvName;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root by hand only when attachToParent is true, so bind
     * always gets the layout root; that case needs a non-null parent.
     */
    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131558609, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressBinding bind(@NonNull View rootView) {
        // id follows the lookup in progress: it holds the line ID until line is found, then the
        // tvName ID, so the error names the first missing view.
        int id = 2131364756;
        View line = ViewBindings.findChildViewById(rootView, 2131364756);
        if (line != null) {
            id = 2131367118;
            FilletTextView tvName = (FilletTextView)ViewBindings.findChildViewById(rootView, 2131367118);
            if (tvName != null) {
                // The root is cast to ConstraintLayout; a root of another class throws
                // ClassCastException.
                return new ItemAddressBinding((ConstraintLayout)rootView, line, tvName);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
