package app.support;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's own dialog fragments (ErrorDialogFragment); they inflate their own layout and
 * read their arguments themselves.
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
