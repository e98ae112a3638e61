/*
 * Binds a small layout rooted at a ConstraintLayout to two children: a FilletConstraintLayout and
 * a RecyclerView. inflate builds the tree and passes its root to bind, which returns an instance
 * only when both ids are found.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyDialogSmallMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilletConstraintLayout clRecycler;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private; bind calls it once both lookups have returned non-null views.
   */
  private XlvsHyDialogSmallMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilletConstraintLayout clRecycler, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.clRecycler = clRecycler;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyDialogSmallMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyDialogSmallMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps inflate returning the layout root for bind. When attachToParent is true
    // the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R_2.layout.xlvs_hy_dialog_small_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyDialogSmallMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // clRecycler is looked up first, so if both views are absent only its id is reported.
    missingId: {
      id = R_2.id.clRecycler;
      FilletConstraintLayout clRecycler = ViewBindings.findChildViewById(rootView, id);
      if (clRecycler == null) {
        break missingId;
      }

      id = R_2.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new XlvsHyDialogSmallMenuBinding((ConstraintLayout) rootView, clRecycler, recycler);
    }
    // Converts the failed id, kept in id, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
