/*
 * Binds the views of the wf_user_homepage_sub_top_page_title layout to typed fields, so callers
 * can reach them without their own findViewById calls. Callers get an instance only through
 * inflate or bind. inflate builds the view tree and hands its root to bind, which looks up
 * fourteen child views by id in a fixed order and passes them, with the root, to the private
 * constructor. Every field is final, so each holds the same view for the life of the binding;
 * getRoot and flTitleNav both return the root itself.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

/**
 * Every public field is set once in the constructor, so a caller that needs different views must
 * bind a new root rather than reassign fields.
 */
public final class WfUserHomepageSubTopPageTitleBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same object as flTitleNav.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout collapseFlTitle;

  @NonNull
  public final RtlImageView collapseIvArrowLeft;

  @NonNull
  public final RtlImageView collapseIvMore;

  @NonNull
  public final ImageView collapseIvNavEdit;

  @NonNull
  public final TextView collapseTvBadge;

  @NonNull
  public final FilletTextView collapseTvTopFollow;

  @NonNull
  public final FakeBoldTextView collapseTvUsername;

  @NonNull
  public final ConstraintLayout expandClArrowLeftStatusNormal;

  @NonNull
  public final ConstraintLayout expandClNavEdit;

  @NonNull
  public final RtlImageView expandIcArrowLeftStatusNormal;

  @NonNull
  public final RtlImageView expandIvMore;

  @NonNull
  public final ImageView expandIvNavEdit;

  @NonNull
  public final TextView expandTvAlbumIndex;

  @NonNull
  public final TextView expandTvBadge;

  /**
   * Not looked up among the children: bind fills it with the root cast to ConstraintLayout, so
   * changes made through flTitleNav affect the whole layout.
   */
  @NonNull
  public final ConstraintLayout flTitleNav;

  /**
   * Private, so bind is the only path that creates an instance. The parameters include four
   * RtlImageView and four ConstraintLayout values, so a swapped argument order would still compile
   * and would silently bind the wrong views.
   */
  private WfUserHomepageSubTopPageTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout collapseFlTitle, @NonNull RtlImageView collapseIvArrowLeft,
      @NonNull RtlImageView collapseIvMore, @NonNull ImageView collapseIvNavEdit,
      @NonNull TextView collapseTvBadge, @NonNull FilletTextView collapseTvTopFollow,
      @NonNull FakeBoldTextView collapseTvUsername,
      @NonNull ConstraintLayout expandClArrowLeftStatusNormal,
      @NonNull ConstraintLayout expandClNavEdit,
      @NonNull RtlImageView expandIcArrowLeftStatusNormal, @NonNull RtlImageView expandIvMore,
      @NonNull ImageView expandIvNavEdit, @NonNull TextView expandTvAlbumIndex,
      @NonNull TextView expandTvBadge, @NonNull ConstraintLayout flTitleNav) {
    this.rootView = rootView;
    this.collapseFlTitle = collapseFlTitle;
    this.collapseIvArrowLeft = collapseIvArrowLeft;
    this.collapseIvMore = collapseIvMore;
    this.collapseIvNavEdit = collapseIvNavEdit;
    this.collapseTvBadge = collapseTvBadge;
    this.collapseTvTopFollow = collapseTvTopFollow;
    this.collapseTvUsername = collapseTvUsername;
    this.expandClArrowLeftStatusNormal = expandClArrowLeftStatusNormal;
    this.expandClNavEdit = expandClNavEdit;
    this.expandIcArrowLeftStatusNormal = expandIcArrowLeftStatusNormal;
    this.expandIvMore = expandIvMore;
    this.expandIvNavEdit = expandIvNavEdit;
    this.expandTvAlbumIndex = expandTvAlbumIndex;
    this.expandTvBadge = expandTvBadge;
    this.flTitleNav = flTitleNav;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers can use ConstraintLayout methods
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not built for any
   * container; the caller must supply them when adding the root somewhere.
   */
  @NonNull
  public static WfUserHomepageSubTopPageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfUserHomepageSubTopPageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's XML layout parameters are built for that container, but always
    // with attach set to false, so the inflater returns the layout's root instead of the parent.
    View root = inflater.inflate(R.layout.wf_user_homepage_sub_top_page_title, parent, false);
    // Attaching is done here instead; a true flag needs a non-null parent, since addView is called
    // on parent with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, so its lookups search only this layout.
    return bind(root);
  }

  /**
   * If rootView is not a ViewGroup, every lookup returns null and collapse_fl_title is reported
   * missing. If it is a ViewGroup of another type than ConstraintLayout, the cast below throws
   * ClassCastException only after all lookups succeed.
   */
  @NonNull
  public static WfUserHomepageSubTopPageTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns the first match in child order. id is assigned before each lookup, so after a
      // break it still names the view that was not found.
      id = R.id.collapse_fl_title;
      LinearLayout collapseFlTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapseFlTitle == null) {
        break missingId;
      }

      id = R.id.collapse_iv_arrow_left;
      RtlImageView collapseIvArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (collapseIvArrowLeft == null) {
        break missingId;
      }

      id = R.id.collapse_iv_more;
      RtlImageView collapseIvMore = ViewBindings.findChildViewById(rootView, id);
      if (collapseIvMore == null) {
        break missingId;
      }

      id = R.id.collapse_iv_nav_edit;
      ImageView collapseIvNavEdit = ViewBindings.findChildViewById(rootView, id);
      if (collapseIvNavEdit == null) {
        break missingId;
      }

      id = R.id.collapse_tv_badge;
      TextView collapseTvBadge = ViewBindings.findChildViewById(rootView, id);
      if (collapseTvBadge == null) {
        break missingId;
      }

      id = R.id.collapse_tv_top_follow;
      FilletTextView collapseTvTopFollow = ViewBindings.findChildViewById(rootView, id);
      if (collapseTvTopFollow == null) {
        break missingId;
      }

      id = R.id.collapse_tv_username;
      FakeBoldTextView collapseTvUsername = ViewBindings.findChildViewById(rootView, id);
      if (collapseTvUsername == null) {
        break missingId;
      }

      id = R.id.expand_cl_arrow_left_status_normal;
      ConstraintLayout expandClArrowLeftStatusNormal = ViewBindings.findChildViewById(rootView, id);
      if (expandClArrowLeftStatusNormal == null) {
        break missingId;
      }

      id = R.id.expand_cl_nav_edit;
      ConstraintLayout expandClNavEdit = ViewBindings.findChildViewById(rootView, id);
      if (expandClNavEdit == null) {
        break missingId;
      }

      id = R.id.expand_ic_arrow_left_status_normal;
      RtlImageView expandIcArrowLeftStatusNormal = ViewBindings.findChildViewById(rootView, id);
      if (expandIcArrowLeftStatusNormal == null) {
        break missingId;
      }

      id = R.id.expand_iv_more;
      RtlImageView expandIvMore = ViewBindings.findChildViewById(rootView, id);
      if (expandIvMore == null) {
        break missingId;
      }

      id = R.id.expand_iv_nav_edit;
      ImageView expandIvNavEdit = ViewBindings.findChildViewById(rootView, id);
      if (expandIvNavEdit == null) {
        break missingId;
      }

      id = R.id.expand_tv_album_index;
      TextView expandTvAlbumIndex = ViewBindings.findChildViewById(rootView, id);
      if (expandTvAlbumIndex == null) {
        break missingId;
      }

      id = R.id.expand_tv_badge;
      TextView expandTvBadge = ViewBindings.findChildViewById(rootView, id);
      if (expandTvBadge == null) {
        break missingId;
      }

      // The root is cast here and again in the constructor call, after all fourteen lookups have
      // succeeded.
      ConstraintLayout flTitleNav = (ConstraintLayout) rootView;

      return new WfUserHomepageSubTopPageTitleBinding((ConstraintLayout) rootView, collapseFlTitle,
          collapseIvArrowLeft, collapseIvMore, collapseIvNavEdit, collapseTvBadge,
          collapseTvTopFollow, collapseTvUsername, expandClArrowLeftStatusNormal, expandClNavEdit,
          expandIcArrowLeftStatusNormal, expandIvMore, expandIvNavEdit, expandTvAlbumIndex,
          expandTvBadge, flTitleNav);
    }
    // Example: if every view except expand_iv_more is found, the block breaks at that check with
    // id equal to R.id.expand_iv_more. getResourceName then turns that id into a
    // package:id/expand_iv_more style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind either returns a complete binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
