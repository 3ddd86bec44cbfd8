// Stand-in for the StartApp SDK's set-up call (no ad service here): it does nothing.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

    /**
     * Empty, unlike StartApp's init, which sets up the SDK.
     */
    public static void init(Context context, String appId, String returnAds) {
    }
}
