// Stand-in for the Google Mobile Ads SDK's signal source (the SDK is not served whole here).
package adclient;

public interface SignalSource {
    String getSignals();
}
