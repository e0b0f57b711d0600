package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemAyahDuaBinding
import callbacks.IntCallback
import com.allarix.muslim.R
import com.allarix.muslim.room.SavedAyatDua
import java.util.Locale

/**
 * showExtras decides whether c is shown and which background colour e gets.
 */
class AyahDuaAdapter(private val showExtras:Boolean,private val duas: List<SavedAyatDua>
                     , private val shareListener: (Int, LinearLayout) -> Unit,

                     private val favoriteListener: IntCallback,
                     private val fullScreenListener: IntCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class AyahDuaViewHolder(val binding: ItemAyahDuaBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AyahDuaViewHolder {
        val binding =
            ItemAyahDuaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AyahDuaViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return duas.size
    }

    fun bindDua(holder: AyahDuaViewHolder, position: Int) {
        val dua = duas[position]
        val binding = holder.binding

        // Each name goes to two views: b and k get the Arabic name, j and l get the translation.
        binding.b.text = dua.arabicName
        binding.k.text = dua.arabicName
        binding.j.text = dua.translatedName
        binding.l.text = dua.translatedName


        // Both branches set visibility, so a recycled holder never keeps the previous item's
        // reference.
        if (dua.reference.isNotEmpty()) {
            binding.f.text = dua.reference
            binding.f.visibility = View.VISIBLE
        } else {
            binding.f.visibility = View.GONE
        }

        //only arabic description in arabic mode
        val currentLocale = Locale.getDefault().language
        // Prefix match on the language code. For example, "ar" hides j and l.
        val isArabic = currentLocale.lowercase(Locale.getDefault()).startsWith("ar")

        if (isArabic) {
            binding.j.visibility = View.GONE
            binding.l.visibility = View.GONE
        } else {
            binding.j.visibility = View.VISIBLE
            binding.l.visibility = View.VISIBLE
        }






        // Set the favorite icon based on the favorite status
        if (dua.isFavorited) {
            binding.d.setImageResource(R.drawable.outline_bookmark_added_24) // Set to filled icon
        } else {
            binding.d.setImageResource(R.drawable.outline_bookmark_border_24) // Set to border icon
        }

        // Handle share button click
        binding.h.setOnClickListener {
            onShareClicked(position, binding, it)
        }

        // Handle favorite button click
        binding.d.setOnClickListener {
            onFavoriteClicked(dua, binding, position, it)
        }

        // Handle fullscreen button click
        binding.g.setOnClickListener {
            onFullScreenClicked(position, it)
        }

        // Handle full item click
        binding.e.setOnClickListener {
            onItemClicked(position, it)
        }

        // Both branches set c and the background of e, so recycled rows don't keep the other
        // style.
        if (showExtras) {

            binding.c.visibility = View.VISIBLE

            binding.e.setBackgroundColor(ContextCompat.getColor(binding.e.context,R.color.primaryLightColor))


        } else {
            binding.c.visibility = View.GONE
            binding.e.setBackgroundColor(ContextCompat.getColor(binding.e.context,R.color.white))
        }


    }

    private fun onShareClicked(position: Int,
                               binding: ItemAyahDuaBinding,
                               view: View) {
        val sharingLayout = binding.i
        shareListener(position, sharingLayout)
    }

    private fun onFavoriteClicked(
        dua: SavedAyatDua,
        binding: ItemAyahDuaBinding,
        position: Int,
        view: View
    ) {
        // Flips the icon right away from the current flag before calling back. This method does
        // not change dua.isFavorited.
        if (dua.isFavorited) {
            binding.d.setImageResource(R.drawable.outline_bookmark_border_24) // Toggle to border icon
        } else {
            binding.d.setImageResource(R.drawable.outline_bookmark_added_24) // Toggle to filled icon
        }
        favoriteListener(position)
    }

    private fun onFullScreenClicked(position: Int,
                                    view: View) {
        fullScreenListener(position)
    }

    private fun onItemClicked(position: Int,
                              view: View) {
        fullScreenListener(position)
    }

    /**
     * The cast holds because onCreateViewHolder only creates AyahDuaViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindDua(holder as AyahDuaViewHolder, position)
    }
}
