/*
 * Suspend lambda that turns the owning dialog from loading to loaded. invoke builds a copy bound
 * to the given completion and runs it at once, returning its result.
 */
package app.dialog;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import databinding.PageListBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ShowListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PageListDialog owner;

    public ShowListCoroutine(final PageListDialog owner, final Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(final Continuation continuation) {
        return new ShowListCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is ignored, and the body runs synchronously with Unit as its resume
        // value.
        return ((ShowListCoroutine)this.create((Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Shows the list, hides the progress bar and refreshes the adapter.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value before any view changes.
        ResultKt.throwOnFailure(obj);
        final PageListDialog owner = this.owner;
        PageListBinding abinding = owner.binding;
        Intrinsics.checkNotNull(abinding);
        ((RecyclerView)abinding.recyclerView).setVisibility(0);
        abinding = owner.binding;
        Intrinsics.checkNotNull(abinding);
        ((ProgressBar)abinding.progressBar).setVisibility(8);
        abinding = owner.binding;
        Intrinsics.checkNotNull(abinding);
        final RecyclerView.Adapter adapter = ((RecyclerView)abinding.recyclerView).getAdapter();
        Unit result;
        if (adapter != null) {
            // Redraws all rows from the shared static lists the adapter reads.
            adapter.notifyDataSetChanged();
            result = Unit.INSTANCE;
        } else {
            // With no adapter set, the result is null instead of Unit, and no refresh happens.
            result = null;
        }
        return result;
    }
}
