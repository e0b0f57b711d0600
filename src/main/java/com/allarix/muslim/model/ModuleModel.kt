/*
 * Groups an Int icon, a name, an event string and a no-argument callback.
 */
package com.allarix.muslim.model

data class ModuleModel(
    val moduleIcon: Int,
    val moduleName: String,
    val eventStr: String,
    val cb : () -> Unit,
)
