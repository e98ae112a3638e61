package com.cyvarel.live.roomsdk.bean.gift

/**
 * Every field may be null; id is a separate value from the user id mid.
 */
data class DeclarationTarget(
	/**用户id*/
	val mid: Long?,
	/**用户昵称*/
	val nickname: String?,
	/**用户头像*/
	val avatar: String?,
	/**用户留言*/
	val msg: String?,
	val id: Long?
)
