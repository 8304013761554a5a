package showcase

import android.view.View

/** One step of the app tour: the view it points at, with a title and a description. */
class ShowcaseItem(val target: View?, val title: String, val description: String)
