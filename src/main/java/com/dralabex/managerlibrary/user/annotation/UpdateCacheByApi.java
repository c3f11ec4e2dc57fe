/*
 * Method-only marker annotation carrying an optional string value; CLASS retention keeps it in
 * compiled classes but out of reach of run-time reflection.
 */
package com.dralabex.managerlibrary.user.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 通过接口更新缓存
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
@Documented
public @interface UpdateCacheByApi {
    String value() default "";
}
