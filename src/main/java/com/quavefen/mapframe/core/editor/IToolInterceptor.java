package com.quavefen.mapframe.core.editor;

/**
 * @Desc: 地图测绘工具拦截器
 **/
public interface IToolInterceptor {
    /**
     * 执行拦截判断
     *
     * @param context                上下文
     * @param oldToolNames 变化前测绘状态
     * @return 是否拦截
     */
    boolean doHandle(Object context, String... oldToolNames);

    /**
     * 在拦截器执行完之后做的操作
     *
     * @param context                上下文
     * @param oldToolNames 变化前测绘状态
     */
    void afterHandle(Object context, String... oldToolNames);
}
