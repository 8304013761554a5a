/*
 * Completion callback for sending a crash report. If an exception arrives, it fails the
 * TaskCompletionSource with it; otherwise it completes the source with the report. When awaitFlush
 * is set, it first starts a MentionRequest on a new thread and blocks for up to two seconds on a
 * latch handed to that request before completing.
 */
package app.reports;

import app.mention.MentionRequest;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import x3.j;

public final class SendReportCallback implements j {
    public final boolean awaitFlush;
    public final CrashlyticsReportWithSessionId report;
    public final ReportSender reportSender;
    public final TaskCompletionSource taskSource;

    public SendReportCallback(ReportSender reportSender, TaskCompletionSource taskCompletionSource, boolean awaitFlush, CrashlyticsReportWithSessionId crashlyticsReportWithSessionId) {
        this.reportSender = reportSender;
        this.taskSource = taskCompletionSource;
        this.awaitFlush = awaitFlush;
        this.report = crashlyticsReportWithSessionId;
    }

    @Override // x3.j
    public final void b(Exception exc) {
        // The trySet calls leave an already completed source unchanged instead of throwing.
        if (exc != null) {
            this.taskSource.trySetException(exc);
            return;
        }
        if (this.awaitFlush) {
            // Run the background task and wait at most two seconds for it to release the latch.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            new Thread(new MentionRequest(10, this.reportSender, countDownLatch)).start();
            Utils.awaitUninterruptibly(countDownLatch, 2L, TimeUnit.SECONDS);
        }
        // The result is set whether or not the latch was released in time.
        this.taskSource.trySetResult(this.report);
    }
}
