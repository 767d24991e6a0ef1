/*
 * Mutable value holding the app options: a language setting, a run version, an auto-update flag
 * and the time of the last automatic update. equals compares all four fields, hashCode folds them
 * in the same order with multiplier 31, and toString labels them in snake_case.
 */
package app.data;

public final class OptionData {

    public String language;
    public long runVersion;
    public boolean updateAutoEnable;
    public long updateAutoLastTime;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof OptionData))
            return false;

        OptionData optionData = (OptionData) obj;
        if (!k1.e.a(this.language, optionData.language))
            return false;

        if (this.runVersion != optionData.runVersion)
            return false;

        if (this.updateAutoEnable != optionData.updateAutoEnable)
            return false;

        if (this.updateAutoLastTime != optionData.updateAutoLastTime)
            return false;

        return true;
    }


    public final int hashCode() {
        // The flag adds 1 or 0; e.g. a language hash of 0, runVersion 0, flag true and last time 0
        // give ((0*31+0)*31+1)*31+0 = 31.
        return Long.hashCode(this.updateAutoLastTime) + (((this.updateAutoEnable ? 1 : 0) + ((Long.hashCode(this.runVersion) + (this.language.hashCode() * 31)) * 31)) * 31);
    }


    public final String toString() {
        String strForBuild = this.language;
        long currentVersion = this.runVersion;
        boolean automatic = this.updateAutoEnable;
        long latestUpdate = this.updateAutoLastTime;

      
        StringBuilder stringBuilder = new StringBuilder("OptionData(language=");
        stringBuilder.append(strForBuild);
        stringBuilder.append(", run_version=");
        stringBuilder.append(currentVersion);
        stringBuilder.append(", update_auto_enable=");
        stringBuilder.append(automatic);
        stringBuilder.append(", update_auto_last_time=");
        stringBuilder.append(latestUpdate);
        stringBuilder.append(")");

        return stringBuilder.toString();
    }
}
