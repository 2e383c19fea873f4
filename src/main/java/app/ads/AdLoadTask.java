/*
 * Runs one ad load as a Runnable by building an h80 from the held context, ad type and config
 * request data, then passing the callback to its b method.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.h80;

import adconfig.AdConfig;
import adconfig.AdType;

/** Task that performs an ad load. **/
public final class AdLoadTask implements Runnable {
    public final Context context;
    public final AdType adType;
    public final AdConfig config;
    public final AdLoadCallback callback;

    public AdLoadTask(Context context, AdType adType, AdConfig config, AdLoadCallback callback) {
        this.context = context;
        this.adType = adType;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // A null config is passed on as null request data instead of being dereferenced.
        new h80(context, adType, config == null ? null : config.getRequestData()).b(callback);
    }
}
