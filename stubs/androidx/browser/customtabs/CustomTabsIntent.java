// Stand-in for androidx.browser.customtabs.CustomTabsIntent (androidx.browser is not served): a
// VIEW intent carrying the Custom Tabs session and toolbar-colour extras, so a browser that
// supports Custom Tabs opens the link in a tab with that toolbar colour; any other browser just
// opens the link.
package androidx.browser.customtabs;

import android.content.Intent;
import android.os.Bundle;

public final class CustomTabsIntent {
    public static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";
    public static final String EXTRA_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR";

    public final Intent intent;
    public final Bundle startAnimationBundle;

    CustomTabsIntent(Intent intent, Bundle startAnimationBundle) {
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }

    public static final class Builder {
        private Integer toolbarColor;

        public Builder setToolbarColor(int color) {
            toolbarColor = color | 0xFF000000;
            return this;
        }

        public CustomTabsIntent build() {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Bundle extras = new Bundle();
            // A session extra, even a null one, marks the intent as a Custom Tabs request.
            extras.putBinder(EXTRA_SESSION, null);
            intent.putExtras(extras);
            if (toolbarColor != null) {
                intent.putExtra(EXTRA_TOOLBAR_COLOR, toolbarColor.intValue());
            }
            return new CustomTabsIntent(intent, null);
        }
    }
}
