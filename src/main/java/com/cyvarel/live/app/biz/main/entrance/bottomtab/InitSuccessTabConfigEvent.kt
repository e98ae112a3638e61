/*
 * Empty class with no fields or members; only its type carries meaning.
 */
package com.cyvarel.live.app.biz.main.entrance.bottomtab

class InitSuccessTabConfigEvent
