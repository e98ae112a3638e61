/*
 * Binds the center volume setting sheet, a LinearLayout root holding a SeekBar and a percent
 * TextView. inflate loads the layout and calls bind, which casts the root and looks up both
 * children by ID. A missing child makes bind throw NullPointerException with that ID's resource
 * name; otherwise the root is stored both as getRoot's result and as layoutSheetDialog.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHySheetCenterVolumeSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by ID; bind passes the root itself, so this equals getRoot().
     */
    @NonNull
    public final LinearLayout layoutSheetDialog;

    @NonNull
    public final SeekBar seekVolume;

    @NonNull
    public final TextView tvVolumePercent;

    /**
     * Called only by bind after both lookups succeeded.
     */
    private XlvsHySheetCenterVolumeSettingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutSheetDialog, @NonNull SeekBar seekVolume,
            @NonNull TextView tvVolumePercent) {
        this.rootView = rootView;
        this.layoutSheetDialog = layoutSheetDialog;
        this.seekVolume = seekVolume;
        this.tvVolumePercent = tvVolumePercent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XlvsHySheetCenterVolumeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsHySheetCenterVolumeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout root as the return value, so the cast in bind sees the
        // LinearLayout rather than parent.
        View root = inflater.inflate(RoomResources.layout.xlvs_hy_sheet_center_volume_setting, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsHySheetCenterVolumeSettingBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing breaks out with its ID.
        int id;
        missingId: {
            // Throws ClassCastException before any lookup if the root is not a LinearLayout.
            LinearLayout rootLayout = (LinearLayout) rootView;
            id = RoomResources.id.seekVolume;
            // Searched among descendants of the root; if seekVolume and tvVolumePercent are both
            // missing, only seekVolume is reported.
            SeekBar seekVolume = ViewBindings.findChildViewById(rootView, id);
            if (seekVolume == null) {
                break missingId;
            }

            id = RoomResources.id.tvVolumePercent;
            TextView tvVolumePercent = ViewBindings.findChildViewById(rootView, id);
            if (tvVolumePercent == null) {
                break missingId;
            }

            // rootLayout fills both rootView and layoutSheetDialog.
            return new XlvsHySheetCenterVolumeSettingBinding(rootLayout, rootLayout, seekVolume,
                    tvVolumePercent);
        }
        // Maps the failing int ID to its full resource name for the error text.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
