/*
 * Starts an ad load in one of two ways, chosen by two flags: it queues an AdLoadTask on cf0.b, or
 * it makes the same h80 call inline. Instances separately relay signals from the SignalSource they
 * were given.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.cf0;
import com.google.android.gms.internal.ads.h80;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.qr;

import adclient.AdSettings;
import adclient.SignalSource;

import adconfig.AdConfig;
import adconfig.AdType;

public class AdLoader {
    private final SignalSource signalSource;
    public AdLoader(SignalSource signalSource) {
        this.signalSource = signalSource;
    }
    public static void load(final Context context,
                             final AdType adType,
                             final AdConfig config,
                             final AdLoadCallback callback) {
        // Runs before either flag is read, on both paths.
        qr.a(context);
        // The load is queued only when both flags are true; if either is false, the h80 call runs
        // directly on the calling thread.
        if ((Boolean) kt.k.e() && (Boolean) AdSettings.getFlags().b(qr.G9)) {
            cf0.b.execute(new AdLoadTask(context, adType, config, callback));
        } else {
            new h80(context, adType,
                    config == null ? null : config.getRequestData())
                    .b(callback);
        }
    }
    public String getSignals(){
        return signalSource.getSignals();
    }
}
