/*
 * Lists ModuleModel entries as cards that show each module's icon and name. The list and the
 * IntCallback are fixed at construction. Tapping a card's moduleCard calls the callback with that
 * row's position, which the caller maps back to its own module list.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemModuleBinding
import callbacks.IntCallback
import com.allarix.muslim.model.ModuleModel

class ModuleAdapter(
    private val moduleList: List<ModuleModel>,
    private val listener: IntCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ModuleViewHolder(val binding: ItemModuleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleViewHolder {
        val binding = ItemModuleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ModuleViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return moduleList.size
    }

    fun bindModule(holder: ModuleViewHolder, position: Int) {
        val currentModule = moduleList[position]
        // moduleIcon is passed to setImageResource, so it is used as a drawable resource id, not
        // as an image.
        holder.binding.moduleIconIv.setImageResource(currentModule.moduleIcon)
        holder.binding.moduleTitleTv.text = currentModule.moduleName
        // Only moduleCard is clickable, and it reports the position captured at bind time.
        holder.binding.moduleCard.setOnClickListener {
            onModuleClicked(position, it)
        }
    }

    private fun onModuleClicked(position:Int,view:View){
        listener(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindModule(holder as ModuleViewHolder, position)
    }


}
