/*
 * Immutable value object carrying credentials, a base URL and an OS version, which are compared,
 * hashed and printed over all three fields.
 */
package app.chat;

import sdk.ZendeskCredentials;


public final class ComponentConfig {
    public final ZendeskCredentials channelKey;
    public final String baseUrl;
    public final String osVersion;

    public ComponentConfig(ZendeskCredentials credentials, String baseUrl, String osVersion) {
        this.channelKey = credentials;
        this.baseUrl = baseUrl;
        this.osVersion = osVersion;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else {
            if (!(obj instanceof ComponentConfig)) {
                return false;
            }
            ComponentConfig other = (ComponentConfig) obj;
            ZendeskCredentials channelKey = other.channelKey;
            // Fields are compared with equals on this side, so a null field here throws rather
            // than returning false.
            if (!this.channelKey.equals(channelKey)) {
                return false;
            }
            if (this.baseUrl.equals(other.baseUrl)) {
                if (this.osVersion.equals(other.osVersion)) {
                    z = true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Computes ((channelKey*31 + baseUrl)*31 + C)*31 + osVersion with a fixed constant C, so
        // equal configs hash alike; a null field throws.
        return this.osVersion.hashCode() + ((this.baseUrl.hashCode() + (this.channelKey.hashCode() * 31)) * 31 + 1418197224) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The printed label and the versionName segment are fixed text, not fields, so they take
        // no part in equals or hashCode.
        StringBuilder sb = new StringBuilder("ZendeskComponentConfig(channelKey=");
        sb.append(this.channelKey);
        sb.append(", baseUrl=");
        sb.append(this.baseUrl);
        sb.append(", versionName=0.19.0, osVersion=");
        return sb.append(this.osVersion).append(')').toString();
    }
}
