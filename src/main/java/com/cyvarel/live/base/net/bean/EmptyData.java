/*
 * Declares no fields or methods, so deserializing a body into it keeps none of the content.
 */
package com.cyvarel.live.base.net.bean;

public class EmptyData {
    /**
     * API返回一个成功码的时候
     * 需要EmptyData来接收其中的结果
     */
}
