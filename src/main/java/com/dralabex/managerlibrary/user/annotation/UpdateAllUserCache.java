/*
 * Method-only marker annotation with an optional string value, kept in compiled classes but not
 * visible to run-time reflection.
 */
package com.dralabex.managerlibrary.user.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
@Documented
public @interface UpdateAllUserCache {
    String value() default "";
}
