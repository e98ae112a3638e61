/*
 * Gives typed access to four required children, three ImageView and one StrokeTextView, of a
 * ConstraintLayout-rooted layout. inflate builds the tree and defers to bind. bind checks each
 * child in order and throws a NullPointerException with the first missing resource name rather
 * than build an incomplete binding.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.StrokeTextView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsViewIntimacyMicLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivLineLeft;

  @NonNull
  public final ImageView ivLineRight;

  @NonNull
  public final StrokeTextView tvIntimacyName;

  /**
   * Private, so every instance comes from bind with all four children already confirmed non-null.
   */
  private XlvsViewIntimacyMicLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContent, @NonNull ImageView ivLineLeft,
      @NonNull ImageView ivLineRight, @NonNull StrokeTextView tvIntimacyName) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivLineLeft = ivLineLeft;
    this.ivLineRight = ivLineRight;
    this.tvIntimacyName = tvIntimacyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewIntimacyMicLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching. The caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewIntimacyMicLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's root, and parent, when
    // given, only provides layout parameters.
    View root = inflater.inflate(R_2.layout.xlvs_view_intimacy_mic_line, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewIntimacyMicLineBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still held in `id`.
    int id;
    missingId: {
      id = R_2.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R_2.id.iv_line_left;
      ImageView ivLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLineLeft == null) {
        break missingId;
      }

      id = R_2.id.iv_line_right;
      ImageView ivLineRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLineRight == null) {
        break missingId;
      }

      // This id constant is in camel case while the others use underscores. It is referenced
      // exactly as the resource declares it.
      id = R_2.id.tvIntimacyName;
      StrokeTextView tvIntimacyName = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacyName == null) {
        break missingId;
      }

      // The root cast runs after the four lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-id error.
      return new XlvsViewIntimacyMicLineBinding((ConstraintLayout) rootView, ivContent, ivLineLeft,
          ivLineRight, tvIntimacyName);
    }
    // Reached only after a break, with id still holding the first child that was not found. For
    // example, a missing iv_line_right is named after iv_content and iv_line_left pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
