/*
 * Binds three UserGradeItem children of a layout that is inflated straight into a caller's parent,
 * so the parent itself becomes the binding's root. A caller either uses inflate, which adds the
 * layout's views to parent and then binds parent, or calls bind on a view tree that already holds
 * them. Either way, bind must find all three ids or it throws.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.user.UserGradeItem;

public final class XlvsHyLayoutUserGradeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final UserGradeItem userGradeItem1;

  @NonNull
  public final UserGradeItem userGradeItem2;

  @NonNull
  public final UserGradeItem userGradeItem3;

  private XlvsHyLayoutUserGradeBinding(@NonNull View rootView,
      @NonNull UserGradeItem userGradeItem1, @NonNull UserGradeItem userGradeItem2,
      @NonNull UserGradeItem userGradeItem3) {
    this.rootView = rootView;
    this.userGradeItem1 = userGradeItem1;
    this.userGradeItem2 = userGradeItem2;
    this.userGradeItem3 = userGradeItem3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLayoutUserGradeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated non-null, but this explicit check still fails fast with a
    // NullPointerException naming parent, before any inflation is tried.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so
    // binding from parent finds them and the returned view is not needed.
    inflater.inflate(RoomResources.layout.xlvs_hy_layout_user_grade, parent);
    return bind(parent);
  }

  @NonNull
  public static XlvsHyLayoutUserGradeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message.
    int id;
    // Each found view moves on to the next lookup, and the first null leaves the block with id
    // still set to the missing view's id. Example: if item1 and item2 resolve but item3 does not,
    // the exception names the resource name of user_grade_item3.
    missingId: {
      id = RoomResources.id.user_grade_item1;
      UserGradeItem userGradeItem1 = ViewBindings.findChildViewById(rootView, id);
      if (userGradeItem1 == null) {
        break missingId;
      }

      id = RoomResources.id.user_grade_item2;
      UserGradeItem userGradeItem2 = ViewBindings.findChildViewById(rootView, id);
      if (userGradeItem2 == null) {
        break missingId;
      }

      id = RoomResources.id.user_grade_item3;
      UserGradeItem userGradeItem3 = ViewBindings.findChildViewById(rootView, id);
      if (userGradeItem3 == null) {
        break missingId;
      }

      return new XlvsHyLayoutUserGradeBinding(rootView, userGradeItem1, userGradeItem2,
          userGradeItem3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
