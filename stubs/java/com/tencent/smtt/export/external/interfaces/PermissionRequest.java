// Stand-in for the X5 web SDK (com.tencent.smtt.export.external.interfaces.PermissionRequest): a page's request for
// camera or microphone.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface PermissionRequest {
    Uri getOrigin();

    String[] getResources();

    void grant(String[] resources);

    void deny();
}
