/*
 * Extends the lazy holder so callers of an interface type can get a usable object even when
 * nothing is set. When no instance is set, a dynamic proxy of the interface is created once and
 * cached. The proxy forwards each call to whatever instance is set at call time. When none is set,
 * it returns a default value for the method's return type.
 */
package com.cyvarel.live.util.lazy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 带有空实现的 LazyInstance
 */
public class LazyInstanceOrEmpty<INTERFACE> extends LazyInstance<INTERFACE> {

    private final Class<INTERFACE> mClazz;

    /**
     * Cached proxy, built on the first empty lookup and reused; it stays null if the class is not
     * an interface, so each later lookup tries again.
     */
    private Object mEmpty = null;

    public LazyInstanceOrEmpty(Class<INTERFACE> clazz) {
        mClazz = clazz;
    }

    /**
     * 获取对象，如果对象为null，则返回一个空实现, 空实现中boolean类型返回false，数值类型返回0，String类型的为空字符串，其他返回null
     */
    public INTERFACE getOrEmpty() {
        return getOrEmpty(mClazz);
    }

    /**
     * 获取对象，如果对象为null，则返回一个空实现, 空实现中boolean类型返回false，数值类型返回0，String类型的为空字符串，其他返回null
     */
    public INTERFACE getOrEmpty(Class<INTERFACE> clazz) {
        INTERFACE temp = get();
        if (temp != null) {
            return temp;
        } else {
            if (mEmpty == null) {
                mEmpty = newEmptyProxyInstance(clazz);
            }
            // Guards the cast: the cached proxy was built from the first class passed, so a later
            // call with a different class gets null instead of a wrong type.
            if (clazz.isInstance(mEmpty)) {
                return (INTERFACE) mEmpty;
            }
        }
        return null;
    }

    /**
     * 从接口类型new一个代理类的实例，返回的实现都是默认值
     */
    private Object newEmptyProxyInstance(Class<?> interfaceClass) {
        // Proxy only supports interfaces, so a class type yields no empty object.
        if (!interfaceClass.isInterface()) {
            return null;
        }
        // The handler keeps the holder rather than its current value, so an instance set after the
        // proxy was made is used by later calls.
        Object proxy = Proxy.newProxyInstance(interfaceClass.getClassLoader(), new Class[]{interfaceClass},
                new MyInvocationHandler(this));

        return proxy;
    }


    /**
     * 实现 InvocationHandler
     */
    private static class MyInvocationHandler implements InvocationHandler {

        LazyInstanceOrEmpty<?> mLazyInstanceOrEmpty;

        public MyInvocationHandler(LazyInstanceOrEmpty<?> lazyInstanceOrEmpty) {
            super();
            mLazyInstanceOrEmpty = lazyInstanceOrEmpty;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            Object obj = mLazyInstanceOrEmpty != null ? mLazyInstanceOrEmpty.get() : null;
            if (obj != null) {
                // The interface method is invoked on the real object. Exceptions from it are
                // unwrapped from InvocationTargetException and rethrown as they are.
                try {
                    return method.invoke(obj, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause() != null ? e.getCause() : e;
                }
            }

            // 如果没有指定对应的方法实现，则返回默认值
            Class<?> returnType = method.getReturnType();
            // Example: an int method yields Integer 0 and a long method Long 0L; a char yields
            // char 0; String gets the empty string, while void and any other type get null.
            if (returnType == Boolean.class || returnType == Boolean.TYPE) {
                return Boolean.FALSE;
            } else if (returnType == Integer.class || returnType == Long.class || returnType == Short.class || returnType == Byte.class
                    || returnType == Number.class
                    || returnType == Integer.TYPE || returnType == Long.TYPE || returnType == Short.TYPE || returnType == Byte.TYPE) {
                // 返回值须与方法的返回类型一致，否则代理拆箱时会抛出 ClassCastException
                if (returnType == Long.class || returnType == Long.TYPE) {
                    return 0L;
                }
                if (returnType == Short.class || returnType == Short.TYPE) {
                    return (short) 0;
                }
                if (returnType == Byte.class || returnType == Byte.TYPE) {
                    return (byte) 0;
                }
                // Reached for Integer, int and Number.
                return 0;
            }
            if (returnType == Float.class || returnType == Float.TYPE) {
                return 0f;
            }
            if (returnType == Double.class || returnType == Double.TYPE) {
                return 0d;
            }
            if (returnType == Character.class || returnType == Character.TYPE) {
                return (char) 0;
            }
            if (returnType == String.class) {
                return "";
            }
            return null;
        }


    }
}
