package midera.app.pelmerex;

import android.app.Application;
import android.content.Context;

import java.util.Arrays;

import k1.e;

public final class MyApplication extends Application {
    public static Context appContext;
    public static String appDBPath;

    @Override
    public final void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        e.e("getApplicationContext(...)", applicationContext);
        // Application.onCreate runs before any activity is created, so MainActivity can rely on
        // both statics being set.
        appContext = applicationContext;
        // The path is the files directory, then "/", then the database name. For example, /x/files
        // gives /x/files/pelmerex.db.
        appDBPath = String.format("%s/%s", Arrays.copyOf(new Object[]{getApplicationContext().getFilesDir(), "pelmerex.db"}, 2));
    }
}
