/*
 * Inflates the xlvs_hy_view_item_room_cross_pk_ing_prop_guide layout and binds four children under
 * a plain ConstraintLayout root. The children are a FilletConstraintLayout, two TextViews and a
 * WebImageView. Either inflate overload ends in bind, which finds the children by id in field
 * order and passes them to the private constructor. The first child not found ends the search with
 * a NullPointerException naming its id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyViewItemRoomCrossPkIngPropGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FilletConstraintLayout fclPropIcon;

    @NonNull
    public final TextView tvBtnSend;

    @NonNull
    public final TextView tvPropDesc;

    @NonNull
    public final WebImageView wivPropIcon;

    /**
     * Called only from bind once all four children were found, so every field of a built binding
     * is non-null.
     */
    private XlvsHyViewItemRoomCrossPkIngPropGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull FilletConstraintLayout fclPropIcon, @NonNull TextView tvBtnSend, @NonNull TextView tvPropDesc,
            @NonNull WebImageView wivPropIcon) {
        this.rootView = rootView;
        this.fclPropIcon = fclPropIcon;
        this.tvBtnSend = tvBtnSend;
        this.tvPropDesc = tvPropDesc;
        this.wivPropIcon = wivPropIcon;
    }

    /**
     * Returns the root as ConstraintLayout; the FilletConstraintLayout type belongs to the
     * fclPropIcon child, not to the root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflater builds no LayoutParams for the root, so its layout_ attributes
     * go unused.
     */
    @NonNull
    public static XlvsHyViewItemRoomCrossPkIngPropGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsHyViewItemRoomCrossPkIngPropGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so LayoutParams come from it; attaching happens below, so bind gets
        // the layout root.
        View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_item_room_cross_pk_ing_prop_guide, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, as it is cast after the last lookup.
     */
    @NonNull
    public static XlvsHyViewItemRoomCrossPkIngPropGuideBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one leaves the block and is reported by name.
        int id;
        missingId: {
            // Order matters for the report: if tvPropDesc is absent, two lookups succeed,
            // wivPropIcon is skipped, and the exception names tvPropDesc.
            id = RoomResources.id.fclPropIcon;
            FilletConstraintLayout fclPropIcon = ViewBindings.findChildViewById(rootView, id);
            if (fclPropIcon == null) {
                break missingId;
            }

            id = RoomResources.id.tvBtnSend;
            TextView tvBtnSend = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnSend == null) {
                break missingId;
            }

            id = RoomResources.id.tvPropDesc;
            TextView tvPropDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPropDesc == null) {
                break missingId;
            }

            id = RoomResources.id.wivPropIcon;
            WebImageView wivPropIcon = ViewBindings.findChildViewById(rootView, id);
            if (wivPropIcon == null) {
                break missingId;
            }

            // Only reached with all four children present.
            return new XlvsHyViewItemRoomCrossPkIngPropGuideBinding((ConstraintLayout) rootView, fclPropIcon, tvBtnSend,
                    tvPropDesc, wivPropIcon);
        }
        // The message carries the resource name of the one id that failed, not every missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
