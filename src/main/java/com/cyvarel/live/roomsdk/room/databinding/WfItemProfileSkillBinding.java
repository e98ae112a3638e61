/*
 * Binds the six child views of the wf_item_profile_skill layout to typed fields. Inflating hands
 * the tree to bind, which resolves every ID in field order. It either returns a fully populated
 * binding or throws a NullPointerException naming the first ID not found.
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

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfItemProfileSkillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView skillAction;

  @NonNull
  public final TextView skillDescription;

  @NonNull
  public final ImageView skillDescriptionIcon;

  /**
   * Typed as the project's WebImageView, so the element at skill_icon must be that class or a
   * subclass. Otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final WebImageView skillIcon;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final TextView skillPrice;

  private WfItemProfileSkillBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView skillAction, @NonNull TextView skillDescription,
      @NonNull ImageView skillDescriptionIcon, @NonNull WebImageView skillIcon,
      @NonNull TextView skillName, @NonNull TextView skillPrice) {
    this.rootView = rootView;
    this.skillAction = skillAction;
    this.skillDescription = skillDescription;
    this.skillDescriptionIcon = skillDescriptionIcon;
    this.skillIcon = skillIcon;
    this.skillName = skillName;
    this.skillPrice = skillPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemProfileSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemProfileSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for LayoutParams but never attached by the inflater. addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.wf_item_profile_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemProfileSkillBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the ID of the first view that was not found.
    int id;
    // A failed lookup breaks out before the return, with id still set to the ID just searched.
    missingId: {
      id = RoomResources.id.skill_action;
      TextView skillAction = ViewBindings.findChildViewById(rootView, id);
      if (skillAction == null) {
        break missingId;
      }

      id = RoomResources.id.skill_description;
      TextView skillDescription = ViewBindings.findChildViewById(rootView, id);
      if (skillDescription == null) {
        break missingId;
      }

      id = RoomResources.id.skill_description_icon;
      ImageView skillDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (skillDescriptionIcon == null) {
        break missingId;
      }

      id = RoomResources.id.skill_icon;
      WebImageView skillIcon = ViewBindings.findChildViewById(rootView, id);
      if (skillIcon == null) {
        break missingId;
      }

      id = RoomResources.id.skill_name;
      TextView skillName = ViewBindings.findChildViewById(rootView, id);
      if (skillName == null) {
        break missingId;
      }

      // Last of six lookups; passing it means every field can be filled.
      id = RoomResources.id.skill_price;
      TextView skillPrice = ViewBindings.findChildViewById(rootView, id);
      if (skillPrice == null) {
        break missingId;
      }

      // The root is cast only now, after every child was found. The six arguments must follow the
      // constructor's parameter order, and its four TextView parameters would accept each other
      // unnoticed.
      return new WfItemProfileSkillBinding((ConstraintLayout) rootView, skillAction,
          skillDescription, skillDescriptionIcon, skillIcon, skillName, skillPrice);
    }
    // Example: a layout missing only skill_price gets through five lookups and reports skill_price
    // as the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
