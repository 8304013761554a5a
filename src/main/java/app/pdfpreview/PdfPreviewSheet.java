/*
 * Shows a PDF file with its name and a close button in a bottom sheet that fills the screen. The
 * file and name go into the fragment arguments at construction, and onCreate reads them back.
 * onCreateView binds the layout's views and throws if one is missing. onViewCreated fills in the
 * name and loads the PDF, and onStart stretches the sheet to the full screen. The sheet is not
 * cancelable, so back presses and outside taps do not close it.
 */
package app.pdfpreview;

import androidx.viewbinding.ViewBindings;

import sheets.PdfSheetBinding;

import app.listeners.DelegatingListener;

import kotlin.jvm.internal.Intrinsics;

import app.ui.handlers.ScreenClickListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.card.MaterialCardView;

import java.io.File;

/**
 * Bottom sheet that shows a PDF file together with its name; both are given at construction and
 * kept in the arguments, from which a sheet the framework recreates takes them back.
 */
public final class PdfPreviewSheet extends BottomSheetDialogFragment {

    /**
     * Set by the constructor and set again from the arguments in onCreate; on a recreated sheet it
     * is null until onCreate runs.
     */
    public File file;
    public String fileName;
    /**
     * Created in onCreateView; onViewCreated throws if it is still null.
     */
    public PdfSheetBinding binding;

    /** The constructor the framework recreates the sheet with; onCreate reads its arguments. */
    public PdfPreviewSheet() {
        super();
    }

    public PdfPreviewSheet(File file, @NonNull String filename) {
        super();
        Intrinsics.checkNotNullParameter(filename, "filename");
        this.file = file;
        fileName = filename;
        Bundle arguments = new Bundle();
        // java.io.File is Serializable, so the file can travel in the Bundle and survive
        // recreation of the fragment.
        arguments.putSerializable("file", file);
        arguments.putString("filename", filename);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set. Reading the
        // fields here restores the constructor values and also fills them for a sheet built
        // through the no-argument constructor.
        Bundle arguments = requireArguments();
        file = (File) arguments.getSerializable("file");
        fileName = arguments.getString("filename");
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Not cancelable: back presses and taps outside the sheet do not dismiss it.
        setCancelable(false);

        Dialog dialog = super.onCreateDialog(savedInstanceState);

        return dialog;
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The inflater parameter is only null-checked; the layout is inflated with the fragment's
        // own inflater and no parent.
        View view = getLayoutInflater().inflate(2131558568, null, false);

        // Looks up every required child; the id of the first missing one is reported.
        int missingId = 2131361996;
        // missingId moves on after each successful lookup, so when a lookup fails it still holds
        // the id paired with that lookup.
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, com.ixrevio.R.id.app_compat_image_button);
        if (closeButton != null) {
            missingId = 2131362502;
            TextView fileNameView = (TextView) ViewBindings.findChildViewById(view, com.ixrevio.R.id.file_name_view);
            if (fileNameView != null) {
                missingId = 2131363065;
                if (ViewBindings.findChildViewById(view, com.ixrevio.R.id.pdf_preview_sheet_view) != null) {
                    missingId = 2131363222;
                    PDFView pdfView = (PDFView) ViewBindings.findChildViewById(view, com.ixrevio.R.id.pdf_view);
                    if (pdfView != null) {
                        missingId = 2131364247;
                        if (ViewBindings.findChildViewById(view, com.ixrevio.R.id.pdf_preview_sheet_view_2) != null) {
                            // The root view itself must be a MaterialCardView, or this cast
                            // throws.
                            MaterialCardView root = (MaterialCardView) view;
                            binding = new PdfSheetBinding(root, closeButton, fileNameView, pdfView);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        FrameLayout bottomSheet = dialog != null
                ? (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet)
                : null;

        // Throws if there is no dialog or the dialog has no bottom-sheet container.
        Intrinsics.checkNotNull(bottomSheet);

        // A MATCH_PARENT height, a peek height equal to the display height and the expanded state
        // together make the sheet cover the whole screen.
        bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);

        Intrinsics.checkNotNullExpressionValue(bottomSheetBehavior, "from(...)");

        bottomSheetBehavior.setPeekHeight(getResources().getDisplayMetrics().heightPixels);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        bottomSheetBehavior.addBottomSheetCallback(new SheetCallback());

        Dialog _dialog = getDialog();

        if (_dialog != null) {
            Window window = _dialog.getWindow();

            if (window != null) {
                // Clearing FLAG_DIM_BEHIND leaves the content behind the sheet undimmed.
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }

        ((ImageView) binding.closeButton).setOnClickListener(new ScreenClickListener(this, 3));
        ((TextView) binding.fileNameView).setText(fileName);

        // The viewer is set up for horizontal swiping, double-tap zoom and each page fitted to the
        // view height; load() then starts rendering with these settings.
        PDFView.Configurator configurator = ((PDFView) binding.pdfView).fromFile(file);

        configurator.enableSwipe(true);
        configurator.swipeHorizontal(true);
        configurator.enableDoubletap(true);
        configurator.onPageError(new DelegatingListener(this, 13));
        configurator.fitEachPage(true);
        configurator.pageFitPolicy(FitPolicy.HEIGHT);

        configurator.load();
    }

}
