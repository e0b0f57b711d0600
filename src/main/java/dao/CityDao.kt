package dao

import androidx.lifecycle.LiveData
import entity.CityEntity

/** Data access for city_entity. The selected city is the one chosen last (largest selectionTime > 0). */
interface CityDao {
    fun observeCity(): LiveData<CityEntity?>

    fun observeCities(): LiveData<List<CityEntity>>

    fun getSelected(): CityEntity?

    suspend fun insert(city: CityEntity)

    suspend fun delete(city: CityEntity)
}
