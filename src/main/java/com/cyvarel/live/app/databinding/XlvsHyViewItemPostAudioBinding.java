/*
 * Binds the post audio item layout, giving typed access to a left ConstraintLayout, close and play
 * ImageViews, a SafeLottieAnimationView and a time TextView. inflate inflates the layout and calls
 * bind, which resolves the five children in order and throws naming the first one missing. The
 * ConstraintLayout root is kept privately for getRoot.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;

public final class XlvsHyViewItemPostAudioBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it by casting the root it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLeftView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SafeLottieAnimationView lottiePlaying;

  @NonNull
  public final TextView tvTime;

  /**
   * Private. Only bind calls it, once all five views are known to be non-null.
   */
  private XlvsHyViewItemPostAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLeftView, @NonNull ImageView ivClose, @NonNull ImageView ivPlay,
      @NonNull SafeLottieAnimationView lottiePlaying, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clLeftView = clLeftView;
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
    this.lottiePlaying = lottiePlaying;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewItemPostAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root stays detached until a caller adds getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewItemPostAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind gets the item root rather than the parent that
    // inflate would return if it attached.
    View root = inflater.inflate(R.layout.xlvs_hy_view_item_post_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewItemPostAudioBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.cl_left_view;
      ConstraintLayout clLeftView = ViewBindings.findChildViewById(rootView, id);
      if (clLeftView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.lottie_playing;
      SafeLottieAnimationView lottiePlaying = ViewBindings.findChildViewById(rootView, id);
      if (lottiePlaying == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new XlvsHyViewItemPostAudioBinding((ConstraintLayout) rootView, clLeftView, ivClose,
          ivPlay, lottiePlaying, tvTime);
    }
    // For example, with iv_play missing but cl_left_view and iv_close present, id stays at
    // iv_play, and lottie_playing and tv_time are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
