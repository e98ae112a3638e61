/*
 * Holds typed references to the progress HUD layout, whose FrameLayout root is exposed both
 * through getRoot and as the viewProgressHub field. bind finds three children below the root,
 * fl_progress, image_progress and text_progress, then casts the root itself rather than searching
 * for it. The inflate overloads build the tree and delegate to bind, and a missing child ID ends
 * in a NullPointerException that names it.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;

public final class LayoutSdProgressHudBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FilletLinearLayout flProgress;

  @NonNull
  public final AppCompatImageView imageProgress;

  @NonNull
  public final FakeBoldTextView textProgress;

  /**
   * Always the same object as rootView and the result of getRoot, since bind passes the one cast
   * root for both.
   */
  @NonNull
  public final FrameLayout viewProgressHub;

  private LayoutSdProgressHudBinding(@NonNull FrameLayout rootView,
      @NonNull FilletLinearLayout flProgress, @NonNull AppCompatImageView imageProgress,
      @NonNull FakeBoldTextView textProgress, @NonNull FrameLayout viewProgressHub) {
    this.rootView = rootView;
    this.flProgress = flProgress;
    this.imageProgress = imageProgress;
    this.textProgress = textProgress;
    this.viewProgressHub = viewProgressHub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSdProgressHudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSdProgressHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; a true attachToParent needs
    // a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_sd_progress_hud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSdProgressHudBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.fl_progress;
      FilletLinearLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.image_progress;
      AppCompatImageView imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      id = R.id.text_progress;
      FakeBoldTextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      // findChildViewById never matches the root, so the root is cast here; a root that is not a
      // FrameLayout throws ClassCastException after the three children are found.
      FrameLayout viewProgressHub = (FrameLayout) rootView;

      return new LayoutSdProgressHudBinding((FrameLayout) rootView, flProgress, imageProgress,
          textProgress, viewProgressHub);
    }
    // id holds the first ID not found, for example image_progress if both it and text_progress are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
