/*
 * Declares per-stream callbacks for incoming data, request headers, response headers and stream
 * resets. It also provides one shared implementation whose data callback consumes the payload and
 * returns true, and whose header callbacks return true while the reset callback does nothing.
 */
package net.lorralin

import okhttp3.internal.http2.ErrorCode
import okio.BufferedSource as FrameSource

interface FrameListener {

  fun onData(streamId: Int, source: FrameSource, length: Int, inFinished: Boolean): Boolean

  fun onRequestHeaders(streamId: Int, requestHeaders: List<*>): Boolean

  fun onResponseHeaders(streamId: Int, responseHeaders: List<*>, inFinished: Boolean): Boolean

  fun onRstStream(streamId: Int, errorCode: ErrorCode)

  companion object {
    // Exposed as a plain static field, so Java callers read it without a companion accessor.
    @JvmField
    val noOpListener: FrameListener = NoOpFrameListener()

    private class NoOpFrameListener : FrameListener {
      override fun onData(streamId: Int, source: FrameSource, length: Int, inFinished: Boolean): Boolean {
        // Reads past exactly length bytes, so the source sits just after this payload.
        source.skip(length.toLong())
        return true
      }

      override fun onRequestHeaders(streamId: Int, requestHeaders: List<*>): Boolean = true

      override fun onResponseHeaders(streamId: Int, responseHeaders: List<*>, inFinished: Boolean): Boolean = true

      override fun onRstStream(streamId: Int, errorCode: ErrorCode) {}
    }
  }
}
