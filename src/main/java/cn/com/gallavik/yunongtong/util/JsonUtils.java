/*
 * Wraps one shared Gson instance, created when the class loads, behind static toJson and fromJson
 * helpers.
 */
package cn.com.gallavik.yunongtong.util;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class JsonUtils {
    private static Gson  gson ;
    static{
        gson = new Gson();
    }
    /**
     * 无参的构造方法
     * 作用：使用private修饰后方法就不能在别的类中实例化了，防止其他人在别的类中实例化该类
     */
    private JsonUtils() {

    }

    /**
     * java 对象   通过Gson转json
     * @param object
     * @return
     */
    public static String toJson(Object object){
        String result = null;
        // A null object is serialised as JsonNull, giving the text "null" rather than a null
        // result.
        if(object == null ){
            return gson.toJson(JsonNull.INSTANCE);
        }
        try {
            result = gson.toJson(object);
        } catch (JsonSyntaxException ex) {
            ex.printStackTrace();
        }
        return result;
    }
    /**
     * json 转java对象
     * @param json
     * @param type   java对象
     * @return
     */
    public static Object fromJson(String json,Type type){
        Object result = null;
        // Only JsonSyntaxException is caught; it prints a stack trace and yields null. The result
        // is typed Object, so callers cast it to the type they asked for.
        try {
            result = gson.fromJson(json, type);
        } catch (JsonSyntaxException ex) {
            ex.printStackTrace();
        }
        return result;
    }
}
