/*
 * Gives typed access to the views of the room service play edit layout: a description input, a
 * back image, two linear containers and four text labels, all under a ConstraintLayout root. The
 * inflate overloads inflate the layout and pass it to bind, which can also wrap a tree inflated
 * elsewhere. bind resolves eight views in a fixed order and throws with the resource name of the
 * first one it cannot find, so a binding that gets built always has every field set.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfActivityRoomServicePlayEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etServicePlayDesc;

  @NonNull
  public final ImageView ivServicePlayBack;

  @NonNull
  public final LinearLayout llServicePlayEditList;

  /**
   * Typed as LinearLayout, not TextView, so TextView methods such as setText are not directly
   * available on it.
   */
  @NonNull
  public final LinearLayout tvServicePlayAdd;

  @NonNull
  public final TextView tvServicePlayCount;

  @NonNull
  public final TextView tvServicePlayPageTitle;

  @NonNull
  public final TextView tvServicePlaySave;

  @NonNull
  public final TextView tvServicePlayServiceCount;

  private WfActivityRoomServicePlayEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etServicePlayDesc, @NonNull ImageView ivServicePlayBack,
      @NonNull LinearLayout llServicePlayEditList, @NonNull LinearLayout tvServicePlayAdd,
      @NonNull TextView tvServicePlayCount, @NonNull TextView tvServicePlayPageTitle,
      @NonNull TextView tvServicePlaySave, @NonNull TextView tvServicePlayServiceCount) {
    this.rootView = rootView;
    this.etServicePlayDesc = etServicePlayDesc;
    this.ivServicePlayBack = ivServicePlayBack;
    this.llServicePlayEditList = llServicePlayEditList;
    this.tvServicePlayAdd = tvServicePlayAdd;
    this.tvServicePlayCount = tvServicePlayCount;
    this.tvServicePlayPageTitle = tvServicePlayPageTitle;
    this.tvServicePlaySave = tvServicePlaySave;
    this.tvServicePlayServiceCount = tvServicePlayServiceCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfActivityRoomServicePlayEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfActivityRoomServicePlayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens below, so the returned root is
    // always the inflated view.
    View root = inflater.inflate(RoomResources.layout.wf_activity_room_service_play_edit, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfActivityRoomServicePlayEditBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view that was not found.
    int id;
    missingId: {
      // findChildViewById searches below the root, never the root itself, and its generic result
      // is cast to EditText on assignment, so a view of the wrong type throws ClassCastException
      // instead of the missing-view message.
      id = RoomResources.id.et_service_play_desc;
      EditText etServicePlayDesc = ViewBindings.findChildViewById(rootView, id);
      if (etServicePlayDesc == null) {
        break missingId;
      }

      id = RoomResources.id.iv_service_play_back;
      ImageView ivServicePlayBack = ViewBindings.findChildViewById(rootView, id);
      if (ivServicePlayBack == null) {
        break missingId;
      }

      id = RoomResources.id.ll_service_play_edit_list;
      LinearLayout llServicePlayEditList = ViewBindings.findChildViewById(rootView, id);
      if (llServicePlayEditList == null) {
        break missingId;
      }

      id = RoomResources.id.tv_service_play_add;
      // The lookup type must match the layout: this id is read as a LinearLayout, so if the view
      // with this id were a TextView, this line would throw ClassCastException.
      LinearLayout tvServicePlayAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePlayAdd == null) {
        break missingId;
      }

      id = RoomResources.id.tv_service_play_count;
      TextView tvServicePlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePlayCount == null) {
        break missingId;
      }

      id = RoomResources.id.tv_service_play_page_title;
      TextView tvServicePlayPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePlayPageTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tv_service_play_save;
      TextView tvServicePlaySave = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePlaySave == null) {
        break missingId;
      }

      id = RoomResources.id.tv_service_play_service_count;
      TextView tvServicePlayServiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePlayServiceCount == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; another root type throws ClassCastException, and
      // only after all eight lookups have succeeded.
      return new WfActivityRoomServicePlayEditBinding((ConstraintLayout) rootView, etServicePlayDesc,
          ivServicePlayBack, llServicePlayEditList, tvServicePlayAdd, tvServicePlayCount,
          tvServicePlayPageTitle, tvServicePlaySave, tvServicePlayServiceCount);
    }
    // If, for example, only tv_service_play_save is absent, id still holds that id when the block
    // is left, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
