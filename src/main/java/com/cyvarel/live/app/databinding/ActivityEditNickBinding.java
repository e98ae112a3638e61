/*
 * Wraps the activity_edit_nick layout, an edit field with a counter, a tip and a title bar, in
 * typed, final view fields. Both inflate overloads pass through bind. bind looks up four views
 * under a LinearLayout root, in order, and throws as soon as one id is not found.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.CleanableEditText;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class ActivityEditNickBinding implements ViewBinding {
    /**
     * Set in bind by casting the given root to LinearLayout. Only getRoot exposes it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CleanableEditText etData;

    @NonNull
    public final CommonTitleView titleView;

    @NonNull
    public final FilletTextView tvAnnualTips;

    @NonNull
    public final TextView tvCount;

    /**
     * Private, so instances exist only after bind has found all four views.
     */
    private ActivityEditNickBinding(@NonNull LinearLayout rootView,
            @NonNull CleanableEditText etData, @NonNull CommonTitleView titleView,
            @NonNull FilletTextView tvAnnualTips, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.etData = etData;
        this.titleView = titleView;
        this.tvAnnualTips = tvAnnualTips;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditNickBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditNickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater, so bind receives the layout's own root. The
        // parent only shapes layout params. If attachToParent is true, a null parent makes addView
        // throw.
        View root = inflater.inflate(R.layout.activity_edit_nick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditNickBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so a break leaves the missing view's id behind. For
        // example, if tv_annual_tips is absent, the block exits there with that id, and tv_count
        // is not searched.
        missingId: {
            id = R.id.et_data;
            CleanableEditText etData = ViewBindings.findChildViewById(rootView, id);
            if (etData == null) {
                break missingId;
            }

            id = R.id.title_view;
            CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_annual_tips;
            FilletTextView tvAnnualTips = ViewBindings.findChildViewById(rootView, id);
            if (tvAnnualTips == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
            // This check runs only after all four lookups succeed.
            return new ActivityEditNickBinding((LinearLayout) rootView, etData, titleView,
                    tvAnnualTips, tvCount);
        }
        // The resource name comes back in package:id/name form, which points straight at the view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
