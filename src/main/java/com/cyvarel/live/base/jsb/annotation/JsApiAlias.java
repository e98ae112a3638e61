package com.cyvarel.live.base.jsb.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * JS invoke method name for native method.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JsApiAlias {
    /**
     * Runtime retention lets the names be read by reflection; one method may list several JS
     * names.
     */
    String[] value();
}
