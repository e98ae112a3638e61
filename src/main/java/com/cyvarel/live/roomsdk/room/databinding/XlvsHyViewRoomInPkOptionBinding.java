/*
 * Binds the in-room pk option layout to typed view references. inflate loads the layout resource,
 * attaches it to a parent if asked, and passes the root to bind. bind looks up six required
 * children by id and builds a holder from them. Callers reach the children through the public
 * final fields and the root through getRoot. An instance exists only after every child was found,
 * so no field is ever null.
 */
package com.cyvarel.live.roomsdk.room.databinding;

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

import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Holds the root ConstraintLayout and the six children found by bind; the constructor is private,
 * so bind is the only way to get an instance.
 */
public final class XlvsHyViewRoomInPkOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPkRule;

  @NonNull
  public final TextView tvDurationOption1;

  @NonNull
  public final TextView tvDurationOption2;

  @NonNull
  public final TextView tvDurationOption3;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references; bind has already checked each argument for null.
   */
  private XlvsHyViewRoomInPkOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPkRule, @NonNull TextView tvDurationOption1,
      @NonNull TextView tvDurationOption2, @NonNull TextView tvDurationOption3,
      @NonNull TextView tvStart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPkRule = ivPkRule;
    this.tvDurationOption1 = tvDurationOption1;
    this.tvDurationOption2 = tvDurationOption2;
    this.tvDurationOption3 = tvDurationOption3;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewRoomInPkOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewRoomInPkOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view stays the layout root while a given parent
    // still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_room_in_pk_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewRoomInPkOptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Each step sets id before its lookup, so after a break id holds the first missing child; e.g.
    // if tv_start is absent, the four earlier lookups succeed and the error names tv_start.
    missingId: {
      id = RoomResources.id.iv_pk_rule;
      ImageView ivPkRule = ViewBindings.findChildViewById(rootView, id);
      if (ivPkRule == null) {
        break missingId;
      }

      id = RoomResources.id.tv_duration_option_1;
      TextView tvDurationOption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationOption1 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_duration_option_2;
      TextView tvDurationOption2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationOption2 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_duration_option_3;
      TextView tvDurationOption3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationOption3 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new XlvsHyViewRoomInPkOptionBinding((ConstraintLayout) rootView, ivPkRule,
          tvDurationOption1, tvDurationOption2, tvDurationOption3, tvStart, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
