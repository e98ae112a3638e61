package com.cyvarel.live.base.image.scale.decoder;

import java.lang.reflect.InvocationTargetException;

/**
 * select decode type.
 *
 * @param <T> target type
 */
public interface DecoderFactory<T> {

    /**
     * Builds a decoder; the reflection exceptions let implementations create it reflectively.
     */
    T make() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

}
