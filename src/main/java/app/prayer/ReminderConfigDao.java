package app.prayer;

import S8.J_2;

import androidx.lifecycle.D_2;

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
  D_2<AdhanSettings> observeConfig();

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
  Object insertConfig(AdhanSettings config, Y8.f_2<? super J_2> $completion);
}
