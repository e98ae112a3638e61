/*
 * Glide SimpleTarget for Drawable loads whose onResourceReady receives the drawable and does
 * nothing with it.
 */
package com.cyvarel.live.app.biz.main.entrance

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class BottomTabRoomFragmentSplashPreloadTarget :  SimpleTarget<Drawable>(){
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {

    }

}
