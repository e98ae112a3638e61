/*
 * Callbacks for six user activity events, none taking arguments.
 */
package com.cyvarel.live.base.biz.strategy

interface IUserAction {
    fun viewPostOverTime()
    fun appForeground()
    fun viewUserDetailOverTime()
    fun clickUserAlbum()
    fun sendChat()
    fun userOnLine()
}
