// Stand-in for the StartApp SDK's ad (no ad service here): nothing loads or shows.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

    public enum AdMode {
        OFFERWALL
    }

    public StartAppAd(Context context) {
    }

    public static void init(Context context, String appId, String devId) {
    }

    public void loadAd(AdMode mode) {
    }

    public void onResume() {
    }
}
