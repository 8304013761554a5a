// Stand-in for com.budiyev.android.codescanner.CodeScanner (code scanner, not served). The camera
// is a device that is not here: this keeps the scanner's settings and its preview state, and the
// scanner whose preview runs decodes, with ZXing, each picture handed to it as the camera's frame
// (cameraFrame; a test hands the picture the camera would see).
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class CodeScanner {
    public static final List<BarcodeFormat> ALL_FORMATS;
    public static final int CAMERA_BACK = -1;
    public static final int CAMERA_FRONT = -2;

    static {
        ALL_FORMATS = Collections.unmodifiableList(new ArrayList<>(java.util.Arrays.asList(BarcodeFormat.values())));
    }

    private final Context context;
    private final CodeScannerView scannerView;
    private int camera = CAMERA_BACK;
    private List<BarcodeFormat> formats = ALL_FORMATS;
    private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    private ScanMode scanMode = ScanMode.SINGLE;
    private boolean autoFocusEnabled = true;
    private boolean flashEnabled = false;
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;
    private boolean previewActive;
    /** The scanner whose preview shows the camera's frames, if any. */
    private static CodeScanner previewing;

    public CodeScanner(Context context, CodeScannerView view) {
        this.context = context;
        this.scannerView = view;
    }

    public void setCamera(int cameraId) {
        camera = cameraId;
    }

    public int getCamera() {
        return camera;
    }

    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats;
    }

    public List<BarcodeFormat> getFormats() {
        return formats;
    }

    public void setAutoFocusMode(AutoFocusMode autoFocusMode) {
        this.autoFocusMode = autoFocusMode;
    }

    public AutoFocusMode getAutoFocusMode() {
        return autoFocusMode;
    }

    public void setScanMode(ScanMode scanMode) {
        this.scanMode = scanMode;
    }

    public ScanMode getScanMode() {
        return scanMode;
    }

    public void setAutoFocusEnabled(boolean autoFocusEnabled) {
        this.autoFocusEnabled = autoFocusEnabled;
    }

    public boolean isAutoFocusEnabled() {
        return autoFocusEnabled;
    }

    public void setFlashEnabled(boolean flashEnabled) {
        this.flashEnabled = flashEnabled;
    }

    public boolean isFlashEnabled() {
        return flashEnabled;
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public void startPreview() {
        previewActive = true;
        previewing = this;
    }

    public void stopPreview() {
        previewActive = false;
    }

    /**
     * One frame of the camera: the previewing scanner decodes it in its formats and, when it holds
     * a code, hands the result to its decode callback on the decoder's thread (a single scan stops
     * the preview). Returns whether a code was found.
     */
    public static boolean cameraFrame(Bitmap frame) {
        CodeScanner scanner = previewing;
        if (scanner == null || !scanner.previewActive) return false;
        int[] pixels = new int[frame.getWidth() * frame.getHeight()];
        frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, scanner.formats);
        Result result;
        try {
            result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(frame.getWidth(), frame.getHeight(), pixels))), hints);
        } catch (NotFoundException none) {
            return false;
        }
        if (scanner.scanMode == ScanMode.SINGLE) scanner.previewActive = false;
        DecodeCallback callback = scanner.decodeCallback;
        if (callback != null) new Thread(() -> callback.onDecoded(result), "cs-decoder").start();
        return true;
    }

    public boolean isPreviewActive() {
        return previewActive;
    }

    public void releaseResources() {
        previewActive = false;
        if (previewing == this) previewing = null;
    }
}
