/*
 * Value object for one other app's metadata. The seven fields feed equals, hashCode and toString
 * alike, so any two objects with equal fields compare equal and hash the same.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class OtherAppDataInfo {
    public long versionCode;
    public String downloadUrl;
    public String name;
    public String versionFilename;
    public String versionIcon;
    public String versionInfo;
    public String versionPicture;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OtherAppDataInfo)) {
            return false;
        }
        final OtherAppDataInfo other = (OtherAppDataInfo)o;
        // areEqual accepts nulls, so equals works when string fields are null.
        return Intrinsics.areEqual((Object)name, (Object)other.name) && versionCode == other.versionCode && Intrinsics.areEqual((Object)versionFilename, (Object)other.versionFilename) && Intrinsics.areEqual((Object)versionInfo, (Object)other.versionInfo) && Intrinsics.areEqual((Object)downloadUrl, (Object)other.downloadUrl) && Intrinsics.areEqual((Object)versionIcon, (Object)other.versionIcon) && Intrinsics.areEqual((Object)versionPicture, (Object)other.versionPicture);
    }

    @Override
    public final int hashCode() {
        final int n = 31;
        final int hashCode = name.hashCode();
        final long versionCode = this.versionCode;
        // Calls hashCode on each string directly, so any null string field throws here. The long
        // is folded as high XOR low 32 bits: versionCode 5 adds 5, and 2^32 adds 1.
        return (((((n * hashCode + (int)(versionCode ^ versionCode >>> 32)) * n + versionFilename.hashCode()) * n + versionInfo.hashCode()) * n + downloadUrl.hashCode()) * n + versionIcon.hashCode()) * n + versionPicture.hashCode();
    }

    @Override
    public final String toString() {
        final String name = this.name;
        final long versionCode = this.versionCode;
        // Labels use snake_case names such as version_code, which differ from the field names.
        return "OtherAppDataInfo(name=" + name + ", version_code=" + versionCode + ", version_filename=" + this.versionFilename + ", version_info=" + this.versionInfo + ", download_url=" + this.downloadUrl + ", version_icon=" + this.versionIcon + ", version_picture=" + this.versionPicture + ")";
    }
}
