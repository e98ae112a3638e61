/*
 * Binds a FrameLayout root to four required children found by id: two ImageViews, a UserAvatarView
 * and a FilletTextView. Inflate creates the tree from the layout and optionally attaches it before
 * calling bind. Bind checks each child in order, so a layout lacking any of them fails at bind
 * time with the missing id's name instead of later at use.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyWebMinimizeFloatingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both close images are separate required views; bind throws if either one is absent.
   */
  @NonNull
  public final ImageView ivCloseLeft;

  @NonNull
  public final ImageView ivCloseRight;

  /**
   * Despite its prefix, it holds a UserAvatarView. The generic lookup result is assigned to that
   * type, so a view with this id of another class causes a ClassCastException.
   */
  @NonNull
  public final UserAvatarView ivProfile;

  @NonNull
  public final FilletTextView tvBg;

  private XlvsHyWebMinimizeFloatingViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCloseLeft, @NonNull ImageView ivCloseRight,
      @NonNull UserAvatarView ivProfile, @NonNull FilletTextView tvBg) {
    this.rootView = rootView;
    this.ivCloseLeft = ivCloseLeft;
    this.ivCloseRight = ivCloseRight;
    this.ivProfile = ivProfile;
    this.tvBg = tvBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyWebMinimizeFloatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyWebMinimizeFloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. The view joins the parent solely through
    // the addView below when attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_web_minimize_floating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyWebMinimizeFloatingViewBinding bind(@NonNull View rootView) {
    int id;
    // Id always matches the lookup just attempted, so the exception below names the first absent
    // child in the order left close, right close, profile, background.
    missingId: {
      id = RoomResources.id.iv_close_left;
      ImageView ivCloseLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseLeft == null) {
        break missingId;
      }

      id = RoomResources.id.iv_close_right;
      ImageView ivCloseRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRight == null) {
        break missingId;
      }

      id = RoomResources.id.iv_profile;
      UserAvatarView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = RoomResources.id.tv_bg;
      FilletTextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root is cast to FrameLayout, which throws
      // if it is another type.
      return new XlvsHyWebMinimizeFloatingViewBinding((FrameLayout) rootView, ivCloseLeft,
          ivCloseRight, ivProfile, tvBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
