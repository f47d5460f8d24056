package com.quavefen.mapframe.core.rules;

/**
 * 地图框架的规则标记接口
 */
public interface Rules {
}
