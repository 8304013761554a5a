package lab;

import androidx.lifecycle.c0_2;

/**
 * Declares no members of its own. Everything comes from c0_2.
 */
public final class LabViewModel extends c0_2 {
}
