/*
 * Binds the views of the Ludo game microphone layout to typed fields. inflate loads the layout
 * resource, optionally adds it to a parent, and hands the root to bind. bind looks up each
 * required child by ID and builds the binding through the private constructor. A binding exists
 * only once all twenty-two child lookups have succeeded; otherwise bind throws and names the first
 * ID it could not find. The fields are final and set once, so callers read views straight from the
 * binding instead of calling findViewById.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneView;

public final class XlvsLayoutMicrophoneGameLudoBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot and kept private so callers reach it
     * through that method.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnExit;

    @NonNull
    public final Button btnPrepare;

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final Button btnShare;

    @NonNull
    public final FilletConstraintLayout clMode;

    @NonNull
    public final FilletConstraintLayout contentPrepare;

    @NonNull
    public final FilletLinearLayout contentRun;

    @NonNull
    public final FilletConstraintLayout contentRunBar;

    @NonNull
    public final ImageView ivGameOver;

    @NonNull
    public final ImageView ivGameSetting;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivModeSetting;

    @NonNull
    public final ImageView ivPrepareSetting;

    @NonNull
    public final LinearLayout layoutMicLine1;

    @NonNull
    public final LinearLayout llPrepare;

    @NonNull
    public final MicrophoneView microphoneHost;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final FilletTextView tvModeCenter;

    @NonNull
    public final FilletTextView tvModeLeft;

    @NonNull
    public final FilletTextView tvModeRight;

    @NonNull
    public final FilletTextView tvModeTitle;

    @NonNull
    public final FilletTextView tvModel;

    /**
     * Refers to the very same ConstraintLayout object as rootView, because bind passes the cast
     * root for both; being public, the root can also be read as a field.
     */
    @NonNull
    public final ConstraintLayout aaa;

    /**
     * Private so that instances come only from bind, which ensures every argument is a non-null
     * view found in the layout. The argument order here must match the call in bind, where aaa
     * comes second, right after the root.
     */
    private XlvsLayoutMicrophoneGameLudoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout aaa, @NonNull Button btnExit,
            @NonNull Button btnPrepare, @NonNull Button btnRetry, @NonNull Button btnShare,
            @NonNull FilletConstraintLayout clMode, @NonNull FilletConstraintLayout contentPrepare,
            @NonNull FilletLinearLayout contentRun,
            @NonNull FilletConstraintLayout contentRunBar, @NonNull ImageView ivGameOver,
            @NonNull ImageView ivGameSetting, @NonNull ImageView ivLogo,
            @NonNull ImageView ivModeSetting, @NonNull ImageView ivPrepareSetting,
            @NonNull LinearLayout layoutMicLine1, @NonNull LinearLayout llPrepare,
            @NonNull MicrophoneView microphoneHost, @NonNull TextView tvError,
            @NonNull FilletTextView tvModeCenter, @NonNull FilletTextView tvModeLeft,
            @NonNull FilletTextView tvModeRight, @NonNull FilletTextView tvModeTitle,
            @NonNull FilletTextView tvModel) {
        this.rootView = rootView;
        this.aaa = aaa;
        this.btnExit = btnExit;
        this.btnPrepare = btnPrepare;
        this.btnRetry = btnRetry;
        this.btnShare = btnShare;
        this.clMode = clMode;
        this.contentPrepare = contentPrepare;
        this.contentRun = contentRun;
        this.contentRunBar = contentRunBar;
        this.ivGameOver = ivGameOver;
        this.ivGameSetting = ivGameSetting;
        this.ivLogo = ivLogo;
        this.ivModeSetting = ivModeSetting;
        this.ivPrepareSetting = ivPrepareSetting;
        this.layoutMicLine1 = layoutMicLine1;
        this.llPrepare = llPrepare;
        this.microphoneHost = microphoneHost;
        this.tvError = tvError;
        this.tvModeCenter = tvModeCenter;
        this.tvModeLeft = tvModeLeft;
        this.tvModeRight = tvModeRight;
        this.tvModeTitle = tvModeTitle;
        this.tvModel = tvModel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view passed to bind; with the one-argument inflate this view is not attached
        // anywhere until the caller adds it.
        return rootView;
    }

    @NonNull
    public static XlvsLayoutMicrophoneGameLudoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container and the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsLayoutMicrophoneGameLudoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that inflate returns the layout's own root rather
        // than the parent; the parent, when given, only supplies the layout params for that root.
        View root = inflater.inflate(RoomResources.layout.xlvs_layout_microphone_game_ludo, parent, false);
        // Attaching is done by hand afterwards, so when attachToParent is true the parent must be
        // non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding always runs on the layout root, so the lookups search only this layout and not
        // the rest of the parent's children.
        return bind(root);
    }

    @NonNull
    public static XlvsLayoutMicrophoneGameLudoBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; when a lookup fails, the break leaves the block
        // with this still set to that ID, and the error message reports it.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return and falling
        // through to the throw below; the return is reached only when every lookup succeeds.
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException rather than with the missing-view error.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = RoomResources.id.btn_exit;
            // findChildViewById searches the views under rootView and returns null when none has
            // the ID. Its result is cast to the declared type at assignment, so a view of another
            // class under this ID fails with ClassCastException here.
            Button btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }

            id = RoomResources.id.btn_prepare;
            Button btnPrepare = ViewBindings.findChildViewById(rootView, id);
            if (btnPrepare == null) {
                break missingId;
            }

            id = RoomResources.id.btn_retry;
            Button btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = RoomResources.id.btn_share;
            Button btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = RoomResources.id.cl_mode;
            FilletConstraintLayout clMode = ViewBindings.findChildViewById(rootView, id);
            if (clMode == null) {
                break missingId;
            }

            id = RoomResources.id.content_prepare;
            FilletConstraintLayout contentPrepare = ViewBindings.findChildViewById(rootView, id);
            if (contentPrepare == null) {
                break missingId;
            }

            id = RoomResources.id.content_run;
            FilletLinearLayout contentRun = ViewBindings.findChildViewById(rootView, id);
            if (contentRun == null) {
                break missingId;
            }

            id = RoomResources.id.content_run_bar;
            FilletConstraintLayout contentRunBar = ViewBindings.findChildViewById(rootView, id);
            if (contentRunBar == null) {
                break missingId;
            }

            id = RoomResources.id.iv_game_over;
            ImageView ivGameOver = ViewBindings.findChildViewById(rootView, id);
            if (ivGameOver == null) {
                break missingId;
            }

            id = RoomResources.id.iv_game_setting;
            ImageView ivGameSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivGameSetting == null) {
                break missingId;
            }

            id = RoomResources.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = RoomResources.id.iv_mode_setting;
            ImageView ivModeSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivModeSetting == null) {
                break missingId;
            }

            id = RoomResources.id.iv_prepare_setting;
            ImageView ivPrepareSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivPrepareSetting == null) {
                break missingId;
            }

            // Lookups run in the order written, so if several views are missing the error names
            // only the first one reached; for example, btn_exit is reported before
            // layout_mic_line_1.
            id = RoomResources.id.layout_mic_line_1;
            LinearLayout layoutMicLine1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutMicLine1 == null) {
                break missingId;
            }

            id = RoomResources.id.ll_prepare;
            LinearLayout llPrepare = ViewBindings.findChildViewById(rootView, id);
            if (llPrepare == null) {
                break missingId;
            }

            id = RoomResources.id.microphone_host;
            MicrophoneView microphoneHost = ViewBindings.findChildViewById(rootView, id);
            if (microphoneHost == null) {
                break missingId;
            }

            id = RoomResources.id.tv_error;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = RoomResources.id.tv_mode_center;
            FilletTextView tvModeCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvModeCenter == null) {
                break missingId;
            }

            id = RoomResources.id.tv_mode_left;
            FilletTextView tvModeLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvModeLeft == null) {
                break missingId;
            }

            id = RoomResources.id.tv_mode_right;
            FilletTextView tvModeRight = ViewBindings.findChildViewById(rootView, id);
            if (tvModeRight == null) {
                break missingId;
            }

            id = RoomResources.id.tv_mode_title;
            FilletTextView tvModeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvModeTitle == null) {
                break missingId;
            }

            id = RoomResources.id.tv_model;
            FilletTextView tvModel = ViewBindings.findChildViewById(rootView, id);
            if (tvModel == null) {
                break missingId;
            }

            // The root goes in twice, once as rootView and once as rootLayout for aaa, and both
            // arguments are the same object.
            return new XlvsLayoutMicrophoneGameLudoBinding((ConstraintLayout) rootView,
                    rootLayout, btnExit,
                    btnPrepare, btnRetry,
                    btnShare, clMode,
                    contentPrepare, contentRun,
                    contentRunBar, ivGameOver,
                    ivGameSetting, ivLogo,
                    ivModeSetting, ivPrepareSetting,
                    layoutMicLine1, llPrepare,
                    microphoneHost, tvError,
                    tvModeCenter, tvModeLeft,
                    tvModeRight, tvModeTitle,
                    tvModel);
        }
        // Reached only after a break, when id holds the failed lookup's ID; getResourceName turns
        // it into the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning a partly filled binding means no caller ever sees a
        // null view field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
