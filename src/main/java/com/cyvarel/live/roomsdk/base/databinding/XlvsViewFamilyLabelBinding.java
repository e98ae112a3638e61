/*
 * Holds typed references to five child views of the xlvs_view_family_label layout: a nested
 * ConstraintLayout, three WebImageViews and a TextView. inflate builds the root, adds it to a
 * parent only if asked, and passes it to bind. bind looks up each child by ID and fails on the
 * first one that is missing. The root must be a ConstraintLayout, because bind casts it.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsViewFamilyLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final WebImageView ivLevel;

  @NonNull
  public final WebImageView ivRank;

  @NonNull
  public final WebImageView ivTail;

  @NonNull
  public final TextView tvContent;

  private XlvsViewFamilyLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull WebImageView ivLevel,
      @NonNull WebImageView ivRank, @NonNull WebImageView ivTail, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivLevel = ivLevel;
    this.ivRank = ivRank;
    this.ivTail = ivTail;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewFamilyLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root is detached and the caller must add it to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewFamilyLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_view_family_label, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewFamilyLabelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // The id variable tracks the lookup in progress. If cl_content is found but iv_level is not,
    // the break leaves id at iv_level and the message names that view.
    missingId: {
      id = R_2.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R_2.id.iv_level;
      WebImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R_2.id.iv_rank;
      WebImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R_2.id.iv_tail;
      WebImageView ivTail = ViewBindings.findChildViewById(rootView, id);
      if (ivTail == null) {
        break missingId;
      }

      id = R_2.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new XlvsViewFamilyLabelBinding((ConstraintLayout) rootView, clContent, ivLevel, ivRank,
          ivTail, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
