package app.lab.results;

public final class DownloadListener implements y2.b_2 {
    public final ResultsRetryAction onComplete;
    public final ActionLambda onProgress;

    public DownloadListener(ResultsRetryAction onComplete, ActionLambda onProgress) {
        this.onComplete = onComplete;
        this.onProgress = onProgress;
    }

    /**
     * Errors go to onProgress, whatever its name suggests. Completion is logged first, and only
     * then is onComplete called.
     */
    @Override
    public final void a(y2.a_2 error) {
        onProgress.invoke(error);
    }

    @Override
    public final void c() {
        vd.a_2.a.f("downloadComplete");
        onComplete.invoke();
    }
}
