/*
 * Names four outcomes a dispatch step can report: success, reregister, cancelled or already
 * selected.
 */
package app.dispatch;

public enum DispatchResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED
}
