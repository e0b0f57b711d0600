package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.allarix.muslim.R
import com.allarix.muslim.room.SavedAyatDua

/**
 * One ayah or dua on its own page: Arabic, translation and reference. Used by the full-screen
 * pager and as the destination that a notification tap opens.
 */
class AyahDuaFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ayah_dua_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val item = arguments?.getParcelable<SavedAyatDua>("selected_ayat_dua") ?: return
        view.findViewById<TextView>(R.id.page_arabic)!!.text = item.arabicName
        view.findViewById<TextView>(R.id.page_translation)!!.text = item.translatedName
        view.findViewById<TextView>(R.id.page_reference)!!.text = item.reference
    }

    companion object {
        fun newInstance(item: SavedAyatDua): AyahDuaFragment = AyahDuaFragment().apply {
            arguments = Bundle().apply { putParcelable("selected_ayat_dua", item) }
        }
    }
}
