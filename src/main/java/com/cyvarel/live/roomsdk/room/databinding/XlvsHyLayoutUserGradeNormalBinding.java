/*
 * Holds typed references to the twenty child views of a layout: four ImageViews, twelve text views
 * of two custom types, and four FilletConstraintLayout containers. As in the three-item grade
 * binding, inflate adds the layout's views straight into the given parent, and bind then resolves
 * every child by id under that parent, which becomes the root. All fields are final and set once
 * by the private constructor, so references never change after a binding is built; a changed view
 * tree needs a new bind call.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.StrokeTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyLayoutUserGradeNormalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCharmIcon;

  @NonNull
  public final ImageView ivNobleIcon;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final ImageView ivWealthIcon;

  @NonNull
  public final FakeBoldTextView tvCharm;

  @NonNull
  public final StrokeTextView tvCharmClass;

  @NonNull
  public final FakeBoldTextView tvNoble;

  @NonNull
  public final StrokeTextView tvNobleClass;

  @NonNull
  public final FakeBoldTextView tvNobleNew;

  @NonNull
  public final FakeBoldTextView tvNoblePrivilegeTitle;

  @NonNull
  public final FakeBoldTextView tvVip;

  @NonNull
  public final StrokeTextView tvVipClass;

  @NonNull
  public final FakeBoldTextView tvVipNew;

  @NonNull
  public final FakeBoldTextView tvVipTitle;

  @NonNull
  public final FakeBoldTextView tvWealth;

  @NonNull
  public final StrokeTextView tvWealthClass;

  /**
   * The four containers are looked up last, after every icon and text view. findChildViewById
   * searches each child's whole subtree, so views nested inside these containers are still
   * reachable from the same root.
   */
  @NonNull
  public final FilletConstraintLayout userGradeItem1;

  @NonNull
  public final FilletConstraintLayout userGradeItem2;

  @NonNull
  public final FilletConstraintLayout userGradeItem3;

  @NonNull
  public final FilletConstraintLayout userGradeItem4;

  /**
   * Parameters arrive in exactly the order bind passes them. Many share a type (eight
   * FakeBoldTextView, four StrokeTextView, four ImageView, four FilletConstraintLayout), so
   * swapping two arguments of one type still compiles but would wire fields to the wrong views.
   */
  private XlvsHyLayoutUserGradeNormalBinding(@NonNull View rootView,
      @NonNull ImageView ivCharmIcon, @NonNull ImageView ivNobleIcon, @NonNull ImageView ivVipIcon,
      @NonNull ImageView ivWealthIcon, @NonNull FakeBoldTextView tvCharm,
      @NonNull StrokeTextView tvCharmClass, @NonNull FakeBoldTextView tvNoble,
      @NonNull StrokeTextView tvNobleClass, @NonNull FakeBoldTextView tvNobleNew,
      @NonNull FakeBoldTextView tvNoblePrivilegeTitle, @NonNull FakeBoldTextView tvVip,
      @NonNull StrokeTextView tvVipClass, @NonNull FakeBoldTextView tvVipNew,
      @NonNull FakeBoldTextView tvVipTitle, @NonNull FakeBoldTextView tvWealth,
      @NonNull StrokeTextView tvWealthClass, @NonNull FilletConstraintLayout userGradeItem1,
      @NonNull FilletConstraintLayout userGradeItem2, @NonNull FilletConstraintLayout userGradeItem3,
      @NonNull FilletConstraintLayout userGradeItem4) {
    this.rootView = rootView;
    this.ivCharmIcon = ivCharmIcon;
    this.ivNobleIcon = ivNobleIcon;
    this.ivVipIcon = ivVipIcon;
    this.ivWealthIcon = ivWealthIcon;
    this.tvCharm = tvCharm;
    this.tvCharmClass = tvCharmClass;
    this.tvNoble = tvNoble;
    this.tvNobleClass = tvNobleClass;
    this.tvNobleNew = tvNobleNew;
    this.tvNoblePrivilegeTitle = tvNoblePrivilegeTitle;
    this.tvVip = tvVip;
    this.tvVipClass = tvVipClass;
    this.tvVipNew = tvVipNew;
    this.tvVipTitle = tvVipTitle;
    this.tvWealth = tvWealth;
    this.tvWealthClass = tvWealthClass;
    this.userGradeItem1 = userGradeItem1;
    this.userGradeItem2 = userGradeItem2;
    this.userGradeItem3 = userGradeItem3;
    this.userGradeItem4 = userGradeItem4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLayoutUserGradeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check throws a NullPointerException naming parent before inflation, even
    // though the parameter is annotated non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the new views to parent rather than
    // returning a separate tree to add later.
    inflater.inflate(RoomResources.layout.xlvs_hy_layout_user_grade_normal, parent);
    // Binding from parent means getRoot returns the caller's own parent, not a view created by
    // this layout.
    return bind(parent);
  }

  @NonNull
  public static XlvsHyLayoutUserGradeNormalBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message.
    int id;
    // The search stops at the first missing view, and only that view is reported. Example: if the
    // first ten lookups succeed and tv_vip is absent, the block is left with id set to tv_vip, the
    // message names that resource, and the later ids are never checked.
    missingId: {
      // Lookups run in the constructor's parameter order. findChildViewById searches only below
      // rootView, so a matching id on rootView itself does not count as found.
      id = RoomResources.id.iv_charm_icon;
      ImageView ivCharmIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCharmIcon == null) {
        break missingId;
      }

      id = RoomResources.id.iv_noble_icon;
      ImageView ivNobleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNobleIcon == null) {
        break missingId;
      }

      id = RoomResources.id.iv_vip_icon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = RoomResources.id.iv_wealth_icon;
      ImageView ivWealthIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWealthIcon == null) {
        break missingId;
      }

      id = RoomResources.id.tv_charm;
      FakeBoldTextView tvCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvCharm == null) {
        break missingId;
      }

      id = RoomResources.id.tv_charm_class;
      StrokeTextView tvCharmClass = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmClass == null) {
        break missingId;
      }

      id = RoomResources.id.tv_noble;
      FakeBoldTextView tvNoble = ViewBindings.findChildViewById(rootView, id);
      if (tvNoble == null) {
        break missingId;
      }

      id = RoomResources.id.tv_noble_class;
      StrokeTextView tvNobleClass = ViewBindings.findChildViewById(rootView, id);
      if (tvNobleClass == null) {
        break missingId;
      }

      // This id is camelCase while most neighbors are snake_case. It must match the layout's id
      // exactly, as must tvNoblePrivilegeTitle, tvVipNew and tvVipTitle further down.
      id = RoomResources.id.tvNobleNew;
      FakeBoldTextView tvNobleNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNobleNew == null) {
        break missingId;
      }

      id = RoomResources.id.tvNoblePrivilegeTitle;
      FakeBoldTextView tvNoblePrivilegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoblePrivilegeTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tv_vip;
      FakeBoldTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = RoomResources.id.tv_vip_class;
      StrokeTextView tvVipClass = ViewBindings.findChildViewById(rootView, id);
      if (tvVipClass == null) {
        break missingId;
      }

      id = RoomResources.id.tvVipNew;
      FakeBoldTextView tvVipNew = ViewBindings.findChildViewById(rootView, id);
      if (tvVipNew == null) {
        break missingId;
      }

      id = RoomResources.id.tvVipTitle;
      FakeBoldTextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tv_wealth;
      FakeBoldTextView tvWealth = ViewBindings.findChildViewById(rootView, id);
      if (tvWealth == null) {
        break missingId;
      }

      id = RoomResources.id.tv_wealth_class;
      StrokeTextView tvWealthClass = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthClass == null) {
        break missingId;
      }

      id = RoomResources.id.user_grade_item1;
      FilletConstraintLayout userGradeItem1 = ViewBindings.findChildViewById(rootView, id);
      if (userGradeItem1 == null) {
        break missingId;
      }

      id = RoomResources.id.user_grade_item2;
      FilletConstraintLayout userGradeItem2 = ViewBindings.findChildViewById(rootView, id);
      if (userGradeItem2 == null) {
        break missingId;
      }

      id = RoomResources.id.user_grade_item3;
      FilletConstraintLayout userGradeItem3 = ViewBindings.findChildViewById(rootView, id);
      if (userGradeItem3 == null) {
        break missingId;
      }

      id = RoomResources.id.user_grade_item4;
      FilletConstraintLayout userGradeItem4 = ViewBindings.findChildViewById(rootView, id);
      if (userGradeItem4 == null) {
        break missingId;
      }

      // Reaching here means all twenty lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new XlvsHyLayoutUserGradeNormalBinding(rootView, ivCharmIcon, ivNobleIcon, ivVipIcon,
          ivWealthIcon, tvCharm, tvCharmClass, tvNoble, tvNobleClass, tvNobleNew,
          tvNoblePrivilegeTitle, tvVip, tvVipClass, tvVipNew, tvVipTitle, tvWealth, tvWealthClass,
          userGradeItem1, userGradeItem2, userGradeItem3, userGradeItem4);
    }
    // The String shares its name with the block label. Java keeps labels and variables in separate
    // namespaces, so they do not clash. getResourceName gives the full package:type/entry name of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
