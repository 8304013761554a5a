/*
 * Progress of the create-conversation request on the list screen; new states start at IDLE.
 */
package app.conversations;

public enum ConversationsFetchState {
    SUCCESS,
    FAILED,
    LOADING,
    IDLE;
}
