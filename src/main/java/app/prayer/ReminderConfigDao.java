package app.prayer;

import kotlin.Unit;

import androidx.lifecycle.LiveData;
import kotlin.coroutines.Continuation;

import entity.AdhanSettings;

/**
 * Data access for reminder_config_entity. Both readers take only its first row through LIMIT 1,
 * and writes replace on conflict.
 */
public interface ReminderConfigDao {
  /**
   * Observes the first row of the reminder configuration table.
   *
   * @return an observable holding the configuration, or null when none is stored.
   */
  LiveData<AdhanSettings> observeConfig();

  /**
   * Returns the first row of the reminder configuration table.
   *
   * @return the configuration, or null when none is stored.
   */
  AdhanSettings getConfig();

  /**
   * Inserts the configuration, replacing any conflicting row.
   *
   * @param config The configuration to write.
   */
  Object insertConfig(AdhanSettings config, Continuation<? super Unit> $completion);
}
