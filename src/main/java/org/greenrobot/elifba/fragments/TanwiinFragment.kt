/*
 * Lists the three tanwiin marks in a RecyclerView through HarakatVowelsAdapter, reusing the
 * harakat model and detail screen. A tap on a row shows an interstitial through the host
 * ElifbaActivity. It then opens the harakat detail destination, passing the tapped item's name,
 * description, image and content id in a bundle. The binding is cleared in onDestroyView, so it
 * must not be read after the view is destroyed.
 */
package org.greenrobot.elifba.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import adapters.HarakatVowelsAdapter
import app.arabic.binding.TanwiinBinding
import org.greenrobot.elifba.ElifbaActivity
import org.greenrobot.elifba.model.HarakatVowelsModel
import resources.R

class TanwiinFragment : Fragment() {

    private var _binding: TanwiinBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = TanwiinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rebuilt on each view creation; the click callback captures this list and indexes it by
        // adapter position.
        val items = listOf(
            HarakatVowelsModel(
                6,
                R.drawable.btn_fethatan,
                R.string.mn_elf_fethaten,
                R.string.mn_elf_fethatan_descripton,
                R.drawable.harakat_word_fathatan
            ),
            HarakatVowelsModel(
                7,
                R.drawable.btn_kesratan,
                R.string.mn_elf_kesraten,
                R.string.mn_elf_kesratan_descripton,
                R.drawable.harakat_word_kasratan
            ),
            HarakatVowelsModel(
                8,
                R.drawable.btn_dammetan,
                R.string.mn_elf_dammetan,
                R.string.mn_elf_dammetan_descripton,
                R.drawable.harakat_word_dammatan
            )
        )

        val adapter = HarakatVowelsAdapter(items) { pos ->
            val activity = (this.activity as? ElifbaActivity)
            activity?.showInterstitial {
                val hv = items[pos]
                // The keys must match those the harakat detail screen reads from its arguments.
                val bundle = bundleOf(
                    "harakat_name" to hv.harakatName,
                    "harakat_description" to hv.harakatDescription,
                    "harakat_image" to hv.harakatImage,
                    "content_id" to hv.contentId
                )
                findNavController().navigate(R.id.action_tanwiinFragment_to_harakatDetailFragment, bundle)
            }
        }
        binding.harakatVowelsRV.adapter = adapter

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; any later access through binding
        // throws.
        _binding = null
    }
}
