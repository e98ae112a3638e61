/*
 * Binds one layout with a ConstraintLayout root, exposing a TextView and six ViewStub placeholders
 * as typed final fields, and the root again as wfRootAnimUniversalView. The stubs are only
 * referenced here; inflating any of them is left to callers. inflate creates the tree and passes
 * it to bind, which resolves every child in a fixed order and is the only route to the private
 * constructor.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyAnimViewUniversalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAnimInfo;

  /**
   * A ViewStub removes itself from the hierarchy when inflated, so this field, like the other stub
   * fields, keeps pointing at the stub; the view that replaces it is the return value of the
   * stub's inflate().
   */
  @NonNull
  public final ViewStub viewStubApng;

  @NonNull
  public final ViewStub viewStubNormalVideo;

  @NonNull
  public final ViewStub viewStubPag;

  @NonNull
  public final ViewStub viewStubSvga;

  @NonNull
  public final ViewStub viewStubVideo;

  @NonNull
  public final ViewStub viewStubWebp;

  /**
   * Same object as rootView, cast in bind.
   */
  @NonNull
  public final ConstraintLayout wfRootAnimUniversalView;

  /**
   * Private so each instance is built from views bind has already found.
   */
  private XlvsHyAnimViewUniversalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAnimInfo, @NonNull ViewStub viewStubApng,
      @NonNull ViewStub viewStubNormalVideo, @NonNull ViewStub viewStubPag,
      @NonNull ViewStub viewStubSvga, @NonNull ViewStub viewStubVideo,
      @NonNull ViewStub viewStubWebp, @NonNull ConstraintLayout wfRootAnimUniversalView) {
    this.rootView = rootView;
    this.tvAnimInfo = tvAnimInfo;
    this.viewStubApng = viewStubApng;
    this.viewStubNormalVideo = viewStubNormalVideo;
    this.viewStubPag = viewStubPag;
    this.viewStubSvga = viewStubSvga;
    this.viewStubVideo = viewStubVideo;
    this.viewStubWebp = viewStubWebp;
    this.wfRootAnimUniversalView = wfRootAnimUniversalView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyAnimViewUniversalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyAnimViewUniversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; the parent only shapes layout params, and attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R_2.layout.xlvs_hy_anim_view_universal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyAnimViewUniversalBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing child can be reported after the block.
    int id;
    // tv_anim_info is looked up first, then the six stubs; bind has to run before any stub is
    // inflated, because an inflated stub is gone from the tree and its lookup would no longer find
    // a ViewStub.
    missingId: {
      id = R_2.id.tv_anim_info;
      TextView tvAnimInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimInfo == null) {
        break missingId;
      }

      id = R_2.id.view_stub_apng;
      ViewStub viewStubApng = ViewBindings.findChildViewById(rootView, id);
      if (viewStubApng == null) {
        break missingId;
      }

      id = R_2.id.view_stub_normal_video;
      ViewStub viewStubNormalVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewStubNormalVideo == null) {
        break missingId;
      }

      id = R_2.id.view_stub_pag;
      ViewStub viewStubPag = ViewBindings.findChildViewById(rootView, id);
      if (viewStubPag == null) {
        break missingId;
      }

      id = R_2.id.view_stub_svga;
      ViewStub viewStubSvga = ViewBindings.findChildViewById(rootView, id);
      if (viewStubSvga == null) {
        break missingId;
      }

      id = R_2.id.view_stub_video;
      ViewStub viewStubVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewStubVideo == null) {
        break missingId;
      }

      id = R_2.id.view_stub_webp;
      ViewStub viewStubWebp = ViewBindings.findChildViewById(rootView, id);
      if (viewStubWebp == null) {
        break missingId;
      }

      // No lookup is made for the root; the casts here throw ClassCastException if it is not a
      // ConstraintLayout.
      ConstraintLayout wfRootAnimUniversalView = (ConstraintLayout) rootView;

      return new XlvsHyAnimViewUniversalBinding((ConstraintLayout) rootView, tvAnimInfo,
          viewStubApng, viewStubNormalVideo, viewStubPag, viewStubSvga, viewStubVideo, viewStubWebp,
          wfRootAnimUniversalView);
    }
    // Reached only by a break; getResourceName supplies the package:type/entry name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
