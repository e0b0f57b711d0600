/*
 * Gson-mapped mosque record holding an id, x/y coordinates, a name and a string-keyed name map.
 */
package mosque.model

import com.google.gson.annotations.SerializedName

data class MosqueModel(@SerializedName("id") private val id: String,
@SerializedName("x") val x: Double,
@SerializedName("y") val y: Double,
@SerializedName("name") val name: String,
@SerializedName("name_map") val name_map: HashMap<String, String>)
