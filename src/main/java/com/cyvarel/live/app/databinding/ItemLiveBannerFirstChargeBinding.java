/*
 * Binds the item_live_banner_first_charge layout, a FrameLayout root holding one WebImageView
 * stored as viewFirstCharge. Either inflate overload creates the tree and calls bind. bind returns
 * a binding only if the view_first_charge child exists and otherwise throws a NullPointerException
 * carrying its resource name.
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

public final class ItemLiveBannerFirstChargeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final WebImageView viewFirstCharge;

    private ItemLiveBannerFirstChargeBinding(@NonNull FrameLayout rootView,
            @NonNull WebImageView viewFirstCharge) {
        this.rootView = rootView;
        this.viewFirstCharge = viewFirstCharge;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLiveBannerFirstChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveBannerFirstChargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the parent supply layout parameters while the return
        // value stays the item root. When attachToParent is true, the attach happens on the next
        // lines and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_live_banner_first_charge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveBannerFirstChargeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // With only one lookup, id can only ever hold view_first_charge when the block is
            // exited by break.
            id = R.id.view_first_charge;
            WebImageView viewFirstCharge = ViewBindings.findChildViewById(rootView, id);
            if (viewFirstCharge == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new ItemLiveBannerFirstChargeBinding((FrameLayout) rootView, viewFirstCharge);
        }
        // The numeric ID is turned into its resource name so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
