/*
 * Lets a value already in hand be passed where Kotlin's Lazy is expected. lazyOf wraps the value
 * in the nested implementation, which stores it at construction, and isInitialized always reports
 * true.
 */
package com.cyvarel.live.util.lazy;

import kotlin.Lazy;

/**
 * 一个已经初始化的lazy对象
 */
public abstract class InitializedLazy<T> implements Lazy<T> {

    /**
     * 根据指定value创建一个已经初始化了的Lazy
     */
    public static <T> InitializedLazy<T> lazyOf(T value) {
        return new InitializedLazyImpl<>(value);
    }

    @Override
    public abstract T getValue();

    @Override
    public boolean isInitialized() {
        return true;
    }

    static class InitializedLazyImpl<T> extends InitializedLazy<T> {
        private final T _value;

        public InitializedLazyImpl(T value) {
            _value = value;
        }

        @Override
        public T getValue() {
            isInitialized();
            return _value;
        }

        @Override
        public String toString() {
            // A null value prints as the text null.
            return String.valueOf(_value);
        }

    }
}
