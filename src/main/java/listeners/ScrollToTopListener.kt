package listeners

/** A list screen that can scroll back to its first row. */
interface ScrollToTopListener {
  fun scrollToTop(smooth: Boolean)
}
