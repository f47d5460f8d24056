/*
 * Runtime-retained type annotation naming the Retrofit interface that RequestHandler creates and
 * that RequestBuilder searches for methods.
 */
package com.gykj.networkmodule;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 代理接口对应的 Retrofit 接口
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface RealApi {
    Class<?> value();
}
