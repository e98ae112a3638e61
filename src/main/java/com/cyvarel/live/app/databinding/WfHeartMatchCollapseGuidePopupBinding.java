/*
 * Binds the popup layout to typed fields: the root ConstraintLayout, an arrow ImageView and a
 * guide TextView. inflate builds the view tree and hands it to bind. bind casts the root, then
 * looks up each child by id in a fixed order and builds the binding only when all are found. A
 * missing child makes bind throw NullPointerException naming that id.
 */
package com.cyvarel.live.app.databinding;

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

import com.cyvarel.live.app.R;

public final class WfHeartMatchCollapseGuidePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under its own public name.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvHeartMatchGuide;

  private WfHeartMatchCollapseGuidePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivArrow,
      @NonNull TextView tvHeartMatchGuide) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivArrow = ivArrow;
    this.tvHeartMatchGuide = tvHeartMatchGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfHeartMatchCollapseGuidePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfHeartMatchCollapseGuidePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wf_heart_match_collapse_guide_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfHeartMatchCollapseGuidePopupBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before missing children are checked.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    // Each failed lookup breaks out of this block with id still holding the id just searched. For
    // example, if iv_arrow is found but tv_heart_match_guide is not, the message names
    // tv_heart_match_guide.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_heart_match_guide;
      TextView tvHeartMatchGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartMatchGuide == null) {
        break missingId;
      }

      return new WfHeartMatchCollapseGuidePopupBinding((ConstraintLayout) rootView, clRoot, ivArrow,
          tvHeartMatchGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
