// Stand-in for the Google Mobile Ads SDK's flag registry (the SDK is not served whole here):
// a(context) readies the flags for that app; G9 names the flag that lets loads run off the
// calling thread.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class qr {
    public static final String G9 = "gads:load_on_background_thread:enabled";
    private static Context appContext;

    private qr() {
    }

    public static void a(Context context) {
        appContext = context.getApplicationContext();
    }
}
