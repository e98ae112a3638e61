/*
 * Runtime-visible annotation for types that names an event's action and oType, with optional
 * request and response strings that default to empty.
 */
package com.cyvarel.live.base.analytics.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface StatAction {

    String action();

    String oType();

    /**
     * 请求的接口
     * @return
     */
    String request() default "";

    /**
     * 响应的数据
     * @return
     */
    String response() default "";
}
