/*
 * Binds the item_relationsip_view_clock_in layout to fields for two avatars, two names, two
 * relation descriptions, a relation name and a background view. inflate builds the view tree and
 * passes its root to bind, which looks up the eight views by id in turn. bind builds the binding
 * only after all eight are found; otherwise it throws, naming the first id that is missing. The
 * paired fields with suffixes 1 and 2 come from separate ids, and each is checked on its own.
 */
package com.cyvarel.live.app.databinding;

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

import com.cyvarel.live.app.R;

public final class ItemRelationsipViewClockInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvRelationDesc1;

  @NonNull
  public final TextView tvRelationDesc2;

  @NonNull
  public final TextView tvRelationName;

  /**
   * Typed as a plain View, so bind accepts whatever widget type the layout uses for view_bg.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemRelationsipViewClockInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar1, @NonNull ImageView ivAvatar2, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvRelationDesc1,
      @NonNull TextView tvRelationDesc2, @NonNull TextView tvRelationName, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvRelationDesc1 = tvRelationDesc1;
    this.tvRelationDesc2 = tvRelationDesc2;
    this.tvRelationName = tvRelationName;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationsipViewClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationsipViewClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is deferred to addView so that bind
    // always gets the inflated root.
    View root = inflater.inflate(R.layout.item_relationsip_view_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationsipViewClockInBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so a missing view can be reported by name.
    int id;
    // Every lookup assigns id first, so a break leaves id naming the first missing view, and the
    // views after it are not searched.
    missingId: {
      id = R.id.iv_avatar1;
      ImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      ImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      // The description ids carry an underscore before the digit, unlike the avatar and name ids,
      // so both spellings must match the layout exactly.
      id = R.id.tv_relation_desc_1;
      TextView tvRelationDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_relation_desc_2;
      TextView tvRelationDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_relation_name;
      TextView tvRelationName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationName == null) {
        break missingId;
      }

      // findChildViewById returns the found view as the declared type, so a wrongly typed view
      // under one of the other ids would fail with a ClassCastException rather than the
      // missing-view error.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The arguments follow the constructor order, and seven of them are ImageView or TextView
      // pairs, so swapping two of the same type would compile but bind the wrong views.
      return new ItemRelationsipViewClockInBinding((ConstraintLayout) rootView, ivAvatar1,
          ivAvatar2, tvName1, tvName2, tvRelationDesc1, tvRelationDesc2, tvRelationName, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
