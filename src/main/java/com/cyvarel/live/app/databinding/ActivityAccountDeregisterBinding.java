/*
 * Binds the activity_account_deregister layout, which holds a cancellation button and its
 * container, three progress bars, a title bar, three account state texts with two description
 * texts, and five title views, the fifth being a CardView. inflate creates the tree and hands its
 * root to bind, which fetches all sixteen child views by id in declaration order and stops at the
 * first absent one with a NullPointerException naming it. Every field is final and set once, so
 * the binding holds the views found at bind time.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvarel.live.app.R;
import com.cyvarel.live.app.infra.widget.user.AlphaLinearLayout;
import com.cyvarel.live.base.biz.widget.CommonTitleView;

public final class ActivityAccountDeregisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancellation;

  /**
   * Typed as AlphaLinearLayout, so the layout entry must be that class or a subclass for the
   * assignment in bind to hold.
   */
  @NonNull
  public final AlphaLinearLayout llBtnCancellation;

  @NonNull
  public final ProgressBar pbProgress1;

  @NonNull
  public final ProgressBar pbProgress2;

  @NonNull
  public final ProgressBar pbProgress3;

  @NonNull
  public final CommonTitleView titleView;

  /**
   * Declared as MaterialTextView, narrower than the plain TextView descriptions below; a plain
   * TextView at this id would fail the cast in bind.
   */
  @NonNull
  public final MaterialTextView tvAccountBalanceState;

  @NonNull
  public final MaterialTextView tvAccountCashOutState;

  @NonNull
  public final MaterialTextView tvAccountState;

  /**
   * Plain TextView, unlike the three MaterialTextView state fields above.
   */
  @NonNull
  public final TextView tvAccountStateDesc;

  @NonNull
  public final TextView tvCashoutStateDesc;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  /**
   * Typed as CardView; code that treats it as a text view will not compile.
   */
  @NonNull
  public final CardView tvTitle5;

  /**
   * Takes all seventeen views in field order; only bind calls it.
   */
  private ActivityAccountDeregisterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancellation, @NonNull AlphaLinearLayout llBtnCancellation,
      @NonNull ProgressBar pbProgress1, @NonNull ProgressBar pbProgress2,
      @NonNull ProgressBar pbProgress3, @NonNull CommonTitleView titleView,
      @NonNull MaterialTextView tvAccountBalanceState,
      @NonNull MaterialTextView tvAccountCashOutState, @NonNull MaterialTextView tvAccountState,
      @NonNull TextView tvAccountStateDesc, @NonNull TextView tvCashoutStateDesc,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull CardView tvTitle5) {
    this.rootView = rootView;
    this.btnCancellation = btnCancellation;
    this.llBtnCancellation = llBtnCancellation;
    this.pbProgress1 = pbProgress1;
    this.pbProgress2 = pbProgress2;
    this.pbProgress3 = pbProgress3;
    this.titleView = titleView;
    this.tvAccountBalanceState = tvAccountBalanceState;
    this.tvAccountCashOutState = tvAccountCashOutState;
    this.tvAccountState = tvAccountState;
    this.tvAccountStateDesc = tvAccountStateDesc;
    this.tvCashoutStateDesc = tvCashoutStateDesc;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDeregisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDeregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and is attached afterwards when requested, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_account_deregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDeregisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order, so with both tv_title1 and tv_title4 absent the exception
    // names tv_title1 only.
    missingId: {
      id = R.id.btn_cancellation;
      TextView btnCancellation = ViewBindings.findChildViewById(rootView, id);
      if (btnCancellation == null) {
        break missingId;
      }

      id = R.id.ll_btn_cancellation;
      AlphaLinearLayout llBtnCancellation = ViewBindings.findChildViewById(rootView, id);
      if (llBtnCancellation == null) {
        break missingId;
      }

      // The three progress bars are fetched one by one, each a separate required id.
      id = R.id.pb_progress1;
      ProgressBar pbProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress1 == null) {
        break missingId;
      }

      id = R.id.pb_progress2;
      ProgressBar pbProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress2 == null) {
        break missingId;
      }

      id = R.id.pb_progress3;
      ProgressBar pbProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress3 == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Each result is assigned to its declared type, so a mismatched view class at this id fails
      // with ClassCastException rather than taking the null branch.
      id = R.id.tv_account_balance_state;
      MaterialTextView tvAccountBalanceState = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalanceState == null) {
        break missingId;
      }

      id = R.id.tv_account_cash_out_state;
      MaterialTextView tvAccountCashOutState = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCashOutState == null) {
        break missingId;
      }

      id = R.id.tv_account_state;
      MaterialTextView tvAccountState = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountState == null) {
        break missingId;
      }

      id = R.id.tv_account_state_desc;
      TextView tvAccountStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountStateDesc == null) {
        break missingId;
      }

      id = R.id.tv_cashout_state_desc;
      TextView tvCashoutStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCashoutStateDesc == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all sixteen ids resolved.
      id = R.id.tv_title5;
      CardView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ActivityAccountDeregisterBinding((LinearLayout) rootView, btnCancellation,
          llBtnCancellation, pbProgress1, pbProgress2, pbProgress3, titleView, tvAccountBalanceState,
          tvAccountCashOutState, tvAccountState, tvAccountStateDesc, tvCashoutStateDesc, tvTitle1,
          tvTitle2, tvTitle3, tvTitle4, tvTitle5);
    }
    // Reached only through a break, with id holding the first unresolved id; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
