/*
 * Binds the xlvs_view_live_bullet_item_notify layout to a holder with one required WfTextView,
 * tvNotify, and its ConstraintLayout root. Both inflate overloads end in bind, which either
 * returns a complete holder or throws NullPointerException naming the missing ID.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.textview.WfTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsViewLiveBulletItemNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WfTextView tvNotify;

  /**
   * Private; bind is the only caller and passes a view it has already checked for null.
   */
  private XlvsViewLiveBulletItemNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull WfTextView tvNotify) {
    this.rootView = rootView;
    this.tvNotify = tvNotify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewLiveBulletItemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveBulletItemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach; when attachToParent is true, the root is added by
    // hand, and parent must not be null.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_live_bullet_item_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveBulletItemNotifyBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a failure here always names tv_notify in the exception.
    missingId: {
      id = RoomResources.id.tv_notify;
      WfTextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new XlvsViewLiveBulletItemNotifyBinding((ConstraintLayout) rootView, tvNotify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
