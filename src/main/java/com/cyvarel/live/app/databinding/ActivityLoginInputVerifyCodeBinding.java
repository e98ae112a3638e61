/*
 * Binds the activity_login_input_verify_code layout to typed view references. Inflate creates the
 * tree and passes its root to bind. Bind resolves twenty-one required children by id, in a fixed
 * order, and throws at the first missing one. The private constructor receives them only after all
 * lookups succeed, so each field of a returned binding is non-null. Unlike the other bindings
 * here, the root is kept only privately and reached through getRoot, with no public root field.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout;

public final class ActivityLoginInputVerifyCodeBinding implements ViewBinding {
  /**
   * The only reference to the layout root. No public field duplicates it, so callers reach it only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SafeLottieAnimationView animation1;

  @NonNull
  public final SafeLottieAnimationView animation2;

  @NonNull
  public final SafeLottieAnimationView animation3;

  @NonNull
  public final SafeLottieAnimationView animation4;

  @NonNull
  public final AppCompatTextView et1;

  @NonNull
  public final AppCompatTextView et2;

  @NonNull
  public final AppCompatTextView et3;

  @NonNull
  public final AppCompatTextView et4;

  @NonNull
  public final AppCompatEditText etData;

  @NonNull
  public final FrameLayout flEtData;

  @NonNull
  public final FilletLayout layout1;

  @NonNull
  public final FilletLayout layout2;

  @NonNull
  public final FilletLayout layout3;

  @NonNull
  public final FilletLayout layout4;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final TextView tvDidNotReceive;

  @NonNull
  public final AppCompatTextView tvLoginTitle;

  @NonNull
  public final FakeBoldTextView tvSendCodeDetail;

  @NonNull
  public final TextView tvTryAnotherWay;

  @NonNull
  public final TextView tvVerify;

  /**
   * Takes the root plus twenty-one children found by bind. It does no checks itself, so it relies
   * on bind being its only caller.
   */
  private ActivityLoginInputVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SafeLottieAnimationView animation1, @NonNull SafeLottieAnimationView animation2,
      @NonNull SafeLottieAnimationView animation3, @NonNull SafeLottieAnimationView animation4,
      @NonNull AppCompatTextView et1, @NonNull AppCompatTextView et2,
      @NonNull AppCompatTextView et3, @NonNull AppCompatTextView et4,
      @NonNull AppCompatEditText etData, @NonNull FrameLayout flEtData,
      @NonNull FilletLayout layout1, @NonNull FilletLayout layout2,
      @NonNull FilletLayout layout3, @NonNull FilletLayout layout4,
      @NonNull LinearLayout llInput, @NonNull CommonTitleView titleView,
      @NonNull TextView tvDidNotReceive, @NonNull AppCompatTextView tvLoginTitle,
      @NonNull FakeBoldTextView tvSendCodeDetail, @NonNull TextView tvTryAnotherWay,
      @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.animation1 = animation1;
    this.animation2 = animation2;
    this.animation3 = animation3;
    this.animation4 = animation4;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.etData = etData;
    this.flEtData = flEtData;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.llInput = llInput;
    this.titleView = titleView;
    this.tvDidNotReceive = tvDidNotReceive;
    this.tvLoginTitle = tvLoginTitle;
    this.tvSendCodeDetail = tvSendCodeDetail;
    this.tvTryAnotherWay = tvTryAnotherWay;
    this.tvVerify = tvVerify;
  }

  /**
   * Returns the view that was cast to ConstraintLayout when bind built this binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent. The root is neither attached nor given layout params from
   * a container.
   */
  @NonNull
  public static ActivityLoginInputVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginInputVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater hands back the layout root, which bind needs.
    // Attaching, when asked for, happens separately below.
    View root = inflater.inflate(R.layout.activity_login_input_verify_code, parent, false);
    // Requires a non-null parent when true, because parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginInputVerifyCodeBinding bind(@NonNull View rootView) {
    // Always set just before each lookup, so a failed lookup leaves it naming that view.
    int id;
    // Each failed check breaks out of this block, skipping the constructor call and reaching the
    // throw.
    missingId: {
      // The layout must supply all four animation ids, and likewise all four et ids and all four
      // layout ids further down. A layout missing any one of these twelve fails bind.
      id = R.id.animation_1;
      SafeLottieAnimationView animation1 = ViewBindings.findChildViewById(rootView, id);
      if (animation1 == null) {
        break missingId;
      }

      id = R.id.animation_2;
      SafeLottieAnimationView animation2 = ViewBindings.findChildViewById(rootView, id);
      if (animation2 == null) {
        break missingId;
      }

      id = R.id.animation_3;
      SafeLottieAnimationView animation3 = ViewBindings.findChildViewById(rootView, id);
      if (animation3 == null) {
        break missingId;
      }

      id = R.id.animation_4;
      SafeLottieAnimationView animation4 = ViewBindings.findChildViewById(rootView, id);
      if (animation4 == null) {
        break missingId;
      }

      id = R.id.et1;
      AppCompatTextView et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      AppCompatTextView et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et3;
      AppCompatTextView et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et4;
      AppCompatTextView et4 = ViewBindings.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }

      // Ids are matched by their exact names, which mix styles such as etData, fl_etData and
      // tvDidNotReceive. Renaming one in the layout means changing the R.id reference here too.
      id = R.id.etData;
      AppCompatEditText etData = ViewBindings.findChildViewById(rootView, id);
      if (etData == null) {
        break missingId;
      }

      id = R.id.fl_etData;
      FrameLayout flEtData = ViewBindings.findChildViewById(rootView, id);
      if (flEtData == null) {
        break missingId;
      }

      id = R.id.layout1;
      FilletLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      FilletLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      FilletLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      FilletLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvDidNotReceive;
      TextView tvDidNotReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvDidNotReceive == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      AppCompatTextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_send_code_detail;
      FakeBoldTextView tvSendCodeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCodeDetail == null) {
        break missingId;
      }

      id = R.id.tvTryAnotherWay;
      TextView tvTryAnotherWay = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAnotherWay == null) {
        break missingId;
      }

      id = R.id.tvVerify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // The cast happens only here, after all twenty-one lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only when every child was found;
      // otherwise the missing-view exception comes first.
      return new ActivityLoginInputVerifyCodeBinding((ConstraintLayout) rootView, animation1,
          animation2, animation3, animation4, et1, et2, et3, et4, etData, flEtData, layout1,
          layout2, layout3, layout4, llInput, titleView, tvDidNotReceive, tvLoginTitle,
          tvSendCodeDetail, tvTryAnotherWay, tvVerify);
    }
    // Reached only through a break, with id naming the first view not found. For example, if
    // animation_1 and animation_2 exist but animation_3 does not, the message ends in
    // id/animation_3 and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
