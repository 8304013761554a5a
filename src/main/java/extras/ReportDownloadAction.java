/*
 * Runs when the report download finishes, called from CrossProcessLock.onDownloadComplete through
 * its channel field.
 */
package extras;

import app.ui.binding.FragmentDetailBinding;

import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Hides the progress view and opens the report once the downloaded file exists.
public final class ReportDownloadAction extends Lambda implements Function0 {
    public final LabOrderDetailActivity activity;
    public final String directory;
    public final String fileName;
    public final File reportFile;

    public ReportDownloadAction(LabOrderDetailActivity activity, String directory, String fileName, File reportFile) {
        super(0);
        this.activity = activity;
        this.directory = directory;
        this.fileName = fileName;
        this.reportFile = reportFile;
    }

    @Override
    public final Object invoke() {
        LabOrderDetailActivity activity = this.activity;
        FragmentDetailBinding binding = activity.binding;
        // 8 is View.GONE, so the progress animation is hidden whether or not the file is found.
        binding.firstAnimation.setVisibility(8);
        // Existence is checked on directory plus fileName, while reportFile is what gets rendered.
        // The caller must make both name the same file, otherwise a missing path leaves nothing
        // shown.
        if (new File(this.directory, this.fileName).exists()) {
            activity.renderPdf(this.reportFile);
        }
        return Unit.INSTANCE;
    }
}
