/*
 * Binds the heart-match voice card layout, whose views are inflated directly into a caller's
 * parent, to typed fields: a sound wave image, a background, an action image, a seconds label and
 * a plain View. The parent becomes the binding's root. bind checks the five children in order and
 * fails on the first one that is absent, naming its resource.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.RtlImageView;

public final class ViewHeartMatchVoiceCardBinding implements ViewBinding {
    public final ImageView ivSoundWaveDynamic;
    public final RtlImageView ivVoiceCardBg;
    public final ImageView ivVoiceCardBtnAction;
    /**
     * A plain View because it is the parent supplied to inflate or the view given to bind, not a
     * root created from this layout.
     */
    private final View rootView;
    public final TextView tvSeconds;
    public final View vVoiceCardLine;

    private ViewHeartMatchVoiceCardBinding(View rootView, ImageView ivSoundWaveDynamic, RtlImageView ivVoiceCardBg, ImageView ivVoiceCardBtnAction, TextView tvSeconds, View vVoiceCardLine) {
        this.rootView = rootView;
        this.ivSoundWaveDynamic = ivSoundWaveDynamic;
        this.ivVoiceCardBg = ivVoiceCardBg;
        this.ivVoiceCardBtnAction = ivVoiceCardBtnAction;
        this.tvSeconds = tvSeconds;
        this.vVoiceCardLine = vVoiceCardLine;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * This overload has no attach flag. A non-null parent is required, and the inflated children
     * are added to it straight away.
     */
    public static ViewHeartMatchVoiceCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            // The return value of inflate is unused. bind runs on parent, so parent is the
            // binding's root and the container that gets searched.
            inflater.inflate(R.layout.view_heart_match_voice_card, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    public static ViewHeartMatchVoiceCardBinding bind(View view) {
        int i = R.id.ivSoundWaveDynamic;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSoundWaveDynamic);
        if (imageView != null) {
            i = R.id.iv_voice_card_bg;
            // iv_voice_card_bg is cast to RtlImageView, so the layout must use that class or a
            // subclass for this id.
            RtlImageView rtlImageView = (RtlImageView) ViewBindings.findChildViewById(view, R.id.iv_voice_card_bg);
            if (rtlImageView != null) {
                i = R.id.ivVoiceCardBtnAction;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivVoiceCardBtnAction);
                if (imageView2 != null) {
                    i = R.id.tvSeconds;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvSeconds);
                    if (textView != null) {
                        i = R.id.vVoiceCardLine;
                        // No cast is needed here because the vVoiceCardLine field is a plain View.
                        View viewFindChildViewById = ViewBindings.findChildViewById(view, R.id.vVoiceCardLine);
                        if (viewFindChildViewById != null) {
                            return new ViewHeartMatchVoiceCardBinding(view, imageView, rtlImageView, imageView2, textView, viewFindChildViewById);
                        }
                    }
                }
            }
        }
        String strResourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
    }
}
