// Stand-in for Zendesk's SuccessCallback (zendesk.android, not served); see sdk.CallManager.
package zendesk.android;

public interface SuccessCallback<T> {
    void onSuccess(T value);
}
