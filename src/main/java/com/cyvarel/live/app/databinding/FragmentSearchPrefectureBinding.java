/*
 * Binds the fragment_search_prefecture layout: a FrameLayout root holding a required RecyclerView
 * and a required TextView. inflate builds the tree and passes its root to bind. bind finds both
 * views below the root and constructs the binding only when both exist; otherwise it throws,
 * naming the first one missing.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;

public final class FragmentSearchPrefectureBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot; the cast in bind requires it to be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvNoResult;

    private FragmentSearchPrefectureBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recycler, @NonNull TextView tvNoResult) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.tvNoResult = tvNoResult;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchPrefectureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchPrefectureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root comes back for bind; the parent, if given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_search_prefecture, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchPrefectureBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is assigned before each search, so a break leaves it naming the view that was not
        // found. With recycler present but tv_no_result absent, id holds R.id.tv_no_result; if
        // both are absent, recycler is reported because it is checked first.
        missingId: {
            id = R.id.recycler;
            // Returns null when no view below rootView has this id; rootView itself is not
            // checked.
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_no_result;
            TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
            if (tvNoResult == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a FrameLayout.
            return new FragmentSearchPrefectureBinding((FrameLayout) rootView, recycler, tvNoResult);
        }
        // Converts the failing id to its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
