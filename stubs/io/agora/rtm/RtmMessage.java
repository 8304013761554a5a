// Stand-in for Agora RTM's RtmMessage (io.agora.rtm, not served): a text peer message; see RtmClient.
package io.agora.rtm;

public abstract class RtmMessage {
    public abstract String getText();

    public abstract void setText(String text);

    public abstract int getMessageType();

    public abstract long getServerReceivedTs();

    public abstract boolean isOfflineMessage();
}
