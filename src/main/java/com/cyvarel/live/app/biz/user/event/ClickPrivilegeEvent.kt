/*
 * Event object carrying a nullable PrivilegeJson for a privilege click.
 */
package com.cyvarel.live.app.biz.user.event

import com.cyvarel.live.roomsdk.bean.props.PrivilegeJson

class ClickPrivilegeEvent(
    var privilegeJson: PrivilegeJson?
) {
}
