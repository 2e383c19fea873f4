// Stand-in for the Google Mobile Ads SDK's settings (the SDK is not served whole here): every
// flag is off unless a test's own call turns it on.
package adclient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdSettings {
    private static final Flags FLAGS = new Flags();

    private AdSettings() {
    }

    public static Flags getFlags() {
        return FLAGS;
    }

    public static final class Flags {
        private final Map<String, Boolean> values = new ConcurrentHashMap<>();

        public Object b(String flag) {
            return values.getOrDefault(flag, false);
        }

        public void set(String flag, boolean on) {
            values.put(flag, on);
        }
    }
}
