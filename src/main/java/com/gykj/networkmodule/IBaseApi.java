package com.gykj.networkmodule;

/**
 * 代理接口的父接口：方法与 @RealApi 指定的 Retrofit 接口同名同参，返回 RequestBuilder
 */
public interface IBaseApi {
}
