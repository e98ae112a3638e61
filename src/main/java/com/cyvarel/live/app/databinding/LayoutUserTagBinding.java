/*
 * Binds layout_user_tag to five typed children under a ConstraintLayout root: a LinearLayout, a
 * FilletConstraintLayout and three text views. Callers either inflate through one of the overloads
 * or call bind on a tree they already have. bind checks the ids in a fixed order, and the first
 * absent one decides the exception text. The fields are final and filled once, so each keeps
 * pointing at the view found at bind time.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;

public final class LayoutUserTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout tagContent;

  @NonNull
  public final FilletConstraintLayout tagEmpty;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvGoAdd;

  @NonNull
  public final TextView tvPersonalLabel;

  private LayoutUserTagBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout tagContent,
      @NonNull FilletConstraintLayout tagEmpty, @NonNull TextView tvEmptyTitle,
      @NonNull TextView tvGoAdd, @NonNull TextView tvPersonalLabel) {
    this.rootView = rootView;
    this.tagContent = tagContent;
    this.tagEmpty = tagEmpty;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvGoAdd = tvGoAdd;
    this.tvPersonalLabel = tvPersonalLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_width and layout_height from XML are not turned into params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value instead of the parent. bind needs
    // that, because it casts this root to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_user_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order: tag_content, tag_empty, tv_empty_title, tv_go_add,
      // tv_personal_label. When several ids are missing, only the earliest in that order is
      // reported.
      id = R.id.tag_content;
      LinearLayout tagContent = ViewBindings.findChildViewById(rootView, id);
      if (tagContent == null) {
        break missingId;
      }

      id = R.id.tag_empty;
      FilletConstraintLayout tagEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tagEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_add;
      TextView tvGoAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAdd == null) {
        break missingId;
      }

      id = R.id.tv_personal_label;
      TextView tvPersonalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; FilletConstraintLayout children are typed separately
      // by their own lookups.
      return new LayoutUserTagBinding((ConstraintLayout) rootView, tagContent, tagEmpty,
          tvEmptyTitle, tvGoAdd, tvPersonalLabel);
    }
    // The thrown type is NullPointerException, not a resource exception, so code that handles a
    // broken layout has to catch that type. The message carries the full resource name of the id
    // left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
