/*
 * Binds one inflated item layout whose root is a FilletLinearLayout and exposes that root a second
 * time as llContent, next to two required children. Both inflate overloads inflate the layout and
 * pass the result to bind. A caller that already has the inflated view can call bind directly.
 * bind finds the children by id and takes llContent from the root itself, then constructs the
 * binding or throws naming the missing id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.view.LiveMsgView;

public final class XlvsViewLiveBulletItemWelcomeBinding implements ViewBinding {
  @NonNull
  private final FilletLinearLayout rootView;

  @NonNull
  public final LiveMsgView liveMsgView;

  /**
   * Refers to the same object as rootView, since bind assigns both from the root view.
   */
  @NonNull
  public final FilletLinearLayout llContent;

  @NonNull
  public final TextView tvOk;

  /**
   * Private so that instances only come through bind's checks.
   */
  private XlvsViewLiveBulletItemWelcomeBinding(@NonNull FilletLinearLayout rootView,
      @NonNull LiveMsgView liveMsgView, @NonNull FilletLinearLayout llContent,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.liveMsgView = liveMsgView;
    this.llContent = llContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public FilletLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewLiveBulletItemWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveBulletItemWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root. The addView below throws a
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_live_bullet_item_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveBulletItemWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Only live_msg_view and tv_ok are searched for, and the first one missing ends the block.
    missingId: {
      id = RoomResources.id.live_msg_view;
      // findChildViewById skips rootView itself, which is why llContent cannot be found this way
      // and is cast instead.
      LiveMsgView liveMsgView = ViewBindings.findChildViewById(rootView, id);
      if (liveMsgView == null) {
        break missingId;
      }

      // The root layout itself is the content container.
      FilletLinearLayout llContent = (FilletLinearLayout) rootView;

      id = RoomResources.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Both the first and third constructor arguments are the root view, cast to
      // FilletLinearLayout. A different root type throws a ClassCastException at the llContent
      // cast before tv_ok is searched for.
      return new XlvsViewLiveBulletItemWelcomeBinding((FilletLinearLayout) rootView, liveMsgView,
          llContent, tvOk);
    }
    // id names the failed lookup. getResourceName throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
