/*
 * Binds a ConstraintLayout root to nineteen typed fields: text and image views, three IntimacyView
 * instances, a UserIDView, a nested ConstraintLayout and four ViewStubs. Both inflate overloads
 * route through bind, which looks up each child by id in field order. bind throws a
 * NullPointerException naming the first child that is absent. The stubs are bound in their
 * uninflated state, so any content they later inflate is not held by this binding.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.intimacy.IntimacyView;
import com.cyvarel.live.roomsdk.common.biz.pretty.UserIDView;

public final class XlvsHyFragmentAboutMeBinding implements ViewBinding {
  /**
   * Returned by getRoot. No public field shares it, since every one of the nineteen fields is
   * found by lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIntimacy;

  @NonNull
  public final IntimacyView intimacyCenter;

  @NonNull
  public final IntimacyView intimacyLeft;

  @NonNull
  public final IntimacyView intimacyRight;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBirthday;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final ImageView ivIntimacyNum;

  @NonNull
  public final ImageView ivSign;

  /**
   * Holds the stub object itself, as do the other three stub fields. ViewStub.inflate replaces the
   * stub in its parent with the inflated layout and returns that layout. A second inflate on the
   * same stub throws IllegalStateException, so the returned view, not this field, leads to the
   * inflated content.
   */
  @NonNull
  public final ViewStub stubGradeInfo;

  @NonNull
  public final ViewStub stubRelationInfo;

  @NonNull
  public final ViewStub stubUserCars;

  @NonNull
  public final ViewStub stubUserTags;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthday;

  /**
   * Typed as UserIDView, unlike the TextView fields around it. A plain TextView under R.id.tvId
   * makes bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final UserIDView tvId;

  @NonNull
  public final TextView tvIntimacyNum;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUserinfoTitle;

  private XlvsHyFragmentAboutMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIntimacy, @NonNull IntimacyView intimacyCenter,
      @NonNull IntimacyView intimacyLeft, @NonNull IntimacyView intimacyRight,
      @NonNull ImageView ivAddress, @NonNull ImageView ivBirthday, @NonNull ImageView ivId,
      @NonNull ImageView ivIntimacyNum, @NonNull ImageView ivSign,
      @NonNull ViewStub stubGradeInfo, @NonNull ViewStub stubRelationInfo,
      @NonNull ViewStub stubUserCars, @NonNull ViewStub stubUserTags, @NonNull TextView tvAddress,
      @NonNull TextView tvBirthday, @NonNull UserIDView tvId, @NonNull TextView tvIntimacyNum,
      @NonNull TextView tvSign, @NonNull TextView tvUserinfoTitle) {
    this.rootView = rootView;
    this.clIntimacy = clIntimacy;
    this.intimacyCenter = intimacyCenter;
    this.intimacyLeft = intimacyLeft;
    this.intimacyRight = intimacyRight;
    this.ivAddress = ivAddress;
    this.ivBirthday = ivBirthday;
    this.ivId = ivId;
    this.ivIntimacyNum = ivIntimacyNum;
    this.ivSign = ivSign;
    this.stubGradeInfo = stubGradeInfo;
    this.stubRelationInfo = stubRelationInfo;
    this.stubUserCars = stubUserCars;
    this.stubUserTags = stubUserTags;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvId = tvId;
    this.tvIntimacyNum = tvIntimacyNum;
    this.tvSign = tvSign;
    this.tvUserinfoTitle = tvUserinfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyFragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The attach is the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xlvs_hy_fragment_about_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentAboutMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break below leaves this block with id set to the failed lookup, so control falls to
    // the throw after it.
    missingId: {
      // The resource is cl_intimacy while the field is clIntimacy. A failure message uses the
      // resource name, ending in id/cl_intimacy.
      id = R.id.cl_intimacy;
      ConstraintLayout clIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (clIntimacy == null) {
        break missingId;
      }

      id = R.id.intimacyCenter;
      IntimacyView intimacyCenter = ViewBindings.findChildViewById(rootView, id);
      if (intimacyCenter == null) {
        break missingId;
      }

      id = R.id.intimacyLeft;
      IntimacyView intimacyLeft = ViewBindings.findChildViewById(rootView, id);
      if (intimacyLeft == null) {
        break missingId;
      }

      id = R.id.intimacyRight;
      IntimacyView intimacyRight = ViewBindings.findChildViewById(rootView, id);
      if (intimacyRight == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivBirthday;
      ImageView ivBirthday = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthday == null) {
        break missingId;
      }

      id = R.id.ivId;
      ImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
        break missingId;
      }

      id = R.id.ivIntimacyNum;
      ImageView ivIntimacyNum = ViewBindings.findChildViewById(rootView, id);
      if (ivIntimacyNum == null) {
        break missingId;
      }

      id = R.id.ivSign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      // bind has to run while the stubs are still in the view tree. An inflated stub is removed
      // from its parent, so this lookup would no longer return it.
      id = R.id.stubGradeInfo;
      ViewStub stubGradeInfo = ViewBindings.findChildViewById(rootView, id);
      if (stubGradeInfo == null) {
        break missingId;
      }

      id = R.id.stubRelationInfo;
      ViewStub stubRelationInfo = ViewBindings.findChildViewById(rootView, id);
      if (stubRelationInfo == null) {
        break missingId;
      }

      id = R.id.stubUserCars;
      ViewStub stubUserCars = ViewBindings.findChildViewById(rootView, id);
      if (stubUserCars == null) {
        break missingId;
      }

      id = R.id.stubUserTags;
      ViewStub stubUserTags = ViewBindings.findChildViewById(rootView, id);
      if (stubUserTags == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvId;
      UserIDView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvIntimacyNum;
      TextView tvIntimacyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacyNum == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvUserinfoTitle;
      TextView tvUserinfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserinfoTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The root is cast to ConstraintLayout
      // here, so a root of another type throws ClassCastException only once every child has been
      // found.
      return new XlvsHyFragmentAboutMeBinding((ConstraintLayout) rootView, clIntimacy,
          intimacyCenter, intimacyLeft, intimacyRight, ivAddress, ivBirthday, ivId, ivIntimacyNum,
          ivSign, stubGradeInfo, stubRelationInfo, stubUserCars, stubUserTags, tvAddress,
          tvBirthday, tvId, tvIntimacyNum, tvSign, tvUserinfoTitle);
    }
    // Worked case: if tvSign is absent while every earlier view exists, id was last set to
    // R.id.tvSign and the break skips the return. The message is then the fixed prefix followed by
    // the package-qualified name ending in id/tvSign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
