/*
 * Gives typed access to the views of the relationship container layout: eight views found below
 * the root, plus the root itself exposed as relationshipRoot. Either inflate overload inflates the
 * layout and passes it to bind, and bind can also be called on a view tree inflated elsewhere.
 * bind checks each required view in a fixed order, stops at the first one it cannot find and
 * throws with that view's resource name, so a binding either has every field set or is never
 * built.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfActivityRelationshipContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRelationshipMore;

  @NonNull
  public final ImageView ivRelationshipQuestion;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View relationshipMoreRedDot;

  @NonNull
  public final RecyclerView relationshipRecycler;

  /**
   * Holds the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout relationshipRoot;

  @NonNull
  public final LinearLayout relationshipTabContainer;

  @NonNull
  public final ImageView relationshipTitle;

  @NonNull
  public final ImageView relationshipTopAtmosphere;

  private WfActivityRelationshipContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivRelationshipMore,
      @NonNull ImageView ivRelationshipQuestion, @NonNull View relationshipMoreRedDot,
      @NonNull RecyclerView relationshipRecycler, @NonNull ConstraintLayout relationshipRoot,
      @NonNull LinearLayout relationshipTabContainer, @NonNull ImageView relationshipTitle,
      @NonNull ImageView relationshipTopAtmosphere) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRelationshipMore = ivRelationshipMore;
    this.ivRelationshipQuestion = ivRelationshipQuestion;
    this.relationshipMoreRedDot = relationshipMoreRedDot;
    this.relationshipRecycler = relationshipRecycler;
    this.relationshipRoot = relationshipRoot;
    this.relationshipTabContainer = relationshipTabContainer;
    this.relationshipTitle = relationshipTitle;
    this.relationshipTopAtmosphere = relationshipTopAtmosphere;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfActivityRelationshipContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfActivityRelationshipContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater derive layout params from
    // parent; attaching, if requested, happens below.
    View root = inflater.inflate(RoomResources.layout.wf_activity_relationship_container, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfActivityRelationshipContainerBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order: back, more, question, red dot, recycler, tab container, title,
      // atmosphere. If, for example, both iv_relationship_question and relationship_title are
      // absent, only iv_relationship_question is reported, because the block is left at the first
      // failure.
      id = RoomResources.id.iv_back;
      // findChildViewById is generic, so its result is cast to ImageView on assignment; a view
      // with this id but another type throws ClassCastException instead of taking the missing-view
      // path.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = RoomResources.id.iv_relationship_more;
      ImageView ivRelationshipMore = ViewBindings.findChildViewById(rootView, id);
      if (ivRelationshipMore == null) {
        break missingId;
      }

      id = RoomResources.id.iv_relationship_question;
      ImageView ivRelationshipQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivRelationshipQuestion == null) {
        break missingId;
      }

      id = RoomResources.id.relationship_more_red_dot;
      View relationshipMoreRedDot = ViewBindings.findChildViewById(rootView, id);
      if (relationshipMoreRedDot == null) {
        break missingId;
      }

      id = RoomResources.id.relationship_recycler;
      RecyclerView relationshipRecycler = ViewBindings.findChildViewById(rootView, id);
      if (relationshipRecycler == null) {
        break missingId;
      }

      // The root is not looked up by id, since findChildViewById searches only below it; the cast
      // assumes the layout root is a ConstraintLayout.
      ConstraintLayout relationshipRoot = (ConstraintLayout) rootView;

      id = RoomResources.id.relationship_tab_container;
      LinearLayout relationshipTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (relationshipTabContainer == null) {
        break missingId;
      }

      id = RoomResources.id.relationship_title;
      ImageView relationshipTitle = ViewBindings.findChildViewById(rootView, id);
      if (relationshipTitle == null) {
        break missingId;
      }

      id = RoomResources.id.relationship_top_atmosphere;
      ImageView relationshipTopAtmosphere = ViewBindings.findChildViewById(rootView, id);
      if (relationshipTopAtmosphere == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root returned by getRoot and once as
      // relationshipRoot.
      return new WfActivityRelationshipContainerBinding((ConstraintLayout) rootView, ivBack,
          ivRelationshipMore, ivRelationshipQuestion, relationshipMoreRedDot, relationshipRecycler,
          relationshipRoot, relationshipTabContainer, relationshipTitle, relationshipTopAtmosphere);
    }
    // getResourceName gives the full name, of the form package:id/relationship_title when that is
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
