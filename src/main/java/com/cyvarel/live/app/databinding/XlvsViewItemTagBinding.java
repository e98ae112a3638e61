/*
 * Binds the xlvs_view_item_tag layout, whose root is itself the only bound view, a FilletTextView.
 * bind does no child lookup: it casts the given view and stores it twice, once as the root and
 * once as tvTag, so both fields refer to the same object.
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

public final class XlvsViewItemTagBinding implements ViewBinding {
  @NonNull
  private final FilletTextView rootView;

  @NonNull
  public final FilletTextView tvTag;

  private XlvsViewItemTagBinding(@NonNull FilletTextView rootView, @NonNull FilletTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FilletTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tag view is created detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the tag view itself rather than the parent.
    View root = inflater.inflate(R.layout.xlvs_view_item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewItemTagBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, and casting null would succeed, so without this check a
    // binding with null fields could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FilletTextView; any other view type makes this cast throw
    // ClassCastException.
    FilletTextView tvTag = (FilletTextView) rootView;

    return new XlvsViewItemTagBinding((FilletTextView) rootView, tvTag);
  }
}
