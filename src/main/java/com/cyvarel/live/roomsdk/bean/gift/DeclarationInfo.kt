package com.cyvarel.live.roomsdk.bean.gift

/**
 * 表白礼物信息，送出者与接收者
 * */data class DeclarationInfo(
	val sender: DeclarationTarget?,
	val receiver: DeclarationTarget?
)
