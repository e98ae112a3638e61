/*
 * Binds the view_avatar_ext layout, exposing a plain ImageView and an AvatarView under a
 * ConstraintLayout root. Callers either inflate through one of the overloads or call bind on an
 * existing root. Both paths end in bind, which requires both children and casts the root only
 * after they are found.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.AvatarView;

public final class ViewAvatarExtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView wivExtAvatarExt;

  @NonNull
  public final AvatarView wivExtCover;

  private ViewAvatarExtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView wivExtAvatarExt, @NonNull AvatarView wivExtCover) {
    this.rootView = rootView;
    this.wivExtAvatarExt = wivExtAvatarExt;
    this.wivExtCover = wivExtCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarExtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvatarExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view manually means the method returns a
    // binding rooted at the new view whether or not it was attached.
    View root = inflater.inflate(R.layout.view_avatar_ext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarExtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Both lookups write id before searching, so after a break id names the missing child. For
    // example, with the ImageView present and the AvatarView absent, the message names
    // wiv_ext_cover.
    missingId: {
      id = R.id.wiv_ext_avatar_ext;
      ImageView wivExtAvatarExt = ViewBindings.findChildViewById(rootView, id);
      if (wivExtAvatarExt == null) {
        break missingId;
      }

      id = R.id.wiv_ext_cover;
      AvatarView wivExtCover = ViewBindings.findChildViewById(rootView, id);
      if (wivExtCover == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after both lookups, so a root of the wrong type surfaces
      // as ClassCastException rather than the missing-view message.
      return new ViewAvatarExtBinding((ConstraintLayout) rootView, wivExtAvatarExt, wivExtCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
