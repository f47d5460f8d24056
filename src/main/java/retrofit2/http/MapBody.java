/*
 * Parameter annotation retained at runtime, so it can be read by reflection when a call is made.
 * key names the map entry, and defaultValue is an empty string unless one is given.
 */
package retrofit2.http;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 网络模块的注解（不属于 Retrofit）：带此注解的参数合成请求体 Map，key 为键，参数为空时用 defaultValue
 */
@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface MapBody {
    String key();

    String defaultValue() default "";
}
