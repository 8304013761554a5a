/*
 * Marker interface for the kinds of form field: text, date, time and option. Each kind is an empty
 * nested class with a shared INSTANCE, so callers can tell kinds apart by type checks or by
 * comparing against those instances.
 */
package com.ixrevio.ui.insuranceProduct.insuranceProductForm;

/**
 * Represents the different types of form fields.
 */
public interface FormFieldType {

    /**
     * These classes declare no fields and no equals, so equality is identity, and any ==
     * comparison works only when every caller uses INSTANCE.
     */
    final class TextFieldType implements FormFieldType {
        public static final FormFieldType.TextFieldType INSTANCE = new FormFieldType.TextFieldType();
    }

    final class DateFieldType implements FormFieldType {
        public static final FormFieldType.DateFieldType INSTANCE = new FormFieldType.DateFieldType();
    }

    final class TimeFieldType implements FormFieldType {
        public static final FormFieldType.TimeFieldType INSTANCE = new FormFieldType.TimeFieldType();
    }

    final class OptionFieldType implements FormFieldType {
        public static final FormFieldType.OptionFieldType INSTANCE = new FormFieldType.OptionFieldType();
    }
}
