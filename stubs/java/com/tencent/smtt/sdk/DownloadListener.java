// Stand-in for the X5 web SDK (com.tencent.smtt.sdk.DownloadListener): a link the web view cannot show is to be downloaded.
package com.tencent.smtt.sdk;

public interface DownloadListener {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
