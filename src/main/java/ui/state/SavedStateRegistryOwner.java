package ui.state;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

/**
 * Interface marking a component as having state that can be saved during lifecycle events.
 */
public interface SavedStateRegistryOwner extends LifecycleOwner {
    /**
     * Returns the {@link SavedStateRegistry} owned by this owner
     */
    SavedStateRegistry getSavedStateRegistry();
}
