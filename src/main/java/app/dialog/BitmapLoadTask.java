package app.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.ui.IndexedRunnable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapLoadTask implements Callable<Object> {
    public final int position;
    public final A1.t_2 client;

    /**
     * urls must be parallel to otherAppIcons: the same position picks the URL and the slot. set
     * throws if the slot does not exist yet.
     */
    public final List<String> urls;

    public final PageListDialog owner;

    public BitmapLoadTask(final ArrayList<String> urls, final int position, final A1.t_2 client, final PageListDialog owner) {
        this.urls = urls;
        this.position = position;
        this.client = client;
        this.owner = owner;
    }

    /**
     * Downloads the bitmap at {@code position} and stores it in the shared icon list.
     */
    @Override
    public final Object call() throws EOFException {
        final List<String> urls = this.urls;
        Intrinsics.f("$urls", urls);
        final A1.t_2 client = this.client;
        Intrinsics.f("$client", client);
        final PageListDialog owner = this.owner;
        Intrinsics.f("this$0", owner);
        final A1.v_2 builder = new A1.v_2(0);
        final int position = this.position;
        builder.h((String)urls.get(position));
        final A1.w_2 request = new A1.w_2(builder);
        final A1.z_2 response = new E1.o_2(client, request).b();
        // When the response is not successful or the body does not decode, the slot keeps its old
        // value and no refresh is posted.
        if (response.o) {
            final Bitmap decodeStream = BitmapFactory.decodeStream(response.g.g().B());
            if (decodeStream != null) {
                AppDataStore.otherAppIcons.set(position, decodeStream);
                // getActivity() is null once the dialog is detached; the bitmap is still stored,
                // but no UI refresh is posted.
                final Activity activity = owner.getActivity();
                if (activity != null) {
                    // The refresh is posted with runOnUiThread because views may only be touched
                    // on the main thread.
                    activity.runOnUiThread((Runnable)new IndexedRunnable(3, owner));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
