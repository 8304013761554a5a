// Stand-in for com.yalantis.ucrop.UCropActivity (uCrop, not served): crops the source image to
// the centre at the asked aspect ratio, scales it down to the maximum size, writes it as JPEG to
// the destination and finishes with RESULT_OK and the output, or with UCrop.RESULT_ERROR and the
// error. It shows no editor: the crop is the centre of the image.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (input == null || output == null) {
                // A missing input or output Uri ends here as an IllegalArgumentException in the
                // error extra, where uCrop reports that case with a NullPointerException.
                throw new IllegalArgumentException("Both input and output Uri must be specified");
            }
            Bitmap source;
            try (InputStream in = getContentResolver().openInputStream(input)) {
                source = BitmapFactory.decodeStream(in);
            }
            if (source == null) {
                throw new IOException("Cannot decode " + input);
            }
            float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
            float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
            int cropWidth = source.getWidth();
            int cropHeight = source.getHeight();
            if (ratioX > 0 && ratioY > 0) {
                if (cropWidth * ratioY > cropHeight * ratioX) {
                    cropWidth = Math.round(cropHeight * ratioX / ratioY);
                } else {
                    cropHeight = Math.round(cropWidth * ratioY / ratioX);
                }
            }
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - cropWidth) / 2,
                    (source.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
            int maxX = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
            int maxY = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
            if (maxX > 0 && maxY > 0 && (cropWidth > maxX || cropHeight > maxY)) {
                float scale = Math.min((float) maxX / cropWidth, (float) maxY / cropHeight);
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropWidth * scale)),
                        Math.max(1, Math.round(cropHeight * scale)), true);
            }
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                // This stub always writes JPEG at quality 90, whatever the caller asked for. uCrop
                // takes the compression format and quality from its options and uses these values
                // only as defaults.
                if (out == null || !cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    throw new IOException("Cannot write " + output);
                }
            }
            // Only the Uri and the output size are returned here. uCrop's result also carries the
            // crop aspect ratio and the x and y offsets of the crop.
            setResult(RESULT_OK, new Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, cropped.getWidth())
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.getHeight()));
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
