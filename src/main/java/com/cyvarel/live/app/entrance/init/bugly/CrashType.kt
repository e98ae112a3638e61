/*
 * Gives readable names to Bugly's numeric crash type codes 0 to 6 for the report fields.
 */
package com.cyvarel.live.app.entrance.init.bugly

private const val CRASHTYPE_JAVA_CRASH = 0
private const val CRASHTYPE_JAVA_CATCH = 1
private const val CRASHTYPE_NATIVE = 2
private const val CRASHTYPE_U3D = 3
private const val CRASHTYPE_ANR = 4
private const val CRASHTYPE_COCOS2DX_JS = 5
private const val CRASHTYPE_COCOS2DX_LUA = 6

/**
 * BuglyInit uses this lookup. The code constants stay private, so other files can only turn a code
 * into its name.
 */
val crashMap = mapOf(
    CRASHTYPE_JAVA_CRASH to "CRASHTYPE_JAVA_CRASH",
    CRASHTYPE_JAVA_CATCH to "CRASHTYPE_JAVA_CATCH",
    CRASHTYPE_NATIVE to "CRASHTYPE_NATIVE",
    CRASHTYPE_U3D to "CRASHTYPE_U3D",
    CRASHTYPE_ANR to "CRASHTYPE_ANR",
    CRASHTYPE_COCOS2DX_JS to "CRASHTYPE_COCOS2DX_JS",
    CRASHTYPE_COCOS2DX_LUA to "CRASHTYPE_COCOS2DX_LUA"
)
