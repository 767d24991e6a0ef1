/*
 * Saved state for the suspending PageListDialog.prefetchAll. It keeps a dialog and an index across
 * a suspension, and its resume path calls prefetchAll again with itself.
 */
package app.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {

    public PageListDialog savedDialog;
    public int savedIndex;
    public final PageListDialog owner;
    public Object result;
    public int labelBits;

    public RetryContinuation(final PageListDialog owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.labelBits |= Integer.MIN_VALUE;
        // Passing this back lets prefetchAll find its saved dialog and index instead of starting
        // over.
        return owner.prefetchAll(this);
    }
}
