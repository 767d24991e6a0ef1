/*
 * Mutable value for one row of the main list table: a title, a number and the name of that item's
 * own table. equals and hashCode both cover all three fields, so items with equal values match in
 * hashed collections.
 */
package app.data;

import app.util.StringUtil;

public final class MainListItem {

    public String title;
    public int number;

    public String tableName;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof MainListItem))
            return false;

        MainListItem mainListItem = (MainListItem) obj;

        if (!k1.e.a(this.title, mainListItem.title))
            return false;

        if (this.number != mainListItem.number)
            return false;

        if (!k1.e.a(this.tableName, mainListItem.tableName))
            return false;

        return true;
    }


    public final int hashCode() {
        // Folds title, number and tableName with multiplier 31; e.g. hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        return this.tableName.hashCode() + ((Integer.hashCode(this.number) + (this.title.hashCode() * 31)) * 31);
    }


    public final String toString() {
        String titleValue = this.title;
        int numberValue = this.number;
        String tableNameValue = this.tableName;

        StringBuilder stringBuilder = new StringBuilder("DC_mainlist(title=");
        stringBuilder.append(titleValue);
        stringBuilder.append(", number=");
        stringBuilder.append(numberValue);
        stringBuilder.append(", tableName=");

        return StringUtil.appendAndBuild(stringBuilder, tableNameValue, ")");

    }
}
