/*
 * Suspend lambda that hides the owning dialog's progress bar. invoke builds a fresh copy bound to
 * the completion passed as its second argument, runs it at once and returns Unit.
 */
package app.dialog;

import android.widget.ProgressBar;

import databinding.PageListBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HideProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PageListDialog owner;

    public HideProgressCoroutine(final PageListDialog owner, final Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(final Continuation completion) {
        return new HideProgressCoroutine(this.owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is ignored; only the continuation in p2 is used.
        final HideProgressCoroutine coroutine = (HideProgressCoroutine)this.create((Continuation)p2);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        final PageListBinding binding = owner.binding;
        // The binding must still exist; a dialog whose view was torn down throws here.
        Intrinsics.checkNotNull(binding);
        ((ProgressBar)binding.progressBar).setVisibility(8);
        return Unit.INSTANCE;
    }
}
