package com.cyvarel.live.base.net.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 此注解只能写在ServiceClass Interface上面，用于标记请求该接口需要使用什么url host
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface UrlHostAnnotation {
    /**
     * Default empty string
     *
     * <p>HttpEngine will use this annotation value as baseUrl to create
     * {@link retrofit2.Retrofit} instance
     *
     * @return The service host address, empty String if not set
     */
    String hostAddress() default "";
}
