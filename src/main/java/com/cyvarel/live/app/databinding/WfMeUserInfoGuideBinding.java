/*
 * Binds a guide overlay layout rooted at a FrameLayout to typed fields, plus the root under a
 * second name. The fields are a guide button, a background image, a sound icon, a text background
 * image, a content ConstraintLayout and a guide TextView. inflate creates the tree and hands it to
 * bind, which resolves each child by id in a fixed order and builds the binding only when all six
 * are found. The first missing id is reported in a NullPointerException, so no half-filled binding
 * is returned.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class WfMeUserInfoGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FilletTextView ftvGuideButton;

  @NonNull
  public final ImageView ivGuideBackGround;

  @NonNull
  public final ImageView ivVoiceCardGuideSound;

  @NonNull
  public final FilletImageView ivVoiceCardTextBackGround;

  /**
   * Holds the root FrameLayout itself, the same object as rootView.
   */
  @NonNull
  public final FrameLayout layoutGuideContainer;

  @NonNull
  public final ConstraintLayout layoutGuideContent;

  @NonNull
  public final TextView tvGuideText;

  private WfMeUserInfoGuideBinding(@NonNull FrameLayout rootView,
      @NonNull FilletTextView ftvGuideButton, @NonNull ImageView ivGuideBackGround,
      @NonNull ImageView ivVoiceCardGuideSound,
      @NonNull FilletImageView ivVoiceCardTextBackGround,
      @NonNull FrameLayout layoutGuideContainer, @NonNull ConstraintLayout layoutGuideContent,
      @NonNull TextView tvGuideText) {
    this.rootView = rootView;
    this.ftvGuideButton = ftvGuideButton;
    this.ivGuideBackGround = ivGuideBackGround;
    this.ivVoiceCardGuideSound = ivVoiceCardGuideSound;
    this.ivVoiceCardTextBackGround = ivVoiceCardTextBackGround;
    this.layoutGuideContainer = layoutGuideContainer;
    this.layoutGuideContent = layoutGuideContent;
    this.tvGuideText = tvGuideText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfMeUserInfoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfMeUserInfoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still uses parent for layout params. A true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.wf_me_user_info_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfMeUserInfoGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries out the id that failed. For example, with the
    // button and background found but iv_voice_card_guide_sound absent, the later three lookups
    // never run and that id is named.
    missingId: {
      id = R.id.ftv_guide_button;
      FilletTextView ftvGuideButton = ViewBindings.findChildViewById(rootView, id);
      if (ftvGuideButton == null) {
        break missingId;
      }

      id = R.id.iv_guide_back_ground;
      ImageView ivGuideBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideBackGround == null) {
        break missingId;
      }

      id = R.id.iv_voice_card_guide_sound;
      ImageView ivVoiceCardGuideSound = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceCardGuideSound == null) {
        break missingId;
      }

      id = R.id.iv_voice_card_text_back_ground;
      FilletImageView ivVoiceCardTextBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceCardTextBackGround == null) {
        break missingId;
      }

      // The root is cast, not searched, since findChildViewById only scans descendants. This cast
      // sits after four successful lookups, so a missing earlier child is reported before a
      // non-FrameLayout root fails with ClassCastException.
      FrameLayout layoutGuideContainer = (FrameLayout) rootView;

      id = R.id.layout_guide_content;
      ConstraintLayout layoutGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuideContent == null) {
        break missingId;
      }

      id = R.id.tv_guide_text;
      TextView tvGuideText = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideText == null) {
        break missingId;
      }

      return new WfMeUserInfoGuideBinding((FrameLayout) rootView, ftvGuideButton, ivGuideBackGround,
          ivVoiceCardGuideSound, ivVoiceCardTextBackGround, layoutGuideContainer,
          layoutGuideContent, tvGuideText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
