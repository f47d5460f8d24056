/*
 * Keeps a static stack of live activities, so code anywhere can reach the newest one or finish
 * them all. Because the stack is static, every caller shares it.
 */
package cn.com.gallavik.yunongtong.util;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity 栈，BaseActivity 创建时入栈、销毁时出栈
 */
public class AppManager {

    private static Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance = new AppManager();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 当前（最后入栈的）Activity
     */
    public Activity currentActivity() {
        // Throws NoSuchElementException when the stack is empty.
        return activityStack.lastElement();
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }
}
