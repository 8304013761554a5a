/*
 * Deprecated subclass that adds nothing to RevealCardView.
 */
package legacy;

import app.ui.reveal.RevealCardView;

@Deprecated
public final class DeprecatedCompat extends RevealCardView {}
