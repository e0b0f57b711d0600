/*
 * Shows the harakat menu as a fixed list of HarakatVowelsModel entries and routes each tap to the
 * matching screen. The list is built in onViewCreated and handed to HarakatVowelsAdapter together
 * with a click callback that receives the tapped position. That callback passes its navigation to
 * ElifbaActivity.showInterstitial as a lambda. The position alone picks the destination: the
 * all-letters screen, the tanwiin screen, or HarakatDetailFragment with the tapped entry's values.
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
import binding.FragmentHarakatVowelsBinding
import org.greenrobot.elifba.R.drawable as DrawableRes
import org.greenrobot.elifba.R.id as IdRes
import org.greenrobot.elifba.R.string as StringRes
import extensions.navigate
import org.greenrobot.elifba.ElifbaActivity
import org.greenrobot.elifba.model.HarakatVowelsModel

class HarakatVowelsFragment : Fragment() {
    private var binding: FragmentHarakatVowelsBinding? = null
    private val arabicBinding get() = checkNotNull(binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHarakatVowelsBinding.inflate(inflater, container, false)
        return arabicBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arabicBinding.apply {
            // Entries sit in adapter order, and the click handler matches on that index. The first
            // argument is 0 to 5 for the first six entries, but 9 for the entry at index 6. The
            // entries at indexes 0 and 6 carry an empty description and a null final value. Their
            // taps never reach the detail screen.
            val list = listOf<HarakatVowelsModel>(
                HarakatVowelsModel(
                    0,
                    DrawableRes.btn_letters_harakat_vowels,
                    StringRes.mn_elf_all_letters_harakat,
                    StringRes.mn_elf_empty,
                    null
                ),
                HarakatVowelsModel(
                    1,
                    DrawableRes.btn_fatha_harakat_vowels,
                    StringRes.mn_elf_fatha,
                    StringRes.mn_elf_fatha_description,
                    DrawableRes.harakat_word_fatha
                ),
                HarakatVowelsModel(
                    2,
                    DrawableRes.btn_kasra,
                    StringRes.mn_elf_kasra,
                    StringRes.mn_elf_kasra_descripton,
                    DrawableRes.harakat_word_kasra
                ),
                HarakatVowelsModel(
                    3,
                    DrawableRes.btn_damma,
                    StringRes.mn_elf_damma,
                    StringRes.mn_elf_damma_descripton,
                    DrawableRes.harakat_word_damma
                ),
                HarakatVowelsModel(
                    4,
                    DrawableRes.btn_sukuun,
                    StringRes.mn_elf_sukuun,
                    StringRes.mn_elf_sukun_descripton,
                    DrawableRes.harakat_word_sukuun
                ),
                HarakatVowelsModel(
                    5,
                    DrawableRes.btn_shadda,
                    StringRes.mn_elf_shadda,
                    StringRes.mn_elf_shadda_descripton,
                    DrawableRes.harakat_word_shadda
                ),
                HarakatVowelsModel(
                    9,
                    DrawableRes.btn_tanwiin,
                    StringRes.mn_elf_tanwiin,
                    StringRes.mn_elf_empty,
                    null
                )
            )
            // If the fragment is not attached to ElifbaActivity, the safe cast gives null and the
            // tap does nothing.
            vowelsRecycler.adapter = HarakatVowelsAdapter(list) {position ->

                (activity as? ElifbaActivity)?.showInterstitial {

                    // Index 0 is the all-letters entry and index 6 is the tanwiin entry. Any other
                    // index, 1 to 5 here, goes to the detail screen. Inserting or reordering
                    // entries shifts these indexes, so these checks must change with the list.
                    if (position != 0) {
                        when (position) {
                            6 -> {
                                findNavController().navigate(
                                    IdRes.harakatVowelsFragment,
                                    IdRes.tanwiinFragment
                                )
                            }

                            else -> {
                                // For example, tapping index 2 takes list[2], the kasra entry. Its
                                // name, description, image and contentId fill the four keys
                                // HarakatDetailFragment reads in onCreate.
                                val model = list[position]
                                findNavController().navigate(
                                    IdRes.action_harakatVowelsFragment_to_harakatDetailFragment,
                                    bundleOf(
                                        "harakat_name" to model.harakatName,
                                        "harakat_description" to model.harakatDescription,
                                        "harakat_image" to model.harakatImage,
                                        "content_id" to model.contentId,
                                    )
                                )
                            }
                        }

                    } else {
                        findNavController().navigate(
                            IdRes.harakatVowelsFragment,
                            IdRes.allLettersWithHarakatFragment
                        )

                    }

                }
            }
        }
    }
}
