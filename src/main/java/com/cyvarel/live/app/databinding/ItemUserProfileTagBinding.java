/*
 * Inflates or wraps the item_user_profile_tag layout and exposes its FrameLayout root and one
 * FilletTextView found by ID. The inflate overloads build the tree and pass it to bind, which
 * throws if that text view is not found.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class ItemUserProfileTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FilletTextView tvProfileTag;

  private ItemUserProfileTagBinding(@NonNull FrameLayout rootView,
      @NonNull FilletTextView tvProfileTag) {
    this.rootView = rootView;
    this.tvProfileTag = tvProfileTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserProfileTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserProfileTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a non-null parent still gives
    // it layout params.
    View root = inflater.inflate(R.layout.item_user_profile_tag, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserProfileTagBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Only one lookup runs, so a failure here always reports tv_profile_tag.
    missingId: {
      id = R.id.tv_profile_tag;
      FilletTextView tvProfileTag = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTag == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, otherwise ClassCastException.
      return new ItemUserProfileTagBinding((FrameLayout) rootView, tvProfileTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
