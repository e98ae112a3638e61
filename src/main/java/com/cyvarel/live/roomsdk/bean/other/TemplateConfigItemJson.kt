package com.cyvarel.live.roomsdk.bean.other

import java.util.ArrayList

/**
 * name:template.>>id<<.name
 */
data class TemplateConfigItemJson(val id: Int, val name: String, val preload: ArrayList<String>?)
