/*
 * Binds the item_user_add_tag_empty layout, whose root is itself the only bound view, a
 * FilletTextView. bind makes no child lookups: it checks the root for null, casts it, and stores
 * the same object both as the root and as fllEmply.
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

public final class ItemUserAddTagEmptyBinding implements ViewBinding {
  @NonNull
  private final FilletTextView rootView;

  /**
   * Always the same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final FilletTextView fllEmply;

  private ItemUserAddTagEmptyBinding(@NonNull FilletTextView rootView,
      @NonNull FilletTextView fllEmply) {
    this.rootView = rootView;
    this.fllEmply = fllEmply;
  }

  @Override
  @NonNull
  public FilletTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAddTagEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into LayoutParams
    // and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAddTagEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_add_tag_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAddTagEmptyBinding bind(@NonNull View rootView) {
    // Throws with the message rootView rather than a missing-view message, because no ID is looked
    // up here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    FilletTextView fllEmply = (FilletTextView) rootView;

    return new ItemUserAddTagEmptyBinding((FilletTextView) rootView, fllEmply);
  }
}
