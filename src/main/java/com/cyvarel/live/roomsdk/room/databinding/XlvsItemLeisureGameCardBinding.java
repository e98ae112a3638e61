/*
 * Binds the leisure game card item layout to a holder for its ConstraintLayout root and six
 * children: a FrameLayout, four TextViews and a FilletWebImageView. inflate creates the tree and
 * delegates to bind. bind looks up each child id and fails fast with a NullPointerException naming
 * the first one it cannot find.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemLeisureGameCardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flIconBg;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvGameLabel;
    @NonNull
    public final TextView tvIconLabel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final FilletWebImageView wivCover;

    /**
     * Fields are set once here and never reassigned, so a binding always points at the views found
     * during bind.
     */
    private XlvsItemLeisureGameCardBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flIconBg, @NonNull TextView tvDesc, @NonNull TextView tvGameLabel, @NonNull TextView tvIconLabel, @NonNull TextView tvName, @NonNull FilletWebImageView wivCover) {
        this.rootView = rootView;
        this.flIconBg = flIconBg;
        this.tvDesc = tvDesc;
        this.tvGameLabel = tvGameLabel;
        this.tvIconLabel = tvIconLabel;
        this.tvName = tvName;
        this.wivCover = wivCover;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static XlvsItemLeisureGameCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsItemLeisureGameCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached even when a parent is given; the parent only shapes layout
        // params until addView runs.
        View root = inflater.inflate(RoomResources.layout.xlvs_item_leisure_game_card, parent, false);
        // When this is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsItemLeisureGameCardBinding bind(@NonNull View rootView) {
        // The lookup chain nests one check per view, in the order fl_icon_bg, tv_desc,
        // tv_game_label, tv_icon_label, tv_name, wiv_cover. If tv_icon_label is missing, control
        // skips the remaining checks and reaches the throw with id still set to tv_icon_label.
        int id = RoomResources.id.fl_icon_bg;
        FrameLayout flIconBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flIconBg != null) {
            id = RoomResources.id.tv_desc;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc != null) {
                id = RoomResources.id.tv_game_label;
                TextView tvGameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvGameLabel != null) {
                    id = RoomResources.id.tv_icon_label;
                    TextView tvIconLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvIconLabel != null) {
                        id = RoomResources.id.tv_name;
                        TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvName != null) {
                            id = RoomResources.id.wiv_cover;
                            // The result is cast to FilletWebImageView, so the view with this id
                            // must be that class or a subclass of it.
                            FilletWebImageView wivCover = (FilletWebImageView) ViewBindings.findChildViewById(rootView, id);
                            if (wivCover != null) {
                                return new XlvsItemLeisureGameCardBinding((ConstraintLayout) rootView, flIconBg, tvDesc, tvGameLabel, tvIconLabel, tvName, wivCover);
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a failed lookup; getResourceName gives the readable name of the missing
        // id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        throw nullPointerException;
    }
}
