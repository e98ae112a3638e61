/*
 * Binds the views of the xlvs_hy_view_ktv_status_singing layout to typed fields, so callers reach
 * each child without calling findViewById themselves. Both inflate overloads read the layout and
 * pass the root to bind. bind looks up all twenty children in a fixed order, and it calls the
 * private constructor only after every one of them is found. The result holds final, non-null
 * references, and getRoot returns the CardView at the top of the layout. If a child is missing,
 * binding stops with a NullPointerException that names the first absent ID.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.NoPaddingTextView;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.ktv.view.HyPitchView;
import com.cyvarel.live.roomsdk.room.biz.ktv.view.KtvPitchDecoView;
import com.cyvarel.live.roomsdk.room.infra.widget.MarqueeTextView;

import io.agora.lyrics_view.LrcView;

/**
 * Instances come only from bind, because the constructor is private. Holding an instance therefore
 * means every lookup succeeded.
 */
public final class XlvsHyViewKtvStatusSingingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. getRoot narrows the ViewBinding return type to
   * CardView, so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field below is assigned once in the constructor from a lookup in bind, so none is
   * null on a returned instance. The declaration order matches the lookup order in bind.
   */
  @NonNull
  public final ImageView ivJoinChorus;

  @NonNull
  public final ImageView ivNextSong;

  @NonNull
  public final ImageView ivSoundEffect;

  @NonNull
  public final ImageView ivToggleOriginal;

  @NonNull
  public final KtvPitchDecoView ktvPitchDecoView;

  /**
   * line1 through line4 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final SafeLottieAnimationView lottieAnimIng;

  /**
   * LrcView comes from the io.agora.lyrics_view package, not from this module's widgets. The
   * layout must declare that exact class or a subclass for the lookup in bind to type-check at
   * runtime.
   */
  @NonNull
  public final LrcView lrcView;

  @NonNull
  public final HyPitchView pitchView;

  @NonNull
  public final ProgressBar progressMusic;

  @NonNull
  public final TextView tvLyricStatusTip;

  @NonNull
  public final TextView tvNotSupportPitch;

  @NonNull
  public final NoPaddingTextView tvScore;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvSkipPrelude;

  @NonNull
  public final MarqueeTextView tvSongInfo;

  @NonNull
  public final View viewPitchBg;

  /**
   * Takes the root and children that bind has already checked for null. It does no lookups or
   * checks of its own.
   */
  private XlvsHyViewKtvStatusSingingBinding(@NonNull CardView rootView,
      @NonNull ImageView ivJoinChorus, @NonNull ImageView ivNextSong,
      @NonNull ImageView ivSoundEffect, @NonNull ImageView ivToggleOriginal,
      @NonNull KtvPitchDecoView ktvPitchDecoView, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull SafeLottieAnimationView lottieAnimIng,
      @NonNull LrcView lrcView, @NonNull HyPitchView pitchView, @NonNull ProgressBar progressMusic,
      @NonNull TextView tvLyricStatusTip, @NonNull TextView tvNotSupportPitch,
      @NonNull NoPaddingTextView tvScore, @NonNull TextView tvScoreTitle,
      @NonNull TextView tvSkipPrelude, @NonNull MarqueeTextView tvSongInfo,
      @NonNull View viewPitchBg) {
    this.rootView = rootView;
    this.ivJoinChorus = ivJoinChorus;
    this.ivNextSong = ivNextSong;
    this.ivSoundEffect = ivSoundEffect;
    this.ivToggleOriginal = ivToggleOriginal;
    this.ktvPitchDecoView = ktvPitchDecoView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.lottieAnimIng = lottieAnimIng;
    this.lrcView = lrcView;
    this.pitchView = pitchView;
    this.progressMusic = progressMusic;
    this.tvLyricStatusTip = tvLyricStatusTip;
    this.tvNotSupportPitch = tvNotSupportPitch;
    this.tvScore = tvScore;
    this.tvScoreTitle = tvScoreTitle;
    this.tvSkipPrelude = tvSkipPrelude;
    this.tvSongInfo = tvSongInfo;
    this.viewPitchBg = viewPitchBg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same view object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static XlvsHyViewKtvStatusSingingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false. The root gets no LayoutParams from a
    // parent and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewKtvStatusSingingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // while still returning the inflated root. With true it would return parent instead, and bind
    // would search under the wrong view.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_ktv_status_singing, parent, false);
    // attachToParent true requires a non-null parent, because parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so the root is already a child of parent by the time bind
    // checks for missing views.
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewKtvStatusSingingBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its ID.
    int id;
    // The labeled block sends every failed lookup to the same error path below. id is overwritten
    // before each lookup, so after a break it still holds the ID that was just searched for.
    missingId: {
      id = RoomResources.id.iv_join_chorus;
      // findChildViewById searches only beneath rootView, not rootView itself. Its generic result
      // is cast to the variable's type at this assignment, so a view with this ID but another
      // class throws ClassCastException rather than breaking out.
      ImageView ivJoinChorus = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinChorus == null) {
        break missingId;
      }

      id = RoomResources.id.iv_next_song;
      ImageView ivNextSong = ViewBindings.findChildViewById(rootView, id);
      if (ivNextSong == null) {
        break missingId;
      }

      id = RoomResources.id.iv_sound_effect;
      ImageView ivSoundEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundEffect == null) {
        break missingId;
      }

      id = RoomResources.id.iv_toggle_original;
      ImageView ivToggleOriginal = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleOriginal == null) {
        break missingId;
      }

      id = RoomResources.id.ktvPitchDecoView;
      KtvPitchDecoView ktvPitchDecoView = ViewBindings.findChildViewById(rootView, id);
      if (ktvPitchDecoView == null) {
        break missingId;
      }

      // Example: if every view through ktvPitchDecoView is found but line_1 is absent, the break
      // leaves id equal to RoomResources.id.line_1. The thrown message then ends with that
      // resource's name.
      id = RoomResources.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = RoomResources.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = RoomResources.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = RoomResources.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = RoomResources.id.lottie_anim_ing;
      SafeLottieAnimationView lottieAnimIng = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimIng == null) {
        break missingId;
      }

      id = RoomResources.id.lrcView;
      LrcView lrcView = ViewBindings.findChildViewById(rootView, id);
      if (lrcView == null) {
        break missingId;
      }

      id = RoomResources.id.pitchView;
      HyPitchView pitchView = ViewBindings.findChildViewById(rootView, id);
      if (pitchView == null) {
        break missingId;
      }

      id = RoomResources.id.progress_music;
      ProgressBar progressMusic = ViewBindings.findChildViewById(rootView, id);
      if (progressMusic == null) {
        break missingId;
      }

      id = RoomResources.id.tv_lyric_status_tip;
      TextView tvLyricStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLyricStatusTip == null) {
        break missingId;
      }

      id = RoomResources.id.tv_not_support_pitch;
      TextView tvNotSupportPitch = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSupportPitch == null) {
        break missingId;
      }

      id = RoomResources.id.tv_score;
      NoPaddingTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = RoomResources.id.tv_score_title;
      TextView tvScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tv_skip_prelude;
      TextView tvSkipPrelude = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipPrelude == null) {
        break missingId;
      }

      id = RoomResources.id.tv_song_info;
      MarqueeTextView tvSongInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSongInfo == null) {
        break missingId;
      }

      id = RoomResources.id.view_pitch_bg;
      View viewPitchBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPitchBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView. Any other root type throws
      // ClassCastException here, even when all twenty children were found.
      return new XlvsHyViewKtvStatusSingingBinding((CardView) rootView, ivJoinChorus, ivNextSong,
          ivSoundEffect, ivToggleOriginal, ktvPitchDecoView, line1, line2, line3, line4,
          lottieAnimIng, lrcView, pitchView, progressMusic, tvLyricStatusTip, tvNotSupportPitch,
          tvScore, tvScoreTitle, tvSkipPrelude, tvSongInfo, viewPitchBg);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name, so
    // the message shows a readable ID rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, which is what lets its return value carry
    // @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
