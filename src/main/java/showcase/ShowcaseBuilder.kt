package showcase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The look of the app tour (ShowcaseDialog): colours, sizes and texts as resource ids, and which
 * buttons it offers. A text given as a string wins over its resource id; 0 and "" mean unset.
 */
@Parcelize
class ShowcaseBuilder(
    var packageName: String = "",
    var backgroundColor: Int = 0,
    var titleTextColor: Int = 0,
    var titleTextSize: Int = 0,
    var descriptionTextSize: Int = 0,
    var buttonTextSize: Int = 0,
    var descriptionTextColor: Int = 0,
    var buttonBackground: Int = 0,
    var nextButtonTextRes: Int = 0,
    var nextButtonText: String = "",
    var overlayColor: Int = 0,
    var doneButtonTextRes: Int = 0,
    var doneButtonText: String = "",
    var skipButtonTextRes: Int = 0,
    var skipButtonText: String = "",
    var showSkipButton: Boolean = true,
    var showNextButton: Boolean = true,
    var showDoneButton: Boolean = true,
    var dismissOnTouchOutside: Boolean = true,
    var indicatorColor: Int = 0,
    var indicatorSize: Int = 0,
    var showIndicator: Boolean = true,
    var highlightPadding: Int = 0,
    var highlightEnabled: Boolean = true,
) : Parcelable
