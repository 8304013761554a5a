// Stand-in for Agora RTM's ResultCallback (io.agora.rtm, not served); see RtmClient.
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}
