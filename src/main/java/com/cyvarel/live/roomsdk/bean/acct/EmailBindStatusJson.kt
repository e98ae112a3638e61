/*
 * Holds email binding state; only is_bind and email have no defaults and may be null.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class EmailBindStatusJson(
    var is_bind:Boolean?,
    var email:String?,
    var bind_status:Int=0,
    var is_support_unbind:Boolean=false,
    var is_support_bind:Boolean=false,)
