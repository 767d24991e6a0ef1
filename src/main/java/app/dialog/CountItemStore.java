/*
 * Shared list of counter records that both list adapters read.
 */
package app.dialog;

import java.util.ArrayList;

import app.data.RecordItem;

public abstract class CountItemStore {
    public static final ArrayList<RecordItem> items;

    static {
        items = new ArrayList<RecordItem>();
    }
}
