package app.consultation.detail

/** Runs once ConsultationDetailHandler has stored a loaded consultation on its screen. */
fun interface DetailsLoadedCallback {
    fun invoke()
}
