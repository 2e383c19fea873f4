// Stand-in for the Google Mobile Ads SDK's ad request settings (the SDK is not served whole here).
package adconfig;

import android.os.Bundle;

public final class AdConfig {
    private final Bundle requestData;

    public AdConfig(Bundle requestData) {
        this.requestData = requestData;
    }

    public Bundle getRequestData() {
        return requestData;
    }
}
