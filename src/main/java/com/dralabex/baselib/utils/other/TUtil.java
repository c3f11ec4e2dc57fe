package com.dralabex.baselib.utils.other;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the object named by a type argument of the owner's generic superclass, e.g. the
 * presenter P of {@code class XActivity extends GZGBaseActivity<P>}. Gives null when there is no
 * such argument or it cannot be created with a public no-argument constructor.
 */
public class TUtil {

    public static <T> T getT(Object owner, int index) {
        if (owner == null) {
            return null;
        }
        Class<?> c = owner.getClass();
        while (c != null && c != Object.class) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (index < 0 || index >= args.length) {
                    return null;
                }
                Type arg = args[index];
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (!(arg instanceof Class)) {
                    return null;
                }
                try {
                    return (T) ((Class<?>) arg).newInstance();
                } catch (Exception e) {
                    return null;
                }
            }
            c = c.getSuperclass();
        }
        return null;
    }
}
