package com.cyvarel.live.im.biz.conversation.viewmodel

import android.view.View
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder

/**
 * A row of the conversation list that ConvAdapter binds through BaseViewHolder.bind.
 */
abstract class BaseCompatibleConvViewHolder<T>(view: View) : BaseViewHolder<T>(view)
