/*
 * Read-only view of an outcome: a result object plus success, reregister and cancel callbacks.
 */
package app.dispatch;

import callback.Callback;

public interface OutcomeSource {
    Callback getOnSuccess();

    Callback getOnReregister();

    Callback getOnCancel();

    Object getResult();
}
