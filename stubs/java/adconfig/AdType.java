// Stand-in for the Google Mobile Ads SDK's ad formats (the SDK is not served whole here).
package adconfig;

public enum AdType {
    BANNER,
    INTERSTITIAL
}
