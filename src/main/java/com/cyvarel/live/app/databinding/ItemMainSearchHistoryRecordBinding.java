/*
 * Binds the search-history record item, a FrameLayout root holding a single FilletTextView tag.
 * inflate builds the view from its layout and hands it to bind, which looks up the tag by id and
 * throws NullPointerException naming the id if it is missing.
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

public final class ItemMainSearchHistoryRecordBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FilletTextView tvHistoryTag;

  private ItemMainSearchHistoryRecordBinding(FrameLayout rootView, FilletTextView tvHistoryTag) {
    this.rootView = rootView;
    this.tvHistoryTag = tvHistoryTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainSearchHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainSearchHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the check below does, so attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_main_search_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainSearchHistoryRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvHistoryTag;
      FilletTextView tvHistoryTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout, even when the
      // tag view was found.
      return new ItemMainSearchHistoryRecordBinding((FrameLayout) rootView, tvHistoryTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
