/*
 * Binds a list-item layout whose ConstraintLayout root also serves as clContent, alongside a check
 * ImageView, a hint TextView and a FilletTextView name. inflate creates the tree and passes it to
 * bind. bind casts the root for clContent, then looks up the three children in order. It stops at
 * the first missing one and throws a NullPointerException naming that id.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsItemIntimacyInviteCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final FilletTextView tvName;

  /**
   * Every argument is non-null by the time bind calls this, so the fields can be used without null
   * checks.
   */
  private XlvsItemIntimacyInviteCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivCheck, @NonNull TextView tvHint,
      @NonNull FilletTextView tvName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCheck = ivCheck;
    this.tvHint = tvHint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsItemIntimacyInviteCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsItemIntimacyInviteCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only provides layout params. attachToParent true
    // with a null parent would fail at addView.
    View root = inflater.inflate(R_2.layout.xlvs_item_intimacy_invite_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsItemIntimacyInviteCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // clContent is taken from the root itself with no lookup, so it can never trigger the
      // missing-id path. Instead, a root that is not a ConstraintLayout throws ClassCastException
      // right here.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // id is updated before each lookup, so a break names the failing child. For example, if
      // iv_check is found but tv_hint is not, the message names tv_hint and tv_name is never
      // looked up.
      id = R_2.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R_2.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R_2.id.tv_name;
      FilletTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null. rootView and clContent are passed as
      // the same instance.
      return new XlvsItemIntimacyInviteCouponBinding((ConstraintLayout) rootView, clContent,
          ivCheck, tvHint, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
