/*
 * Downloads one image on a worker thread and writes it into a slot of the shared bitmap list. The
 * slot is picked by position, which also indexes the URL list. On success it posts an
 * IndexedRunnable bound to the owning dialog onto the UI thread. The shared list must already hold
 * a slot at that position, so callers fill it before tasks run.
 */
package app.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.ui.IndexedRunnable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class BitmapLoadTask implements Callable<Object> {
    public final int position;
    public final OkHttpClient client;

    /**
     * Holds the same indexing as AppDataStore.otherAppIcons, so urls.get(position) is the source
     * for slot position.
     */
    public final List<String> urls;

    public final PageListDialog owner;

    public BitmapLoadTask(final ArrayList<String> urls, final int position, final OkHttpClient client, final PageListDialog owner) {
        this.urls = urls;
        this.position = position;
        this.client = client;
        this.owner = owner;
    }

    /**
     * Downloads the bitmap at {@code position} and stores it in the shared icon list.
     */
    @Override
    public final Object call() throws IOException {
        final List<String> urls = this.urls;
        Intrinsics.checkNotNullParameter(urls, "$urls");
        final OkHttpClient client = this.client;
        Intrinsics.checkNotNullParameter(client, "$client");
        final PageListDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        final int position = this.position;
        // Runs synchronously on the calling thread; an IOException from execute() leaves the call
        // and reaches the caller.
        final Request request = new Request.Builder().url((String)urls.get(position)).build();
        final Response response = client.newCall(request).execute();
        // A failed HTTP status, or a body that BitmapFactory cannot decode (null), leaves the slot
        // as it was.
        if (response.isSuccessful()) {
            final Bitmap decodeStream = BitmapFactory.decodeStream(response.body().byteStream());
            if (decodeStream != null) {
                // set() replaces the element and never grows the list; a position past the end
                // throws IndexOutOfBoundsException.
                AppDataStore.otherAppIcons.set(position, decodeStream);
                final Activity activity = owner.getActivity();
                // A null activity means the dialog is no longer attached, so no UI work is posted.
                if (activity != null) {
                    activity.runOnUiThread((Runnable)new IndexedRunnable(3, owner));
                }
            }
        }
        response.close();
        return Unit.INSTANCE;
    }
}
