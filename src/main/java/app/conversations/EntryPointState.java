/*
 * Load state of the list screen's entry point and conversations, recording which of the two
 * failed; new states default to IDLE.
 */
package app.conversations;

public enum EntryPointState {
    SUCCESS,
    FAILED_ENTRY_POINT,
    FAILED_CONVERSATIONS,
    LOADING,
    IDLE;
}
