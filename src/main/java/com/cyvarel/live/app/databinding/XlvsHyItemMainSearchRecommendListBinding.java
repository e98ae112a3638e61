/*
 * Binds one row of the search recommendation list: ivRoomIcon, tvRoomName, tvRoomTag, the Lottie
 * view ivLottieTag and a plain View named line, all inside a ConstraintLayout root. The inflate
 * overloads create the row and call bind, which checks five children in a fixed order. bind throws
 * on the first missing one, naming it by resource name. The root is exposed twice, through getRoot
 * and through the clRoot field.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;

public final class XlvsHyItemMainSearchRecommendListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private root; bind fills it from the root view itself rather than by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final SafeLottieAnimationView ivLottieTag;

  @NonNull
  public final ShapeableImageView ivRoomIcon;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvRoomName;

  @NonNull
  public final TextView tvRoomTag;

  private XlvsHyItemMainSearchRecommendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull SafeLottieAnimationView ivLottieTag,
      @NonNull ShapeableImageView ivRoomIcon, @NonNull View line,
      @NonNull AppCompatTextView tvRoomName, @NonNull TextView tvRoomTag) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivLottieTag = ivLottieTag;
    this.ivRoomIcon = ivRoomIcon;
    this.line = line;
    this.tvRoomName = tvRoomName;
    this.tvRoomTag = tvRoomTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemMainSearchRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemMainSearchRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout parameters only; the optional attach below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.xlvs_hy_item_main_search_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemMainSearchRecommendListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view exception; since clRoot comes from the
      // root, it can never be reported missing.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_lottie_tag;
      SafeLottieAnimationView ivLottieTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLottieTag == null) {
        break missingId;
      }

      id = R.id.iv_room_icon;
      ShapeableImageView ivRoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      AppCompatTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_tag;
      TextView tvRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTag == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is passed as both rootView and
      // clRoot.
      return new XlvsHyItemMainSearchRecommendListBinding((ConstraintLayout) rootView, clRoot,
          ivLottieTag, ivRoomIcon, line, tvRoomName, tvRoomTag);
    }
    // Names the first absent child in lookup order; if both iv_room_icon and tv_room_name are
    // missing, only iv_room_icon is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
