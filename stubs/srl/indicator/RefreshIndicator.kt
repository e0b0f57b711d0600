// Stand-in for the SmoothRefreshLayout library's refresh indicator (of an older API than the
// served srl-core 1.7): app.refresh.RefreshViewHandler only names the type.
package indicator

interface RefreshIndicator
