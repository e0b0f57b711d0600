package app.rxutil;

import errors.ThrowableUtil;

import functions.Acceptor;
import functions.Mapper;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

import streams.Pipeline;
import streams.PipelineObserver;
import streams.Stream;
import streams.StreamObserver;

/**
 * Holds the global error handler and assembly hook.
 */
public abstract class RxErrors {
    /**
     * Volatile so a consumer set on one thread is seen by reportError on any other thread.
     */
    static volatile Acceptor errorConsumer;

    @SuppressWarnings("rawtypes")
    static volatile Mapper assemblyHook;

    /**
     * Checked exceptions thrown by the hook are rethrown through ThrowableUtil.wrap, so callers
     * need no throws clause.
     */
    static Object applyUnchecked(Mapper f, Object t) {
        try {
            return f.apply(t);
        } catch (Throwable ex) {
            throw ThrowableUtil.wrap(ex);
        }
    }

    /**
     * These types reach the consumer as they are; every other non-null error is wrapped in
     * UndeliverableException first.
     */
    static boolean isBugError(Throwable error) {
        if (error instanceof OnErrorNotImplementedException) {
            return true;
        }
        if (error instanceof MissingBackpressureException) {
            return true;
        }
        if (error instanceof IllegalStateException) {
            return true;
        }
        if (error instanceof NullPointerException) {
            return true;
        }
        if (error instanceof IllegalArgumentException) {
            return true;
        }
        if (error instanceof CompositeException) {
            return true;
        }

        return false;
    }

    /**
     * When a hook is set, its result replaces the source; with no hook the source passes through
     * unchanged.
     */
    public static Pipeline onSingleAssembly(Pipeline source) {
        Mapper f = assemblyHook;
        if (f != null) {
            return (Pipeline) applyUnchecked(f, source);
        }
        return source;
    }

    public static void reportError(Throwable e) {
        // Read the field once so the null check and the call use the same consumer even if another
        // thread changes it.
        Acceptor errorConsumer = RxErrors.errorConsumer;
        if (e == null) {
            e = new NullPointerException(
                    "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            if (!isBugError(e)) {
                e = new UndeliverableException(e);
            }
        }

        // If the consumer itself throws, that exception is printed and sent to the uncaught
        // handler, and then execution falls through so the original error is reported too.
        if (errorConsumer != null) {
            try {
                errorConsumer.accept(e);

                return;
            } catch (Throwable ex) {
                ex.printStackTrace();
                triggerUncaught(ex);
            }
        }

        e.printStackTrace();
        triggerUncaught(e);
    }

    /**
     * Returns the observer unchanged; no hook applies here.
     */
    public static StreamObserver onObservableAssembly(Stream source, StreamObserver observer) {
        return observer;
    }

    public static PipelineObserver onFlowableAssembly(Pipeline source, PipelineObserver subscriber) {
        return subscriber;
    }

    /**
     * The error goes to the current thread's handler, which is its thread group when no handler
     * was set.
     */
    static void triggerUncaught(Throwable ex) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        handler.uncaughtException(thread, ex);
    }
}
