/*
 * Binds the location tag layout, a LinearLayout holding an icon and a text view, to typed fields.
 * Both inflate overloads create a new root and then call bind, which finds the two children or
 * throws a NullPointerException naming the first missing id.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;

public final class ViewHeartMatchLocationTagBinding implements ViewBinding {
    public final ImageView ivLocationIcon;
    private final LinearLayout rootView;
    public final TextView tvLocation;

    private ViewHeartMatchLocationTagBinding(LinearLayout rootView, ImageView ivLocationIcon, TextView tvLocation) {
        this.rootView = rootView;
        this.ivLocationIcon = ivLocationIcon;
        this.tvLocation = tvLocation;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewHeartMatchLocationTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, the method returns a detached root that the caller must add. With
     * true, the root is added to parent, which must then be non-null.
     */
    public static ViewHeartMatchLocationTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View viewInflate = inflater.inflate(R.layout.view_heart_match_location_tag, parent, false);
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * i holds ivLocationIcon first and is overwritten only after that lookup succeeds. So the
     * message names tvLocation only when the icon was present.
     */
    public static ViewHeartMatchLocationTagBinding bind(View view) {
        int i = R.id.ivLocationIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLocationIcon);
        if (imageView != null) {
            i = R.id.tvLocation;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvLocation);
            if (textView != null) {
                // The root is cast to LinearLayout, so a view from a layout with a different root
                // type fails here with ClassCastException.
                return new ViewHeartMatchLocationTagBinding((LinearLayout) view, imageView, textView);
            }
        }
        String strResourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
    }
}
