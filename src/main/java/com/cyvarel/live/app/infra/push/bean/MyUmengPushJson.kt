/*
 * Declares an empty class with no properties or behaviour.
 */
package com.cyvarel.live.app.infra.push.bean

class MyUmengPushJson
