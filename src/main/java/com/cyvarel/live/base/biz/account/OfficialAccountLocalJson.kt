/*
 * The official-account list with cache_time, set in milliseconds when stored.
 */
package com.cyvarel.live.base.biz.account

data class OfficialAccountLocalJson(val cache_time:Long,val list:List<OfficialAccountJson>)
