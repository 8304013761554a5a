/*
 * Lists three load states: LOADING, FAILED and NONE.
 */
package messaging.model;

public enum LoadState {
    LOADING,
    FAILED,
    NONE
}
