/*
 * Events that hand popup requests from the form rows to their host: an option list, a pending date
 * input, and two picker popups anchored to a view. Each subclass only carries data and a callback
 * object. The callback, when invoked, is what writes the result back into the row and field.
 */
package com.ixrevio.ui.insuranceProduct.insuranceProductForm;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse.InsuranceProductFormField;
import com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse.Option;

import java.util.ArrayList;

public abstract class InsuranceProductFormEvent {

    /**
     * Options must be non-null, while the callback is not checked and may be null.
     */
    public static final class OptionsPopup extends InsuranceProductFormEvent {
        public final OptionSelectedCallback callback;
        public final ArrayList<Option> options;

        public OptionsPopup(ArrayList<Option> arrayList, OptionSelectedCallback optionSelectedCallback) {
            super();
            Intrinsics.checkNotNullParameter(arrayList, "options");
            this.options = arrayList;
            this.callback = optionSelectedCallback;
        }
    }

    public static final class PendingField extends InsuranceProductFormEvent {
        public final DateInputHandler popup;

        public PendingField(String str, FormFieldType formFieldType, DateInputHandler dateInputHandler) {
            this.popup = dateInputHandler;
        }
    }

    /**
     * Pairs the anchor view with a FilePickedCallback, the callback that updates file rows.
     */
    public static final class ImagePickerPopup extends InsuranceProductFormEvent {
        public final View anchorView;
        public final FilePickedCallback pickerCallback;

        public ImagePickerPopup(View view, FilePickedCallback filePickedCallback) {
            super();
            Intrinsics.checkNotNullParameter(view, "anchorView");
            this.anchorView = view;
            this.pickerCallback = filePickedCallback;
        }
    }

    /**
     * Pairs a field and anchor view with an ImagePickedCallback, the callback that updates
     * image-card rows. Only the anchor view is checked for null.
     */
    public static final class FilePickerPopup extends InsuranceProductFormEvent {
        public final ImagePickedCallback callback;
        public final View anchorView;
        public final InsuranceProductFormField field;

        public FilePickerPopup(InsuranceProductFormField insuranceProductFormField, View view, ImagePickedCallback imagePickedCallback) {
            super();
            Intrinsics.checkNotNullParameter(view, "anchorView");
            this.field = insuranceProductFormField;
            this.anchorView = view;
            this.callback = imagePickedCallback;
        }
    }
}
