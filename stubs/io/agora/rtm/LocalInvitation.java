// Stand-in for Agora RTM's LocalInvitation (io.agora.rtm, not served): a call invitation this user
// sends; the app's own call flow handles it.
package io.agora.rtm;

public interface LocalInvitation {
    String getCalleeId();

    void setContent(String content);

    String getContent();

    void setChannelId(String channelId);

    String getChannelId();

    String getResponse();

    int getState();
}
