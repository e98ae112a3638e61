package com.cyvarel.live.base.biz.widget.bottomSheet.center

import android.app.Activity
import androidx.viewbinding.ViewBinding

/**
 * Centered sheet (alpha in and out) whose views come through a view binding of its layout.
 */
abstract class BaseCenterViewBindingSheet<VB : ViewBinding>(activity: Activity) : BaseCenterSheet(activity) {

    /** Binding of the inflated layout; subclasses bind it lazily from rootView. */
    abstract val binding: VB
}
