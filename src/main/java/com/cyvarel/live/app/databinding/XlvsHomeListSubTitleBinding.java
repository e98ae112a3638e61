/*
 * Binds a list subtitle layout whose root is a LinearLayout holding a title icon and a title text.
 * Inflation can optionally attach the root to a parent, and bind throws naming the first of the
 * two ids that is missing.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;

public final class XlvsHomeListSubTitleBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView ivTitleIcon;

    public final TextView tvTitle;

    private XlvsHomeListSubTitleBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivTitleIcon,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.ivTitleIcon = ivTitleIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XlvsHomeListSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsHomeListSubTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, and attaching happens only through addView. attachToParent
        // true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.xlvs_home_list_sub_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsHomeListSubTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_title_icon;
            ImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleIcon != null) {
                id = R.id.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    // The LinearLayout cast happens only after both lookups succeed. A missing
                    // child is therefore reported before a root of the wrong type.
                    return new XlvsHomeListSubTitleBinding((LinearLayout) rootView, ivTitleIcon, tvTitle);
                }
            }
        }
        // Example: if tv_title is absent, id is tv_title and the message ends with id/tv_title.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
