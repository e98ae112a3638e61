/*
 * Non-cancelable centered sheet that shows a privacy message with two tappable link ranges and
 * agree and refuse buttons. The constructor runs init, which builds the message from three string
 * resources, places link spans at offsets computed by LanguageSpanHelper, and wires both buttons
 * to onClick. Tapping a link opens a web page through openUrl, which falls back from one browser
 * package to any viewer and then to an in-app page. Agreeing records consent and notifies the
 * listener; refusing ends the process.
 */
package com.cyvarel.live.app.biz.user.sheet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.infra.net_config.WfEnvImpl;
import com.cyvarel.live.app.infra.utils.LaunchHelper;
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet;
import com.cyvarel.live.base.infra.util.language.LanguageSpanHelper;
import com.cyvarel.live.base.infra.util.toast.ToastUtil;
import com.cyvarel.live.roomsdk.room.biz.webview.WebActivity;

public class UserPrivacyPolicyDialog extends BaseCenterSheet implements View.OnClickListener {

    private TextView tv_desc;

    /**
     * Callback for the agree button; this class only ever invokes it with true, since refusing
     * exits instead.
     */
    public interface PrivacyPolicyListener {

        void onAgreePrivacyPolicy(boolean isAgree);
    }

    private PrivacyPolicyListener mPrivacyPolicyListener;

    public UserPrivacyPolicyDialog(Activity activity) {
        this(activity, null);
    }

    /**
     * init runs before the listener is stored; that order is harmless because the listener is read
     * only on a button click.
     */
    public UserPrivacyPolicyDialog(Activity activity, PrivacyPolicyListener listener) {
        super(activity);
        init();
        mPrivacyPolicyListener = listener;
    }

    @Override public Integer getLayoutResId() {
        return R.layout.dialog_privacy_policy;
    }

    private void init() {
        setCancelable(false);
        setInterceptKeycodeBack(false);
        tv_desc = findViewById(R.id.tv_desc);
        findViewById(R.id.btn_agree).setOnClickListener(this);
        findViewById(R.id.btn_refuse_btn_reject).setOnClickListener(this);

        // end0Index is the length of the first string part, and both span ranges are computed from
        // it; for example, a 10-character first part passes 10 to all four helper calls.
        StringBuilder message = new StringBuilder();
        message.append(getContext().getString(R.string.android_privacy_1));
        int end0Index = message.length();
        message.append(getContext().getString(R.string.android_privacy_2));
        message.append(getContext().getString(R.string.android_privacy_3));
        SpannableString spannable = new SpannableString(message.toString());
        ClickableSpan termSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openUrl(WfEnvImpl.INSTANCE.getH5SonarPageServer("/services"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //移除超链接的下划线
                ds.setUnderlineText(false);
                //设置超链接的颜色
                ds.setColor(ContextCompat.getColor(getContext(), R.color.color_text_value));
            }
        };
        ClickableSpan policySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openUrl(WfEnvImpl.INSTANCE.getH5SonarPageServer("/privacy"));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //移除超链接的下划线
                ds.setUnderlineText(false);
                //设置超链接的颜色
                ds.setColor(ContextCompat.getColor(getContext(), R.color.color_text_value));
            }
        };
        // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at a span's start join the link while text
        // at its end stays outside; the helper offsets must lie within the built string or setSpan
        // throws.
        spannable.setSpan(termSpan, LanguageSpanHelper.Companion.getUserPrivacyPolicyStart1(getContext(), end0Index), LanguageSpanHelper.Companion.getUserPrivacyPolicyEnd1(getContext(), end0Index), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(policySpan, LanguageSpanHelper.Companion.getUserPrivacyPolicyStart2(getContext(), end0Index), LanguageSpanHelper.Companion.getUserPrivacyPolicyEnd2(getContext(), end0Index), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // A transparent highlight keeps the tapped link from flashing a colored background.
        tv_desc.setHighlightColor(Color.TRANSPARENT);
        tv_desc.setText(spannable);
        // Without LinkMovementMethod the ClickableSpans receive no taps.
        tv_desc.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Tries the stock browser package first, then any ACTION_VIEW handler, then the in-app
     * WebActivity; null or empty urls are ignored.
     */
    private void openUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            try {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW)
                        .setPackage("com.android.browser")
                        .setData(uri));
            } catch (Exception e) {
                // Reached when no activity matches the fixed browser package.
                try {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW).setData(uri));
                } catch (Exception e2) {
                    WebActivity.open(getContext(), url, "", 0, 0, 0, "");
                }
            }
        }
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_agree:
                // Consent is saved before the listener runs, so the listener can rely on it.
                LaunchHelper.setAgreePrivacy();
                if (mPrivacyPolicyListener != null)
                    mPrivacyPolicyListener.onAgreePrivacyPolicy(true);
                dismiss();
                break;
            case R.id.btn_refuse_btn_reject:
                // Refusal terminates the process with exit status 0 instead of dismissing.
                ToastUtil.showShort(R.string.exit_tip_text);
                System.exit(0);
                break;
        }
    }

}
