/*
 * Mutable value describing one main-list entry on a given date: its title, backing table name,
 * date string, list of counts, last-time text and an index. equals compares all six fields one by
 * one, and toString prints them with labels.
 */
package app.data;

import java.util.ArrayList;

public final class RecordItem {

    public String title;


    public String dateStr;

    public String tableName;
    /**
     * Its hash comes from ArrayList.hashCode over the elements, so changing the list changes this
     * item's hash.
     */
    public ArrayList countArray;

    public String lastTimeStr;
    /**
     * RecordLoader sets this to -1, and lastTimeStr to a single space, before querying the
     * database.
     */
    public int indexInt;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof RecordItem))
            return false;

        RecordItem recordItem = (RecordItem) obj;

        if (!k1.e.a(this.title, recordItem.title))
            return false;

        if (!k1.e.a(this.tableName, recordItem.tableName))
            return false;

        if (!k1.e.a(this.dateStr, recordItem.dateStr))
            return false;

        if (!k1.e.a(this.countArray, recordItem.countArray))
            return false;

        if (!k1.e.a(this.lastTimeStr, recordItem.lastTimeStr))
            return false;

        if (this.indexInt != recordItem.indexInt)
            return false;

        return true;
    }


    public final int hashCode() {
        // Folds the six fields with multiplier 31, title first and indexInt last, so each earlier
        // field's hash is scaled by a higher power of 31.
        return Integer.hashCode(this.indexInt) + ((this.lastTimeStr.hashCode() + ((this.countArray.hashCode() + ((this.dateStr.hashCode() + ((this.tableName.hashCode() + (this.title.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }


    public final String toString() {
        String titleValue = this.title;
        String tableNameValue = this.tableName;
        String dateValue = this.dateStr;
        ArrayList counts = this.countArray;
        String lastTimeValue = this.lastTimeStr;
        int indexValue = this.indexInt;

        StringBuilder stringBuilder = new StringBuilder("DC_record(title=");
        stringBuilder.append(titleValue);
        stringBuilder.append(", tableName=");
        stringBuilder.append(tableNameValue);
        stringBuilder.append(", dateStr=");
        stringBuilder.append(dateValue);
        stringBuilder.append(", countArray=");
        stringBuilder.append(counts);
        stringBuilder.append(", lasttimeStr=");
        stringBuilder.append(lastTimeValue);
        stringBuilder.append(", indexInt=");
        stringBuilder.append(indexValue);
        stringBuilder.append(")");

        return stringBuilder.toString();
    }
}
