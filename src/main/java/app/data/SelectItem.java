/*
 * Pairs a table name with a selection flag; the flag is fixed at construction while the name can
 * be reassigned. equals and hashCode cover both fields, the flag adding 1 or 0 to 31 times the
 * name's hash.
 */
package app.data;

public final class SelectItem {

    public String tableName;

    public final boolean isSelected;

    public SelectItem(String tableName, boolean isSelected) {
        k1.e.f("tableName", tableName);
        this.tableName = tableName;
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof SelectItem))
            return false;

        SelectItem selectItem = (SelectItem) obj;
        if (!k1.e.a(this.tableName, selectItem.tableName))
            return false;

        if (this.isSelected != selectItem.isSelected)
            return false;

        return true;
    }


    public final int hashCode() {
        return (this.isSelected ? 1 : 0) + (this.tableName.hashCode() * 31);
    }


    public final String toString() {
        String tableNameValue = this.tableName;
        boolean selected = this.isSelected;
        return "DC_select_item(tableName=" + tableNameValue + ", isSeleted=" + selected + ")";
    }
}
