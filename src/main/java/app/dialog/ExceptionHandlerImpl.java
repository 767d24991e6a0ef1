/*
 * Coroutine context element that receives uncaught coroutine exceptions through handleException.
 * It is keyed by the CoroutineContext.Key given to the constructor, and it carries an int value
 * set at construction.
 */
package app.dialog;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandlerImpl extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final int value;

    public ExceptionHandlerImpl(final CoroutineContext.Key<?> key, final int value) {
        super(key);
        this.value = value;
    }

    @Override
    public final void handleException(final CoroutineContext context, final Throwable exception) {
        // Only the stored value is read here; the exception is not rethrown.
        int value = this.value;
    }

    private final void logError(final CoroutineContext context, final Throwable exception) {
    }

    private final void reportError(final CoroutineContext context, final Throwable exception) {
    }
}
