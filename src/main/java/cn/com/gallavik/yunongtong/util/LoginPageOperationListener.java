/*
 * Callback for finishing, or for switching to the page at an index.
 */
package cn.com.gallavik.yunongtong.util;

public interface LoginPageOperationListener {
    void onFinish();
    void changePage(int index);
}
