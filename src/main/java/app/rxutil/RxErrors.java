/*
 * Global error reporting and an optional assembly hook for RxJava 2 types. reportError wraps
 * errors not classed as bugs in UndeliverableException and hands them to errorConsumer. Without a
 * consumer, or when the consumer throws, it prints them and passes them to the current thread's
 * uncaught exception handler. onSingleAssembly routes a Flowable through assemblyHook when one is
 * set, while the Observable and Flowable assembly methods return the given observer or subscriber
 * unchanged. Both static fields are volatile, and each call reads them once into a local so that a
 * concurrent change cannot affect part of a call.
 */
package app.rxutil;

import io.reactivex.internal.util.ExceptionHelper;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;

import org.reactivestreams.Subscriber;

/**
 * Holds the global error handler and assembly hook.
 */
public abstract class RxErrors {
    /**
     * When this is null, reportError falls back to printing the error and calling the uncaught
     * handler.
     */
    static volatile Consumer errorConsumer;

    @SuppressWarnings("rawtypes")
    static volatile Function assemblyHook;

    /**
     * Checked exceptions thrown by the hook are rethrown wrapped by ExceptionHelper.wrapOrThrow
     * (errors and runtime exceptions as they are), so callers need no throws clause.
     */
    static Object applyUnchecked(Function f, Object t) {
        try {
            return f.apply(t);
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    /**
     * Returns true for the listed types, including their subclasses through instanceof, and
     * reportError delivers these without wrapping them.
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

    public static Flowable onSingleAssembly(Flowable source) {
        Function f = assemblyHook;
        if (f != null) {
            // The hook's result replaces source; a checked exception thrown by the hook surfaces
            // unchecked through applyUnchecked.
            return (Flowable) applyUnchecked(f, source);
        }
        return source;
    }

    public static void reportError(Throwable e) {
        Consumer errorConsumer = RxErrors.errorConsumer;
        if (e == null) {
            e = new NullPointerException(
                    "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            if (!isBugError(e)) {
                e = new UndeliverableException(e);
            }
        }

        if (errorConsumer != null) {
            try {
                errorConsumer.accept(e);

                // Returning here skips the fallback. If the consumer throws, that throwable goes
                // to the uncaught handler, and then e is also printed and sent.
                return;
            } catch (Throwable ex) {
                ex.printStackTrace();
                triggerUncaught(ex);
            }
        }

        e.printStackTrace();
        triggerUncaught(e);
    }

    public static Observer onObservableAssembly(Observable source, Observer observer) {
        return observer;
    }

    public static Subscriber onFlowableAssembly(Flowable source, Subscriber subscriber) {
        return subscriber;
    }

    static void triggerUncaught(Throwable ex) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        // When no handler has been set explicitly, Thread returns its ThreadGroup, which
        // implements the handler interface.
        handler.uncaughtException(thread, ex);
    }
}
