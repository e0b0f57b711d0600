/*
 * Immutable holder that pairs a result object with three callbacks for success, cancel and
 * reregister, and hands them out through the OutcomeSource getters. The fields are final and set
 * only by the constructor.
 */
package app.dispatch;

import callback.Callback;

public final class Outcome implements OutcomeSource {
    private final Object result;

    private final Callback onSuccess;
    private final Callback onCancel;
    private final Callback onReregister;

    /**
     * Arguments are stored as given, with no null checks, so any of them may be null.
     */
    public Outcome(Object object, Callback onSuccess, Callback onCancel, Callback onReregister) {
        this.result = object;
        this.onSuccess = onSuccess;
        this.onCancel = onCancel;
        this.onReregister = onReregister;
    }

    @Override
    public Callback getOnSuccess() {
        return this.onSuccess;
    }

    @Override
    public Callback getOnReregister() {
        return this.onReregister;
    }

    @Override
    public Callback getOnCancel() {
        return this.onCancel;
    }

    @Override
    public Object getResult() {
        return this.result;
    }
}
