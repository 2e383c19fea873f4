package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.qualano.alessio.topqualitybackgrounds.R;

/**
 * Theme overlaying functionality intended for use in view inflation where the user can specify an
 * overlay theme as a view style or a view attribute specified in layout XML.
 */
public abstract class ThemeOverlay {
    private static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};
    private static final int[] STYLE_ATTRS = {R.attr.themeOverlay};

    /**
     * Prefers android:theme and falls back to the second theme attribute. Indices 0 and 1 follow
     * THEME_ATTRS order, and 0 means neither is set.
     */
    private static int getThemeResourceId(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int themeId = a.getResourceId(0, 0);
        int overlayThemeId = a.getResourceId(1, 0);
        a.recycle();

        return themeId != 0 ? themeId : overlayThemeId;
    }

    /**
     * Resolves themeOverlay from the view attributes, defStyleAttr and defStyleRes in the usual
     * styling precedence. 0 means no overlay.
     */
    private static int getStyleResourceId(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, STYLE_ATTRS, defStyleAttr, defStyleRes);
        int overrideThemeResourceId = a.getResourceId(0, 0);
        a.recycle();
        return overrideThemeResourceId;
    }

    /**
     * Returns the wrapped context if an overlay theme is set and the context is not already
     * wrapped with it, otherwise the original context is returned.
     */
    public static Context wrapWithTheme(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        int overrideThemeResourceId = getStyleResourceId(context, attrs, defStyleAttr, defStyleRes);
        // Skips wrapping when the context already carries this exact overlay, so repeated
        // inflation does not stack identical wrappers.
        boolean isAlreadyThemedWithOverlay =
                (context instanceof ContextThemeWrapper)
                        && ((ContextThemeWrapper) context).getThemeResId() == overrideThemeResourceId;
        if (overrideThemeResourceId != 0 && !isAlreadyThemedWithOverlay) {
            Context wrappedContext = new ContextThemeWrapper(context, overrideThemeResourceId);

            // The view's own theme is read from the original context and applied after the overlay
            // with force=true, so its values win.
            int themeResourceId = getThemeResourceId(context, attrs);
            if (themeResourceId != 0) {
                wrappedContext.getTheme().applyStyle(themeResourceId, true);
            }
            return wrappedContext;
        }
        return context;
    }
}
