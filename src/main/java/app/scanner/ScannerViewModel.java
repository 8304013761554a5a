package app.scanner;

import androidx.lifecycle.ViewModel;

/**
 * The scanner screen's view model. It holds no state of its own: the scanned code's lookup is
 * started by the scan handler and observed by the screen.
 */
public final class ScannerViewModel extends ViewModel {}
