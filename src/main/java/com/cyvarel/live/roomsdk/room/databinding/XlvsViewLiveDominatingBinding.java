/*
 * Holds typed references to the views of a layout whose root is a ConstraintLayout. Both inflate
 * overloads end in bind, and callers may also call bind on an existing root. bind resolves each
 * child by ID and passes them to the private constructor. After that the binding only exposes the
 * views found at bind time and never looks them up again.
 */
package com.cyvarel.live.roomsdk.room.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsViewLiveDominatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgDominating;

  /**
   * This is the same object as the root, not a child: bind casts rootView instead of searching, so
   * changing dominatingOwner's layout params or visibility affects the whole layout.
   */
  @NonNull
  public final ConstraintLayout dominatingOwner;

  @NonNull
  public final ShapeableImageView fivAvatar;

  @NonNull
  public final FilletImageView fivAvatarFrame;

  @NonNull
  public final ImageView ivAnnualDominating;

  @NonNull
  public final FilletTextView tvDanmuDominatingScreen;

  @NonNull
  public final TextView tvUserName;

  private XlvsViewLiveDominatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgDominating, @NonNull ConstraintLayout dominatingOwner,
      @NonNull ShapeableImageView fivAvatar, @NonNull FilletImageView fivAvatarFrame,
      @NonNull ImageView ivAnnualDominating, @NonNull FilletTextView tvDanmuDominatingScreen,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.bgDominating = bgDominating;
    this.dominatingOwner = dominatingOwner;
    this.fivAvatar = fivAvatar;
    this.fivAvatarFrame = fivAvatarFrame;
    this.ivAnnualDominating = ivAnnualDominating;
    this.tvDanmuDominatingScreen = tvDanmuDominatingScreen;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewLiveDominatingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveDominatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params; attaching
    // happens via addView below, which lets bind receive the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R_2.layout.xlvs_view_live_dominating, parent, false);
    // When attachToParent is true, parent must not be null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveDominatingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R_2.id.bgDominating;
      ImageView bgDominating = ViewBindings.findChildViewById(rootView, id);
      if (bgDominating == null) {
        break missingId;
      }

      // No lookup here; the cast requires the inflated root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown before the remaining lookups.
      ConstraintLayout dominatingOwner = (ConstraintLayout) rootView;

      id = R_2.id.fivAvatar;
      ShapeableImageView fivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fivAvatar == null) {
        break missingId;
      }

      id = R_2.id.fivAvatarFrame;
      FilletImageView fivAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (fivAvatarFrame == null) {
        break missingId;
      }

      id = R_2.id.ivAnnualDominating;
      ImageView ivAnnualDominating = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnualDominating == null) {
        break missingId;
      }

      id = R_2.id.tvDanmuDominatingScreen;
      FilletTextView tvDanmuDominatingScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmuDominatingScreen == null) {
        break missingId;
      }

      id = R_2.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new XlvsViewLiveDominatingBinding((ConstraintLayout) rootView, bgDominating,
          dominatingOwner, fivAvatar, fivAvatarFrame, ivAnnualDominating, tvDanmuDominatingScreen,
          tvUserName);
    }
    // Reached only through a break, so id holds the lookup that failed; for example, if fivAvatar
    // is absent, id is R_2.id.fivAvatar and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
