package dao

import androidx.lifecycle.LiveData
import entity.CalculateMethodEntity

/** Data access for calculate_method_entity. The selected method is the one chosen last (largest selectionTime > 0). */
interface CalculateMethodDao {
    fun observeSelected(): LiveData<CalculateMethodEntity?>

    fun observeAll(): LiveData<List<CalculateMethodEntity>>

    fun getSelected(): CalculateMethodEntity?

    /** Keeps the rows already stored (and their selectionTime); adds the new ones. */
    suspend fun insertAll(methods: List<CalculateMethodEntity>)

    suspend fun insert(method: CalculateMethodEntity)

    suspend fun delete(method: CalculateMethodEntity)
}
