package com.cyvarel.live.roomsdk.bean.home.hometab

/**
 * BottomTabItem.type stores renderType, so renumbering changes how items are read.
 */
enum class BottomTabType(val renderType: Int) {
    Inner(0), // 应用内模块
    Web(1)// 应用内webview url
}
