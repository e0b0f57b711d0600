/*
 * Builds a ScopeHolder whose context is the main immediate dispatcher plus a parentless
 * SupervisorJob, so one failing child does not cancel its siblings.
 */
package coroutines.scope;

import kotlin.NotImplementedError;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class ScopeFactory {
  public static ScopeHolder createScope() {
    CoroutineContext dispatcher;
    try {
      dispatcher = Dispatchers.getMain().getImmediate();
    } catch (NotImplementedError | IllegalStateException e) {
      dispatcher = EmptyCoroutineContext.INSTANCE;
    }
    CoroutineContext context = dispatcher.plus(SupervisorKt.SupervisorJob(null));
    ScopeHolder scopeHolder = new ScopeHolder(context);
    return scopeHolder;
  }
}
