package com.quavefen.common_module;

/**
 * 模块：提供该模块网络请求的 baseUrl（以 / 结尾）
 */
public interface IApplication {
    String getBaseUrl();
}
