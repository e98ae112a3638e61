/*
 * Inflates the xlvs_hy_view_item_cross_pk_prop layout and binds its two children, the TextView
 * tvPropUnit and the WebImageView wivPropItem, under a FilletLinearLayout root. inflate passes the
 * new root to bind. bind finds both children by id and builds the binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyViewItemCrossPkPropBinding implements ViewBinding {
    @NonNull
    private final FilletLinearLayout rootView;

    @NonNull
    public final TextView tvPropUnit;

    @NonNull
    public final WebImageView wivPropItem;

    /**
     * Called only from bind once both children were found, so neither field is null.
     */
    private XlvsHyViewItemCrossPkPropBinding(@NonNull FilletLinearLayout rootView, @NonNull TextView tvPropUnit,
            @NonNull WebImageView wivPropItem) {
        this.rootView = rootView;
        this.tvPropUnit = tvPropUnit;
        this.wivPropItem = wivPropItem;
    }

    /**
     * Returns the root typed as FilletLinearLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public FilletLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XlvsHyViewItemCrossPkPropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsHyViewItemCrossPkPropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here; the view is attached below on request, and bind
        // always gets the layout root.
        View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_item_cross_pk_prop, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FilletLinearLayout, because it is cast once both lookups succeed.
     */
    @NonNull
    public static XlvsHyViewItemCrossPkPropBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one leaves the block and is reported by name.
        int id;
        missingId: {
            // tvPropUnit is looked up first; if it is missing, wivPropItem is never tried, and the
            // error names tvPropUnit.
            id = RoomResources.id.tvPropUnit;
            TextView tvPropUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvPropUnit == null) {
                break missingId;
            }

            id = RoomResources.id.wivPropItem;
            WebImageView wivPropItem = ViewBindings.findChildViewById(rootView, id);
            if (wivPropItem == null) {
                break missingId;
            }

            return new XlvsHyViewItemCrossPkPropBinding((FilletLinearLayout) rootView, tvPropUnit, wivPropItem);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
