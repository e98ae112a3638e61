/*
 * Binds the voice recording layout, whose root is a RelativeLayout, to five typed child views: a
 * RelativeLayout, a FrameLayout container and three text views. Both inflate overloads end in
 * bind, which resolves each child by id in order. It either returns a binding or throws a
 * NullPointerException naming the first missing id. References are final and fixed at
 * construction, so a binding never points at views from another tree.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyViewVoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout moveUpNotify;

  @NonNull
  public final AppCompatTextView notify;

  @NonNull
  public final AppCompatTextView recordStatus;

  @NonNull
  public final FrameLayout statusContainer;

  @NonNull
  public final AppCompatTextView timeStatus;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private XlvsHyViewVoiceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout moveUpNotify, @NonNull AppCompatTextView notify,
      @NonNull AppCompatTextView recordStatus, @NonNull FrameLayout statusContainer,
      @NonNull AppCompatTextView timeStatus) {
    this.rootView = rootView;
    this.moveUpNotify = moveUpNotify;
    this.notify = notify;
    this.recordStatus = recordStatus;
    this.statusContainer = statusContainer;
    this.timeStatus = timeStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is detached and the XML root's layout params are
    // not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the returned view is the layout root. attachToParent
    // true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_voice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewVoiceLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // id is reassigned before every lookup, so at the break it holds the id of the child that
    // returned null. For example, if only time_status is absent, the four earlier lookups pass and
    // the message names time_status.
    missingId: {
      id = R_2.id.move_up_notify;
      RelativeLayout moveUpNotify = ViewBindings.findChildViewById(rootView, id);
      if (moveUpNotify == null) {
        break missingId;
      }

      id = R_2.id.notify;
      AppCompatTextView notify = ViewBindings.findChildViewById(rootView, id);
      if (notify == null) {
        break missingId;
      }

      id = R_2.id.record_status;
      AppCompatTextView recordStatus = ViewBindings.findChildViewById(rootView, id);
      if (recordStatus == null) {
        break missingId;
      }

      id = R_2.id.status_container;
      FrameLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R_2.id.time_status;
      AppCompatTextView timeStatus = ViewBindings.findChildViewById(rootView, id);
      if (timeStatus == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new XlvsHyViewVoiceLayoutBinding((RelativeLayout) rootView, moveUpNotify, notify,
          recordStatus, statusContainer, timeStatus);
    }
    // getResourceName turns the int id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
