package app.calllog;

import androidx.lifecycle.c0_2;

/**
 * Declares no members; all of its behavior comes from c0_2.
 */
public final class CallLogViewModel extends c0_2 {
}
