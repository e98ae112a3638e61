/*
 * Inflates the PK first-blood animation layout and pairs its ConstraintLayout root with the
 * WfAnimView found inside it. inflate optionally attaches the root to a parent, then delegates to
 * bind. bind is the only place where the structure is checked: a missing child produces a
 * NullPointerException carrying the child's resource name rather than a binding with a null field.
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

import com.cyvarel.live.base.biz.animation.WfAnimView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyViewStubPkFirstBloodAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A WfAnimView found by the pk_first_blood_anim_view id; never null once the binding exists.
   */
  @NonNull
  public final WfAnimView pkFirstBloodAnimView;

  private XlvsHyViewStubPkFirstBloodAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull WfAnimView pkFirstBloodAnimView) {
    this.rootView = rootView;
    this.pkFirstBloodAnimView = pkFirstBloodAnimView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewStubPkFirstBloodAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToParent false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewStubPkFirstBloodAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_stub_pk_first_blood_anim, parent, false);
    if (attachToParent) {
      // Done after inflating so that root remains the layout's top view and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewStubPkFirstBloodAnimBinding bind(@NonNull View rootView) {
    // Leaves the block when the required child view is missing and reports its id.
    int id;
    missingId: {
      // The id is recorded before searching, so the code after the block can still report it.
      id = RoomResources.id.pk_first_blood_anim_view;
      WfAnimView pkFirstBloodAnimView = ViewBindings.findChildViewById(rootView, id);
      if (pkFirstBloodAnimView == null) {
        break missingId;
      }

      return new XlvsHyViewStubPkFirstBloodAnimBinding((ConstraintLayout) rootView,
          pkFirstBloodAnimView);
    }
    // Reached only through the break, when the anim view was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
