package coroutines.scope

import kotlinx.coroutines.CoroutineScope

/** The scope that ScopeFactory.createScope builds from its context. */
class ScopeHolder(override val coroutineContext: kotlin.coroutines.CoroutineContext) : CoroutineScope
