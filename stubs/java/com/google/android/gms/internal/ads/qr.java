// Stand-in for the Google Mobile Ads SDK's flag registry (the SDK is not served whole here):
// G9 names the flag that lets loads run off the calling thread.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class qr {
    public static final String G9 = "gads:load_on_background_thread:enabled";

    private qr() {
    }

    /** Readies the flags for the app; the stand-in keeps them in memory, so there is nothing to read. */
    public static void a(Context context) {
    }
}
