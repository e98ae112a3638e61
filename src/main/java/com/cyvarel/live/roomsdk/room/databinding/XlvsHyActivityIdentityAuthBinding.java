/*
 * Binds the identity-auth form's layout to typed fields: two cleanable text inputs, a common title
 * bar and a next-step label. inflate creates the view tree from the layout resource and hands the
 * root to bind, which resolves the four children by id in order and throws a NullPointerException
 * naming the first one absent.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.CleanableEditText;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyActivityIdentityAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * etIdCard and etName share the type CleanableEditText and differ only by the id bind looks them
   * up with.
   */
  @NonNull
  public final CleanableEditText etIdCard;

  @NonNull
  public final CleanableEditText etName;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final FilletLabelTextView tvNextStep;

  private XlvsHyActivityIdentityAuthBinding(@NonNull LinearLayout rootView,
      @NonNull CleanableEditText etIdCard, @NonNull CleanableEditText etName,
      @NonNull CommonTitleView titleView, @NonNull FilletLabelTextView tvNextStep) {
    this.rootView = rootView;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.titleView = titleView;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_activity_identity_auth, parent, false);
    // The inflater never attaches, so the root is added here; this needs parent non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyActivityIdentityAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order etIdCard, etName, titleView, tvNextStep decides which id is reported when
      // several are missing.
      id = RoomResources.id.et_id_card;
      CleanableEditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = RoomResources.id.et_name;
      CleanableEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = RoomResources.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = RoomResources.id.tv_next_step;
      FilletLabelTextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for another root type.
      return new XlvsHyActivityIdentityAuthBinding((LinearLayout) rootView, etIdCard, etName,
          titleView, tvNextStep);
    }
    // Example: if et_name is missing, the second check breaks with id set to
    // RoomResources.id.et_name, and tvNextStep is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
