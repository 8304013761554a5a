package app.calllog

/** A host screen of the call log pages that starts a new call when the page's button is tapped. */
interface HomeDelegate {
    fun onNewCallClick()
}
