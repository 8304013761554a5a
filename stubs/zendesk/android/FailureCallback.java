// Stand-in for Zendesk's FailureCallback (zendesk.android, not served); see sdk.CallManager.
package zendesk.android;

public interface FailureCallback<E> {
    void onFailure(E error);
}
