/*
 * Reads the letter-location list from the bundled JSON asset "letter_location.json", parses it
 * with Gson and hands it to LetterLocationAdapter for the letterlocationRv list. The asset is
 * opened through the application held by ElifbaModule, so that module must have an instance before
 * this view is created. Loading and parsing run on every onViewCreated.
 */
package org.greenrobot.elifba.fragments

import adapters.LetterLocationAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.arabic.binding.LettersLocationsBinding
import org.greenrobot.elifba.ElifbaModule
import org.greenrobot.elifba.model.LetterLocationModel
import java.io.IOException

class LettersLocaitonsFragment : Fragment() {

    private var _binding: LettersLocationsBinding? = null
    private val binding get() = _binding!!

    /**
     * Reads the whole asset as UTF-8 text, and use closes the reader afterwards. An IOException
     * while opening or reading is caught and replaced by an empty string instead of propagating.
     */
    private fun loadLetterLocations(): List<LetterLocationModel> {
        val jsonString = try {
            ElifbaModule.requireInstance().app.assets
                .open("letter_location.json")
                .bufferedReader(Charsets.UTF_8)
                .use { it.readText() }
        } catch (e: IOException) {
            ""
        }

        // The anonymous TypeToken subclass keeps the generic List<LetterLocationModel> type at
        // runtime, so Gson builds model objects rather than generic maps.
        return Gson().fromJson(jsonString, object : TypeToken<List<LetterLocationModel>>() {}.type)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        _binding = LettersLocationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Parsing happens here on the calling thread each time the view is recreated; nothing is
        // cached between views.
        val letterslocations = loadLetterLocations()

        val adapter = LetterLocationAdapter(letterslocations)

        binding.letterlocationRv.adapter = adapter

    }


}
