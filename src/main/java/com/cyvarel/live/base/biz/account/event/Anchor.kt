package com.cyvarel.live.base.biz.account.event

//主播信息
data class Anchor(val avatar_urls: AvatarUrls? = null,
                  val id: Long? = null,
                  val name: String? = null)
