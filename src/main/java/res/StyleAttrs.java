package res;

/**
 * The attributes that ThemeOverlay reads: AppCompat's theme and the app's themeOverlay.
 */
public final class StyleAttrs {
    public static final int theme = androidx.appcompat.R.attr.theme;
    public static final int themeOverlay = com.qualano.alessio.topqualitybackgrounds.R.attr.themeOverlay;

    private StyleAttrs() {
    }
}
