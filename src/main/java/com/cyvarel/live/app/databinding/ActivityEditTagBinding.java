/*
 * Wraps the activity_edit_tag layout, a flow layout of tags under a title bar, in typed, final
 * fields. Both inflate overloads end in bind. bind finds the two views under a LinearLayout root
 * and throws, naming the first id it cannot find.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.FlowLayout;

public final class ActivityEditTagBinding implements ViewBinding {
    /**
     * Holds the root given to bind, cast to LinearLayout. It is exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FlowLayout flTag;

    @NonNull
    public final CommonTitleView titleView;

    private ActivityEditTagBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flTag,
            @NonNull CommonTitleView titleView) {
        this.rootView = rootView;
        this.flTag = flTag;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the code below, so bind gets the inflated root itself. With
        // attachToParent true, the parent must be non-null.
        View root = inflater.inflate(R.layout.activity_edit_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditTagBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the view being searched, so a break reports it. If fl_tag is missing,
        // title_view is never looked up.
        missingId: {
            id = R.id.fl_tag;
            FlowLayout flTag = ViewBindings.findChildViewById(rootView, id);
            if (flTag == null) {
                break missingId;
            }

            id = R.id.title_view;
            CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ActivityEditTagBinding((LinearLayout) rootView, flTag, titleView);
        }
        // The full package:id/name resource name identifies the missing view in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
