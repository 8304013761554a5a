/*
 * Two singleton action types, select and dismiss, each reached through its INSTANCE field; the
 * patient picker dialog's callback takes one as its first argument.
 */
package app.patient.select;

public abstract class PatientPickerAction {

    public static final class SelectAction extends PatientPickerAction {
        public static final SelectAction INSTANCE = new SelectAction();
    }

    public static final class DismissAction extends PatientPickerAction {
        public static final DismissAction INSTANCE = new DismissAction();
    }
}
