/*
 * Binds the user-grade item layout by inflating it straight into a required parent, which then
 * serves as the binding's root. bind looks up four required children in a fixed order and throws,
 * naming the first one missing, if any lookup fails.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.StrokeTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyItemUserGradeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FilletImageView ivBgTab;

  @NonNull
  public final ImageView ivMedalIcon;

  @NonNull
  public final FakeBoldTextView tvMedal;

  @NonNull
  public final StrokeTextView tvMedalClass;

  private XlvsHyItemUserGradeBinding(@NonNull View rootView, @NonNull FilletImageView ivBgTab,
      @NonNull ImageView ivMedalIcon, @NonNull FakeBoldTextView tvMedal,
      @NonNull StrokeTextView tvMedalClass) {
    this.rootView = rootView;
    this.ivBgTab = ivBgTab;
    this.ivMedalIcon = ivMedalIcon;
    this.tvMedal = tvMedal;
    this.tvMedalClass = tvMedalClass;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemUserGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A parent is mandatory because the content is inflated into it and the parent itself becomes
    // the root; there is no detached overload.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate with a non-null root attaches the inflated content to parent.
    inflater.inflate(RoomResources.layout.xlvs_hy_item_user_grade, parent);
    return bind(parent);
  }

  @NonNull
  public static XlvsHyItemUserGradeBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the first missing view can be reported by name.
    int id;
    missingId: {
      id = RoomResources.id.iv_bg_tab;
      // Lookups run in the order iv_bg_tab, iv_medal_icon, tv_medal, tv_medal_class. If the first
      // two are found and tv_medal is not, id holds tv_medal at the break and only that name is
      // reported.
      FilletImageView ivBgTab = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTab == null) {
        break missingId;
      }

      id = RoomResources.id.iv_medal_icon;
      ImageView ivMedalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalIcon == null) {
        break missingId;
      }

      id = RoomResources.id.tv_medal;
      FakeBoldTextView tvMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMedal == null) {
        break missingId;
      }

      id = RoomResources.id.tv_medal_class;
      StrokeTextView tvMedalClass = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalClass == null) {
        break missingId;
      }

      // No cast is applied because the root is typed as plain View, so getRoot returns whatever
      // container was bound.
      return new XlvsHyItemUserGradeBinding(rootView, ivBgTab, ivMedalIcon, tvMedal, tvMedalClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
