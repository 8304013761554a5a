/*
 * Deprecated subclass that adds nothing to CircularRevealHelper.
 */
package legacy;

import revealhelper.CircularRevealHelper;

@Deprecated
public final class DeprecatedBridge extends CircularRevealHelper {}
