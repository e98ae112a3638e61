/*
 * Binds the xlvs_hy_fragment_spy_result_1 layout to nine typed child views. These include two
 * SpyResultGroupView instances, a CardView container, an inner ConstraintLayout, and close, result
 * and play-again views. Both inflate overloads funnel into bind, which checks each id in order and
 * calls the private constructor only after every lookup has succeeded. The root returned by
 * getRoot is itself a ConstraintLayout, separate from the layoutGroup found beneath it.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.spy.view.SpyResultGroupView;

public final class XlvsHyFragmentSpyResult1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivResult;

  /**
   * Declared as View rather than ImageView, so any view class carrying iv_result_bg satisfies
   * bind.
   */
  @NonNull
  public final View ivResultBg;

  @NonNull
  public final CardView layoutContainer;

  /**
   * A ConstraintLayout found below the root, distinct from the root ConstraintLayout returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutGroup;

  /**
   * bind only checks that layout_group_1 resolves to a SpyResultGroupView; it does not configure
   * the view.
   */
  @NonNull
  public final SpyResultGroupView layoutGroup1;

  @NonNull
  public final SpyResultGroupView layoutGroup2;

  @NonNull
  public final TextView tvPlayAgain;

  @NonNull
  public final View viewLine;

  private XlvsHyFragmentSpyResult1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivResult, @NonNull View ivResultBg,
      @NonNull CardView layoutContainer, @NonNull ConstraintLayout layoutGroup,
      @NonNull SpyResultGroupView layoutGroup1, @NonNull SpyResultGroupView layoutGroup2,
      @NonNull TextView tvPlayAgain, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivResult = ivResult;
    this.ivResultBg = ivResultBg;
    this.layoutContainer = layoutContainer;
    this.layoutGroup = layoutGroup;
    this.layoutGroup1 = layoutGroup1;
    this.layoutGroup2 = layoutGroup2;
    this.tvPlayAgain = tvPlayAgain;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyFragmentSpyResult1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentSpyResult1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; attaching below needs a
    // non-null parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_fragment_spy_result_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentSpyResult1Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Nine checks run in field order, and the first missing id is the one reported; a missing
    // layout_group_1 hides any later missing tv_play_again.
    missingId: {
      id = RoomResources.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = RoomResources.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = RoomResources.id.iv_result_bg;
      View ivResultBg = ViewBindings.findChildViewById(rootView, id);
      if (ivResultBg == null) {
        break missingId;
      }

      id = RoomResources.id.layout_container;
      CardView layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = RoomResources.id.layout_group;
      ConstraintLayout layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = RoomResources.id.layout_group_1;
      // The two group views share a type but have separate ids, so swapping those ids in the
      // layout would swap what each field refers to without any error.
      SpyResultGroupView layoutGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup1 == null) {
        break missingId;
      }

      id = RoomResources.id.layout_group_2;
      SpyResultGroupView layoutGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup2 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_play_again;
      TextView tvPlayAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAgain == null) {
        break missingId;
      }

      id = RoomResources.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast runs last and throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new XlvsHyFragmentSpyResult1Binding((ConstraintLayout) rootView, ivClose, ivResult,
          ivResultBg, layoutContainer, layoutGroup, layoutGroup1, layoutGroup2, tvPlayAgain,
          viewLine);
    }
    // The failing id is resolved to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
