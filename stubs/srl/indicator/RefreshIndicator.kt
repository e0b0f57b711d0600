// Stand-in for the SmoothRefreshLayout library's refresh indicator (not served):
// app.refresh.RefreshViewHandler only names the type.
package indicator

interface RefreshIndicator
