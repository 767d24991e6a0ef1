/*
 * Static lists that the dialog classes share: other-app entries with their bitmaps, and history
 * items with their labels. Each list is created empty when the class loads and is filled
 * elsewhere.
 */
package app.dialog;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public abstract class AppDataStore {

    /**
     * Entry k here goes with bitmaps 2k and 2k+1 in otherAppIcons, so that list must hold twice as
     * many slots as this one.
     */
    public static List<OtherAppDataInfo> otherAppInfos;
    // two entries per app: icon, then picture
    public static List<Bitmap> otherAppIcons;
    public static final ArrayList<OtherAppDataInfo> historyItems;
    public static final ArrayList<Bitmap> historyLabels;

    static {
        AppDataStore.otherAppInfos = new ArrayList<OtherAppDataInfo>();
        AppDataStore.otherAppIcons = new ArrayList<Bitmap>();
        historyItems = new ArrayList<OtherAppDataInfo>();
        historyLabels = new ArrayList<Bitmap>();
    }
}
