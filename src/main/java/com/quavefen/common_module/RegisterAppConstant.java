/*
 * Caches one IApplication per class name, created through its no-arg constructor the first time
 * that name is asked for. Because the method is synchronized, each name keeps a single instance,
 * so NetworkHelper's map keyed by these objects gets one entry per class.
 */
package com.quavefen.common_module;

import java.util.HashMap;
import java.util.Map;

/**
 * 按类名取模块的 IApplication，首次取时创建
 */
public class RegisterAppConstant {
    private static final Map<String, IApplication> applications = new HashMap<>();

    public static synchronized IApplication getIApplication(String className) {
        IApplication application = applications.get(className);
        if (application == null) {
            try {
                application = (IApplication) Class.forName(className).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // An unknown class, a missing no-arg constructor or a throwing constructor becomes
                // an exception naming the class. A class that is not an IApplication fails the
                // cast with ClassCastException instead.
                throw new IllegalStateException(className, e);
            }
            applications.put(className, application);
        }
        return application;
    }
}
