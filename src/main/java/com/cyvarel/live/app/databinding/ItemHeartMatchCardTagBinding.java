/*
 * Wraps the tag item layout, whose root view is itself the tag text view, in a binding. Both
 * inflate overloads inflate without attaching and delegate to bind. bind needs no child lookup
 * because the only exposed view is the root.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class ItemHeartMatchCardTagBinding implements ViewBinding {
  @NonNull
  private final FilletTextView rootView;

  @NonNull
  public final FilletTextView tvTag;

  private ItemHeartMatchCardTagBinding(@NonNull FilletTextView rootView,
      @NonNull FilletTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FilletTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartMatchCardTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartMatchCardTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_heart_match_card_tag, parent, false);
    // parent must be non-null here, since addView is called on it whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartMatchCardTagBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". Without this check, casting null would
    // succeed and produce a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTag and the root are the same object, so changes through either reference affect one view.
    // The cast throws ClassCastException if the root is not a FilletTextView.
    FilletTextView tvTag = (FilletTextView) rootView;

    return new ItemHeartMatchCardTagBinding((FilletTextView) rootView, tvTag);
  }
}
