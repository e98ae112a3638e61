/*
 * Wraps the activity_edit_signature layout, a right-to-left-aware edit field with a counter and a
 * title bar, in typed, final view fields. Both inflate overloads end in bind. bind resolves the
 * three views under a LinearLayout root and throws at the first id it cannot find.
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
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.RtlEditText;

public final class ActivityEditSignatureBinding implements ViewBinding {
    /**
     * The root bind received, cast to LinearLayout and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RtlEditText etData;

    @NonNull
    public final CommonTitleView titleView;

    @NonNull
    public final TextView tvCount;

    private ActivityEditSignatureBinding(@NonNull LinearLayout rootView,
            @NonNull RtlEditText etData, @NonNull CommonTitleView titleView,
            @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.etData = etData;
        this.titleView = titleView;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a container, so the root has no parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditSignatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, so bind always gets the layout root rather than
        // the parent. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_edit_signature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditSignatureBinding bind(@NonNull View rootView) {
        int id;
        // Each search records its id first. If title_view is missing, the break leaves id at
        // title_view, and tv_count is skipped.
        missingId: {
            id = R.id.et_data;
            RtlEditText etData = ViewBindings.findChildViewById(rootView, id);
            if (etData == null) {
                break missingId;
            }

            id = R.id.title_view;
            CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout. This cast runs only
            // once all three views have been found.
            return new ActivityEditSignatureBinding((LinearLayout) rootView, etData, titleView,
                    tvCount);
        }
        // Reports the missing view in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
