// Stand-in for the X5 web SDK (com.tencent.smtt.sdk.ValueCallback): receives a value from the web view.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
