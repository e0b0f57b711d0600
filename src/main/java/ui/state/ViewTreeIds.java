/*
 * Holds one integer constant named for the view tree's saved-state registry owner.
 */
package ui.state;

public abstract class ViewTreeIds {
    public static final int view_tree_saved_state_registry_owner = 2131429564;
}
