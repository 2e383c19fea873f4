package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.h80;

import adconfig.AdConfig;
import adconfig.AdType;

/** Task that performs an ad load. **/
public final class AdLoadTask implements Runnable {
    public final Context context;
    public final AdType adRequest;
    public final AdConfig config;
    public final AdLoadCallback callback;

    public AdLoadTask(Context context, AdType adRequest, AdConfig config, AdLoadCallback callback) {
        this.context = context;
        this.adRequest = adRequest;
        this.config = config;
        this.callback = callback;
    }

    /**
     * Repeats the direct-call branch of AdLoader.load so that the same load can be handed to an
     * executor. A null config sends null request data.
     */
    @Override
    public final void run() {
        new h80(context, adRequest, config == null ? null : config.getRequestData()).b(callback);
    }
}
