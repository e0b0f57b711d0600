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
 * showExtras decides whether itemExtras is shown and which background colour itemCard gets.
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

        // Each name goes to two views: itemArabic and itemShareArabic get the Arabic name,
        // itemTranslation and itemShareTranslation get the translation.
        binding.itemArabic.text = dua.arabicName
        binding.itemShareArabic.text = dua.arabicName
        binding.itemTranslation.text = dua.translatedName
        binding.itemShareTranslation.text = dua.translatedName


        // Both branches set visibility, so a recycled holder never keeps the previous item's
        // reference.
        if (dua.reference.isNotEmpty()) {
            binding.itemReference.text = dua.reference
            binding.itemReference.visibility = View.VISIBLE
        } else {
            binding.itemReference.visibility = View.GONE
        }

        //only arabic description in arabic mode
        val currentLocale = Locale.getDefault().language
        // Prefix match on the language code. For example, "ar" hides itemTranslation and
        // itemShareTranslation.
        val isArabic = currentLocale.lowercase(Locale.getDefault()).startsWith("ar")

        if (isArabic) {
            binding.itemTranslation.visibility = View.GONE
            binding.itemShareTranslation.visibility = View.GONE
        } else {
            binding.itemTranslation.visibility = View.VISIBLE
            binding.itemShareTranslation.visibility = View.VISIBLE
        }






        // Set the favorite icon based on the favorite status
        if (dua.isFavorited) {
            binding.itemFavorite.setImageResource(R.drawable.outline_bookmark_added_24) // Set to filled icon
        } else {
            binding.itemFavorite.setImageResource(R.drawable.outline_bookmark_border_24) // Set to border icon
        }

        // Handle share button click
        binding.itemShare.setOnClickListener {
            onShareClicked(position, binding, it)
        }

        // Handle favorite button click
        binding.itemFavorite.setOnClickListener {
            onFavoriteClicked(dua, binding, position, it)
        }

        // Handle fullscreen button click
        binding.itemFullScreen.setOnClickListener {
            onFullScreenClicked(position, it)
        }

        // Handle full item click
        binding.itemCard.setOnClickListener {
            onItemClicked(position, it)
        }

        // Both branches set itemExtras and the background of itemCard, so recycled rows don't keep
        // the other style.
        if (showExtras) {

            binding.itemExtras.visibility = View.VISIBLE

            binding.itemCard.setBackgroundColor(ContextCompat.getColor(binding.itemCard.context,R.color.primaryLightColor))


        } else {
            binding.itemExtras.visibility = View.GONE
            binding.itemCard.setBackgroundColor(ContextCompat.getColor(binding.itemCard.context,R.color.white))
        }


    }

    private fun onShareClicked(position: Int,
                               binding: ItemAyahDuaBinding,
                               view: View) {
        val sharingLayout = binding.itemShareLayout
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
            binding.itemFavorite.setImageResource(R.drawable.outline_bookmark_border_24) // Toggle to border icon
        } else {
            binding.itemFavorite.setImageResource(R.drawable.outline_bookmark_added_24) // Toggle to filled icon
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
