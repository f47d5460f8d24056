// Stand-in for Huawei ScanKit (com.huawei.hms.hmsscankit.ScanKitActivity): no camera; returns the code text given in its
// intent's "SCAN_RESULT" String extra as an HmsScan under "SCAN_RESULT", or cancels when none was given.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hms.ml.scan.HmsScan;

public class ScanKitActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getIntent().getStringExtra("SCAN_RESULT");
        if (code != null) {
            setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan(code)));
        }
        finish();
    }
}
