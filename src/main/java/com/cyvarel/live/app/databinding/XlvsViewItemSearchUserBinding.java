/*
 * Binds the xlvs_view_item_search_user layout, exposing its ConstraintLayout root and six required
 * children: a content container, name text, user ID view, avatar view, gender view and a blank
 * line view. Views are created through the inflate overloads or supplied to bind, which resolves
 * each child once and builds the binding only when all six are present. Otherwise bind throws with
 * the name of the first absent view, so a returned instance never has a null field.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.UserGenderView;
import com.cyvarel.live.roomsdk.common.biz.pretty.UserIDView;

public final class XlvsViewItemSearchUserBinding implements ViewBinding {
  /**
   * Root exposed through getRoot; bind casts the view it receives into this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final UserIDView tvUserId;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final UserGenderView userGenderView;

  @NonNull
  public final View viewBlankLine;

  /**
   * Only bind calls this constructor, after every lookup succeeded; the fields are final, so a
   * binding always refers to the same views.
   */
  private XlvsViewItemSearchUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvName, @NonNull UserIDView tvUserId,
      @NonNull UserAvatarView userAvatarView, @NonNull UserGenderView userGenderView,
      @NonNull View viewBlankLine) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvUserId = tvUserId;
    this.userAvatarView = userAvatarView;
    this.userGenderView = userGenderView;
    this.viewBlankLine = viewBlankLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is created without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root rather than the parent, which
    // is the view bind expects.
    View root = inflater.inflate(R.layout.xlvs_view_item_search_user, parent, false);
    if (attachToParent) {
      // Manual attachment; attachToParent true needs a non-null parent, because addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewItemSearchUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id left at the ID just tried. For example,
    // a missing user_gender_view stops after four successful lookups, and view_blank_line is never
    // searched for.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      UserIDView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.user_avatar_view;
      UserAvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.user_gender_view;
      UserGenderView userGenderView = ViewBindings.findChildViewById(rootView, id);
      if (userGenderView == null) {
        break missingId;
      }

      id = R.id.view_blank_line;
      View viewBlankLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankLine == null) {
        break missingId;
      }

      // Reached only when all six children exist; the given root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new XlvsViewItemSearchUserBinding((ConstraintLayout) rootView, llContent, tvName,
          tvUserId, userAvatarView, userGenderView, viewBlankLine);
    }
    // Uses the resource name rather than the integer ID so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
