/*
 * Sheet dismiss listener whose start-of-dismiss and dismiss callbacks both do nothing.
 */
package com.cyvarel.live.im.biz.detail

import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet

class SpecialPackSelfSheetDismissListener : BaseParentSheet.OnSheetDismissListener {
    override fun dismiss() {}
    override fun startDismiss() {}
}
