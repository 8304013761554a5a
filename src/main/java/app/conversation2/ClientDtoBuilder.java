/*
 * Builds the ClientDto that describes this client installation. The SDK version, host app info and
 * device id are fixed when the builder is constructed. Each createClientDto call combines them
 * with the integration, client and user ids passed to that call. The platform, SDK name and OS
 * name are string literals and are not taken from appInfo.
 */
package app.conversation2;

import zendesk.conversationkit.android.internal.rest.model.ClientDto;
import zendesk.conversationkit.android.internal.rest.model.ClientInfoDto;

public final class ClientDtoBuilder {
    public final String sdkVersion;
    public final HostAppInfo appInfo;
    public final String deviceId;

    public ClientDtoBuilder(String sdkVersion, HostAppInfo appInfo, String deviceId) {
        this.sdkVersion = sdkVersion;
        this.appInfo = appInfo;
        this.deviceId = deviceId;
    }

    public final ClientDto createClientDto(String integrationId, String clientId, String userId) {
        HostAppInfo appInfo = this.appInfo;
        // Manufacturer and model are joined by a single space, so "Maker" and "M1" give "Maker
        // M1"; Java string concatenation writes a null part as the text null.
        String device = appInfo.deviceManufacturer + " " + appInfo.deviceModel;
        // Arguments are positional and must follow the ClientInfoDto constructor order; deviceId
        // comes last.
        ClientInfoDto clientInfo = new ClientInfoDto(
                appInfo.appPackage,
                appInfo.appName,
                "conversation-kit",
                sdkVersion,
                device,
                "Android",
                appInfo.deviceOsVersion,
                appInfo.appInstallerPackage,
                appInfo.deviceCarrierName,
                deviceId);
        // The mask 134 leaves the 2nd, 3rd and 8th arguments at their defaults.
        return new ClientDto(clientId, null, null, "android", integrationId, userId, appInfo.appVersion, null, clientInfo, 134, null);
    }
}
