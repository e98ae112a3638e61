/*
 * Binds the views of one inflated layout resource, rooted in a FrameLayout, to eleven typed final
 * fields. The two inflate overloads inflate that layout and pass its root to bind, while code that
 * already holds the root calls bind directly. bind looks up each child in a fixed order and builds
 * the binding only if all are present; otherwise it throws, naming the first id it could not find.
 * Several fields use project view classes, and their ids must resolve to those classes for the
 * lookups to succeed.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.ktv.view.CustomVolumeSeekBarView;
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch;

/**
 * Holds references only and sets no listeners or values, so all behaviour of these views is wired
 * by whoever owns the binding.
 */
public final class XlvsSheetKtvMusicEffectBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CustomVolumeSeekBarView changeToneView;

    @NonNull
    public final View dimView;

    @NonNull
    public final ImageView ivToneDown;

    @NonNull
    public final ImageView ivToneUp;

    @NonNull
    public final FilletLinearLayout layoutSheetDialog;

    @NonNull
    public final RecyclerView rvEffectList;

    @NonNull
    public final SeekBar seekBarMicVolume;

    @NonNull
    public final SeekBar seekBarMusicVolume;

    @NonNull
    public final AppSwitch switchEar;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is the only caller and passes only views it has already checked against null.
     */
    private XlvsSheetKtvMusicEffectBinding(@NonNull FrameLayout rootView,
            @NonNull CustomVolumeSeekBarView changeToneView, @NonNull View dimView, @NonNull ImageView ivToneDown,
            @NonNull ImageView ivToneUp, @NonNull FilletLinearLayout layoutSheetDialog,
            @NonNull RecyclerView rvEffectList, @NonNull SeekBar seekBarMicVolume, @NonNull SeekBar seekBarMusicVolume,
            @NonNull AppSwitch switchEar, @NonNull TextView tvReset, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.changeToneView = changeToneView;
        this.dimView = dimView;
        this.ivToneDown = ivToneDown;
        this.ivToneUp = ivToneUp;
        this.layoutSheetDialog = layoutSheetDialog;
        this.rvEffectList = rvEffectList;
        this.seekBarMicVolume = seekBarMicVolume;
        this.seekBarMusicVolume = seekBarMusicVolume;
        this.switchEar = switchEar;
        this.tvReset = tvReset;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XlvsSheetKtvMusicEffectBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching, so the caller must
        // add the returned root to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsSheetKtvMusicEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching keeps the layout's own root as the return
        // value, which bind requires, while still letting parent supply layout parameters.
        View root = inflater.inflate(RoomResources.layout.xlvs_sheet_ktv_music_effect, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsSheetKtvMusicEffectBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by resource name.
        int id;
        // A failed lookup breaks to the throw with id left at that view. For example, if dim_view
        // is missing, changeToneView has already been found and the nine lookups after dim_view
        // are skipped.
        missingId: {
            // This id is named changeToneView in camel case, unlike most ids here, and must match
            // the layout's id exactly.
            id = RoomResources.id.changeToneView;
            CustomVolumeSeekBarView changeToneView = ViewBindings.findChildViewById(rootView, id);
            if (changeToneView == null) {
                break missingId;
            }

            id = RoomResources.id.dim_view;
            View dimView = ViewBindings.findChildViewById(rootView, id);
            if (dimView == null) {
                break missingId;
            }

            id = RoomResources.id.iv_tone_down;
            ImageView ivToneDown = ViewBindings.findChildViewById(rootView, id);
            if (ivToneDown == null) {
                break missingId;
            }

            id = RoomResources.id.iv_tone_up;
            ImageView ivToneUp = ViewBindings.findChildViewById(rootView, id);
            if (ivToneUp == null) {
                break missingId;
            }

            id = RoomResources.id.layout_sheet_dialog;
            FilletLinearLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
            if (layoutSheetDialog == null) {
                break missingId;
            }

            id = RoomResources.id.rv_effect_list;
            RecyclerView rvEffectList = ViewBindings.findChildViewById(rootView, id);
            if (rvEffectList == null) {
                break missingId;
            }

            id = RoomResources.id.seek_bar_mic_volume;
            SeekBar seekBarMicVolume = ViewBindings.findChildViewById(rootView, id);
            if (seekBarMicVolume == null) {
                break missingId;
            }

            id = RoomResources.id.seek_bar_music_volume;
            SeekBar seekBarMusicVolume = ViewBindings.findChildViewById(rootView, id);
            if (seekBarMusicVolume == null) {
                break missingId;
            }

            // AppSwitch is a project class, and the lookup casts the found view to it, so a
            // different widget under switch_ear fails with ClassCastException.
            id = RoomResources.id.switch_ear;
            AppSwitch switchEar = ViewBindings.findChildViewById(rootView, id);
            if (switchEar == null) {
                break missingId;
            }

            id = RoomResources.id.tv_reset;
            TextView tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            // This looks up the id tvTitle, not tv_title as the other bindings do, so the field
            // name alone does not show which id the layout must declare.
            id = RoomResources.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eleven views were found; the root is cast to FrameLayout here.
            return new XlvsSheetKtvMusicEffectBinding((FrameLayout) rootView, changeToneView, dimView, ivToneDown,
                    ivToneUp, layoutSheetDialog, rvEffectList, seekBarMicVolume, seekBarMusicVolume, switchEar, tvReset,
                    tvTitle);
        }
        // Converts the failing id to its resource name for the message, so the exception reports
        // only the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
