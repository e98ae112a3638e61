/*
 * Wraps the view tree of the xlvs_sheet_live_music_list layout in one object that holds typed
 * references to its FrameLayout root and seventeen child views. Both inflate overloads create the
 * tree and pass it to bind. bind finds every child by id, checks each for null, and only then
 * calls the private constructor, so a returned binding never holds a null reference. Callers read
 * the public final fields directly. Nothing in the class changes after construction, and no
 * lookups happen after bind returns.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.R;
import com.cyvarel.live.roomsdk.room.infra.widget.AmplifyTouchSeekBarLayout;

public final class XlvsSheetLiveMusicListBinding implements ViewBinding {
    /**
     * Root of the inflated layout: the same object handed to bind and cast to FrameLayout there.
     * It is kept private and exposed through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field below is assigned once in the constructor from the child that bind found
     * under the matching R.id, so each is non-null and always refers to the same view.
     */
    @NonNull
    public final View dimView;

    @NonNull
    public final ImageView ivChange;

    @NonNull
    public final ImageView ivMusic;

    /**
     * Typed as RtlImageView rather than ImageView, so the layout must use that class for iv_next;
     * otherwise the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RtlImageView ivNext;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final RtlImageView ivPre;

    @NonNull
    public final FilletLinearLayout layoutSheetDialog;

    @NonNull
    public final LinearLayout llMusicEmpty;

    @NonNull
    public final LinearLayout llMusicList;

    @NonNull
    public final AppCompatSeekBar playSeekBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AmplifyTouchSeekBarLayout rlPlayseekbarParent;

    @NonNull
    public final AmplifyTouchSeekBarLayout rlSeekbarParent;

    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final TextView tvBeginTime;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final FilletTextView tvUploadMusic;

    /**
     * Private, so an instance can only come from bind or the inflate overloads that call it.
     * Arguments are stored as given with no further checks, because bind has already rejected
     * nulls.
     */
    private XlvsSheetLiveMusicListBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
            @NonNull ImageView ivChange, @NonNull ImageView ivMusic, @NonNull RtlImageView ivNext,
            @NonNull ImageView ivPlay, @NonNull RtlImageView ivPre,
            @NonNull FilletLinearLayout layoutSheetDialog, @NonNull LinearLayout llMusicEmpty,
            @NonNull LinearLayout llMusicList, @NonNull AppCompatSeekBar playSeekBar,
            @NonNull RecyclerView recyclerView, @NonNull AmplifyTouchSeekBarLayout rlPlayseekbarParent,
            @NonNull AmplifyTouchSeekBarLayout rlSeekbarParent, @NonNull AppCompatSeekBar seekBar,
            @NonNull TextView tvBeginTime, @NonNull TextView tvDuration,
            @NonNull FilletTextView tvUploadMusic) {
        this.rootView = rootView;
        this.dimView = dimView;
        this.ivChange = ivChange;
        this.ivMusic = ivMusic;
        this.ivNext = ivNext;
        this.ivPlay = ivPlay;
        this.ivPre = ivPre;
        this.layoutSheetDialog = layoutSheetDialog;
        this.llMusicEmpty = llMusicEmpty;
        this.llMusicList = llMusicList;
        this.playSeekBar = playSeekBar;
        this.recyclerView = recyclerView;
        this.rlPlayseekbarParent = rlPlayseekbarParent;
        this.rlSeekbarParent = rlSeekbarParent;
        this.seekBar = seekBar;
        this.tvBeginTime = tvBeginTime;
        this.tvDuration = tvDuration;
        this.tvUploadMusic = tvUploadMusic;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XlvsSheetLiveMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and is not attached;
        // the caller adds it wherever needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsSheetLiveMusicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params for the root. Attaching is
        // deferred here (false) and done by hand below.
        View root = inflater.inflate(R.layout.xlvs_sheet_live_music_list, parent, false);
        // Precondition: a true attachToParent needs a non-null parent, because addView is called
        // on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is absent the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public static XlvsSheetLiveMusicListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // Lookups run in this fixed order, so when several ids are absent the error names the
            // earliest one. For example, with both iv_play and seekBar absent it reports iv_play.
            id = R.id.dim_view;
            // Declared as plain View, so a view of any class with this id is accepted.
            View dimView = ViewBindings.findChildViewById(rootView, id);
            if (dimView == null) {
                break missingId;
            }

            id = R.id.iv_change;
            // findChildViewById is generic, so the cast happens on assignment. A view with this id
            // that is not an ImageView throws ClassCastException instead of taking the
            // missing-view path.
            ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
            if (ivChange == null) {
                break missingId;
            }

            id = R.id.iv_music;
            ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
            if (ivMusic == null) {
                break missingId;
            }

            id = R.id.iv_next;
            RtlImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_pre;
            RtlImageView ivPre = ViewBindings.findChildViewById(rootView, id);
            if (ivPre == null) {
                break missingId;
            }

            id = R.id.layout_sheet_dialog;
            FilletLinearLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
            if (layoutSheetDialog == null) {
                break missingId;
            }

            id = R.id.ll_music_empty;
            LinearLayout llMusicEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llMusicEmpty == null) {
                break missingId;
            }

            id = R.id.ll_music_list;
            LinearLayout llMusicList = ViewBindings.findChildViewById(rootView, id);
            if (llMusicList == null) {
                break missingId;
            }

            id = R.id.playSeekBar;
            AppCompatSeekBar playSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (playSeekBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_playseekbar_parent;
            AmplifyTouchSeekBarLayout rlPlayseekbarParent = ViewBindings.findChildViewById(rootView, id);
            if (rlPlayseekbarParent == null) {
                break missingId;
            }

            id = R.id.rl_seekbar_parent;
            AmplifyTouchSeekBarLayout rlSeekbarParent = ViewBindings.findChildViewById(rootView, id);
            if (rlSeekbarParent == null) {
                break missingId;
            }

            id = R.id.seekBar;
            AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tvBeginTime;
            TextView tvBeginTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBeginTime == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_upload_music;
            FilletTextView tvUploadMusic = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadMusic == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed. The FrameLayout cast still throws
            // ClassCastException if the passed root is another class, even when every child was
            // found.
            return new XlvsSheetLiveMusicListBinding((FrameLayout) rootView, dimView, ivChange,
                    ivMusic, ivNext, ivPlay, ivPre, layoutSheetDialog, llMusicEmpty, llMusicList,
                    playSeekBar, recyclerView, rlPlayseekbarParent, rlSeekbarParent, seekBar,
                    tvBeginTime, tvDuration, tvUploadMusic);
        }
        // Reached only through break, with id holding the first absent child. getResourceName
        // turns it into a package:id/entry string; for example, it ends in id/dim_view when that
        // child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate get either a
        // complete binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
