package com.cyvarel.live.base.biz.baseactivity

/**
 * 打开 dokit 面板事件
 */
class OpenDokitPennalEvent
