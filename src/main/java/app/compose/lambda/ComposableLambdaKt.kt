/*
 * Creates and remembers Compose runtime ComposableLambdaImpl instances, reaching internal runtime
 * APIs through the suppressed visibility checks. The remembering functions keep one lambda in the
 * composer's slot table, so later compositions reuse that instance and only swap in the new block.
 * Small helpers compute shifted keys and decide whether a recompose scope record can be reused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Shifts the key into the 3-bit slot selected by count
internal fun shiftKey(key: Int, count: Int): Int = key shl (3 * (count % 10) + 1)

fun composableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda =
  ComposableLambdaImpl(key, tracked, block)

private val sentinel = Any()

/**
 * With count 12, 12 % 10 is 2, so the shift is 3 * 2 + 1 = 7 and the result is 128.
 */
fun shiftKey1(count: Int): Int =
  shiftKey(1, count)

fun shiftKey2(count: Int): Int =
  shiftKey(2, count)

/**
 * The value is looked up inside a movable group whose key is key rotated left by one, and
 * endMovableGroup runs only after the value is chosen, so start and end stay paired.
 */
fun Composer.rememberComposableLambda(
  key: Int,
  tracked: Boolean,
  block: Any
): ComposableLambda = startMovableGroup(key.rotateLeft(1), sentinel).let {
  rememberedValue().let {
    if (it == Composer.Empty) {
      val lambda = ComposableLambdaImpl(key, tracked, block)
      updateRememberedValue(lambda)
      lambda
    } else {
      val lambda = it as ComposableLambdaImpl
      lambda.update(block)
      lambda
    }
  }.also {
    endMovableGroup()
  }
}

// A missing scope is always reusable; otherwise both must be scope implementations
internal fun RecomposeScope?.isReusableRecord(next: RecomposeScope?): Boolean {
  return if (this != null) {
    if (this is RecomposeScopeImpl && next is RecomposeScopeImpl) {
      // An invalid previous scope, the same scope, or one sharing its anchor counts as reusable;
      // any other pair gives false.
      if (!this.valid || this == next || this.anchor == next.anchor) return true
    }
    false
  } else {
    true
  }
}

/**
 * Unlike the extension above, there is no movable group, and update is called even on a freshly
 * created lambda; changed is only passed to tracing.
 */
fun rememberComposableLambdaImpl(
  key: Int,
  tracked: Boolean,
  block: Any,
  composer: Composer,
  changed: Int
): ComposableLambda {
  if (isTraceInProgress()) {
    traceEventStart(
      -1573003438,
      changed,
      -1,
      "androidx.compose.runtime.internal.rememberComposableLambda (ComposableLambda.kt:1366)"
    )
  }
  val lambda = composer.rememberedValue().let {
    if (it == Composer.Empty) {
      val created = ComposableLambdaImpl(key, tracked, block)
      composer.updateRememberedValue(created)
      created
    } else {
      it
    }
  } as ComposableLambdaImpl
  lambda.update(block)
  if (isTraceInProgress()) {
    traceEventEnd()
  }
  return lambda
}
