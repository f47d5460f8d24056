// Stand-in for the X5 web SDK (com.tencent.smtt.export.external.interfaces.IX5WebChromeClient): the full-screen view callback.
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
