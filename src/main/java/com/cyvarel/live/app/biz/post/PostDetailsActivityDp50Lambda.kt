/*
 * Zero-argument function returning 60 dp converted to pixels as a Float, usable as a lazy
 * initializer.
 */
package com.cyvarel.live.app.biz.post

import com.cyvarel.live.base.infra.util.ui.UIUtil

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object `PostDetailsActivityDp50Lambda` : Lambda<Float>(0), Function0<Float> {
    override fun invoke(): Float = UIUtil.dpToPxF(60f)
}
