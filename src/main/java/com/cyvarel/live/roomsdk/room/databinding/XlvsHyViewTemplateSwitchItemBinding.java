/*
 * Holds a ConstraintLayout root with two required children found by id: a FilletTextView and a
 * plain View. Inflate builds the views from the layout and hands the root to bind. Bind looks up
 * each child in a fixed order, then either builds the holder or throws, naming the first id it
 * could not find.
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

import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyViewTemplateSwitchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilletTextView tvTemplate;

  /**
   * It is typed only as View, so callers get just the base View methods on it.
   */
  @NonNull
  public final View viewRedDot;

  private XlvsHyViewTemplateSwitchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilletTextView tvTemplate, @NonNull View viewRedDot) {
    this.rootView = rootView;
    this.tvTemplate = tvTemplate;
    this.viewRedDot = viewRedDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewTemplateSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewTemplateSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, but the root is added by hand only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_template_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewTemplateSwitchItemBinding bind(@NonNull View rootView) {
    int id;
    // Id is overwritten before each lookup. If view_red_dot is absent while tvTemplate was found,
    // the second break leaves id at view_red_dot, and that is the name reported.
    missingId: {
      id = RoomResources.id.tvTemplate;
      FilletTextView tvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplate == null) {
        break missingId;
      }

      id = RoomResources.id.view_red_dot;
      View viewRedDot = ViewBindings.findChildViewById(rootView, id);
      if (viewRedDot == null) {
        break missingId;
      }

      return new XlvsHyViewTemplateSwitchItemBinding((ConstraintLayout) rootView, tvTemplate,
          viewRedDot);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
