// Stand-in for one of the Google Mobile Ads SDK's switches (the SDK is not served whole here):
// k is off unless a test's own call turns it on.
package com.google.android.gms.internal.ads;

public final class kt {
    public static final kt k = new kt();
    private volatile Object value = false;

    private kt() {
    }

    public Object e() {
        return value;
    }

    public void set(boolean on) {
        value = on;
    }
}
