/*
 * Value holder for host application and device details, with equality, hashing and text over all
 * eight fields. appName is the only field treated as nullable: equals and hashCode handle a null
 * there, while a null in any other field makes them throw NullPointerException. The operating
 * system is not stored; it is fixed as Android in toString and as a constant in hashCode.
 */
package app.conversation2;

import kotlin.jvm.internal.Intrinsics;

public final class HostAppInfo {
    public final String appPackage;
    public final String appInstallerPackage;
    public final String appName;
    public final String appVersion;
    public final String deviceManufacturer;
    public final String deviceModel;
    public final String deviceOsVersion;
    public final String deviceCarrierName;

    public HostAppInfo(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8) {
        this.appPackage = str;
        this.appInstallerPackage = str2;
        this.appName = str3;
        this.appVersion = str4;
        this.deviceManufacturer = str5;
        this.deviceModel = str6;
        this.deviceOsVersion = str7;
        this.deviceCarrierName = str8;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HostAppInfo)) {
            return false;
        }
        HostAppInfo hostAppInfo = (HostAppInfo) obj;
        // Only appName goes through null-tolerant comparison; the other fields call equals on this
        // object's values.
        if (!this.appPackage.equals(hostAppInfo.appPackage)
                || !this.appInstallerPackage.equals(hostAppInfo.appInstallerPackage)
                || !Intrinsics.areEqual(this.appName, hostAppInfo.appName)
                || !this.appVersion.equals(hostAppInfo.appVersion)
                || !this.deviceManufacturer.equals(hostAppInfo.deviceManufacturer)
                || !this.deviceModel.equals(hostAppInfo.deviceModel)
                || !this.deviceOsVersion.equals(hostAppInfo.deviceOsVersion)
                || !this.deviceCarrierName.equals(hostAppInfo.deviceCarrierName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field's hash, and a
        // null appName counts as 0.
        int b = (this.appPackage.hashCode() * 31 + this.appInstallerPackage.hashCode()) * 31;
        String str = this.appName;
        int b1 = (((b + (str == null ? 0 : str.hashCode())) * 31 + this.appVersion.hashCode()) * 31 + this.deviceManufacturer.hashCode()) * 31;
        // 803262031 is "Android".hashCode(), the fixed operating system name
        int b2 = (((this.deviceModel.hashCode() + b1) * 31 + 803262031) * 31 + this.deviceOsVersion.hashCode()) * 31;
        return this.deviceCarrierName.hashCode() + b2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HostAppInfo(appPackage=");
        sb.append(this.appPackage);
        sb.append(", appInstallerPackage=");
        sb.append(this.appInstallerPackage);
        sb.append(", appName=");
        sb.append(this.appName);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(", deviceManufacturer=");
        sb.append(this.deviceManufacturer);
        sb.append(", deviceModel=");
        sb.append(this.deviceModel);
        sb.append(", deviceOperatingSystem=");
        // Always written as the literal Android, not read from a field.
        sb.append("Android");
        sb.append(", deviceOperatingSystemVersion=");
        sb.append(this.deviceOsVersion);
        sb.append(", deviceCarrierName=");
        return sb.append(this.deviceCarrierName).append(')').toString();
    }
}
