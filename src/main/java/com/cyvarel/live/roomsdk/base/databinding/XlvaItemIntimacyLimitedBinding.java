/*
 * Exposes eight required children of one layout as typed final fields, with the ConstraintLayout
 * root stored privately and also published as vlContent. inflate builds the tree detached,
 * optionally adds it to a parent, and hands it to bind. bind resolves each child in a fixed order
 * and is the only path to the private constructor, so no binding exists with a child missing.
 * Instances hold nothing but these references.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.biz.widget.intimacy.IntimacyLimitedView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvaItemIntimacyLimitedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilletConstraintLayout clTime;

  @NonNull
  public final FilletConstraintLayout clToSee;

  @NonNull
  public final IntimacyLimitedView limited;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvEfficient;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final FilletTextView tvSee;

  @NonNull
  public final FilletTextView tvTotop;

  @NonNull
  public final ConstraintLayout vlContent;

  /**
   * Only assigns; it checks nothing itself and relies on bind having found every view first.
   */
  private XlvaItemIntimacyLimitedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilletConstraintLayout clTime, @NonNull FilletConstraintLayout clToSee,
      @NonNull IntimacyLimitedView limited, @NonNull Space space,
      @NonNull TextView tvEfficient, @NonNull TextView tvFrom, @NonNull FilletTextView tvSee,
      @NonNull FilletTextView tvTotop, @NonNull ConstraintLayout vlContent) {
    this.rootView = rootView;
    this.clTime = clTime;
    this.clToSee = clToSee;
    this.limited = limited;
    this.space = space;
    this.tvEfficient = tvEfficient;
    this.tvFrom = tvFrom;
    this.tvSee = tvSee;
    this.tvTotop = tvTotop;
    this.vlContent = vlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object that vlContent holds, returned with its ConstraintLayout type.
    return rootView;
  }

  @NonNull
  public static XlvaItemIntimacyLimitedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvaItemIntimacyLimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; the parent, when given, only shapes layout
    // params, and attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R_2.layout.xlva_item_intimacy_limited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvaItemIntimacyLimitedBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing child can be reported after the block.
    int id;
    // Order is cl_time, cl_to_see, limited, space, tv_efficient, tv_from, tv_see, tv_totop; with
    // both space and tv_from absent, the error names space, because the block is left at the first
    // miss.
    missingId: {
      id = R_2.id.cl_time;
      // The declared variable type fixes what each lookup must return, so a view carrying this id
      // but of another class fails with ClassCastException rather than the missing-view error.
      FilletConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R_2.id.cl_to_see;
      FilletConstraintLayout clToSee = ViewBindings.findChildViewById(rootView, id);
      if (clToSee == null) {
        break missingId;
      }

      id = R_2.id.limited;
      IntimacyLimitedView limited = ViewBindings.findChildViewById(rootView, id);
      if (limited == null) {
        break missingId;
      }

      id = R_2.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R_2.id.tv_efficient;
      TextView tvEfficient = ViewBindings.findChildViewById(rootView, id);
      if (tvEfficient == null) {
        break missingId;
      }

      id = R_2.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R_2.id.tv_see;
      FilletTextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R_2.id.tv_totop;
      FilletTextView tvTotop = ViewBindings.findChildViewById(rootView, id);
      if (tvTotop == null) {
        break missingId;
      }

      // No lookup for the root; it is reused as vlContent, and the cast fails with
      // ClassCastException for any other root class.
      ConstraintLayout vlContent = (ConstraintLayout) rootView;

      return new XlvaItemIntimacyLimitedBinding((ConstraintLayout) rootView, clTime, clToSee,
          limited, space, tvEfficient, tvFrom, tvSee, tvTotop, vlContent);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
