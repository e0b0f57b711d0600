/*
 * Shows one harakat's image, name and description from resource ids passed in the arguments, and
 * enables a button that opens that harakat's examples. onCreate copies the ids into fields and
 * onViewCreated draws them. onViewCreated then observes the harakat list of the activity-scoped
 * AlphabetViewModel. Each emission goes through bindModel, which picks the entry whose contentId
 * matches and wires the button to navigate with that entry's examples.
 */
package org.greenrobot.elifba.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import binding.FragmentHarakatDetailBinding
import org.greenrobot.elifba.R.id as IdRes
import app.viewmodel.AlphabetViewModel
import extensions.navigate
import org.greenrobot.elifba.ElifbaActivity
import org.greenrobot.elifba.model.HarakatObjectModel
import java.util.ArrayList

class HarakatDetailFragment : Fragment() {
    private var binding: FragmentHarakatDetailBinding? = null
    private var harakatName = 0
    private var harakatImage = 0
    private var harakatDescription = 0
    private var contentId = 0
    private val viewModel: AlphabetViewModel by activityViewModels()

    private val arabicBinding get() = checkNotNull(binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each value is read with getInt, so a key missing from the arguments leaves 0.
        // onViewCreated passes the image, name and description ids straight to resource lookups,
        // so callers must supply all three.
        arguments?.let {
            harakatName = it.getInt("harakat_name")
            harakatImage = it.getInt("harakat_image")
            harakatDescription = it.getInt("harakat_description")
            contentId = it.getInt("content_id")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHarakatDetailBinding.inflate(inflater,container,false)
        return arabicBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arabicBinding.apply {

            imageView.setImageResource(harakatImage)
            nameText.text = getString(harakatName)
            descriptionText.text = getString(harakatDescription)

            // Observation is tied to viewLifecycleOwner, so it follows the view rather than the
            // fragment, and every emission re-runs bindModel.
            viewModel.harakat.observe(viewLifecycleOwner) {

                bindModel(it)


            }


        }
    }

    /**
     * A null list leaves the button as the layout set it. Otherwise the button is enabled and its
     * click listener is replaced on each emission. For example, with contentId 2 the first model
     * whose contentId is 2 supplies the examples. If none matches, model is null and the bundle
     * carries a null list under examplelist.
     */
    private fun bindModel(list: List<HarakatObjectModel>?) {
        list?.let {
            with(arabicBinding){
                exampleButton.isEnabled = true
                    // pick the model belonging to this harakat, if any
                    list.firstOrNull { it.contentId == contentId}.also { model->


                        exampleButton.setOnClickListener {
                            //show interstitial before navigation
                            (activity as? ElifbaActivity)?.showInterstitial {

                                // The list is copied into an ArrayList because
                                // putParcelableArrayList takes that type.
                                // HarakatVowelsExamplesFragment reads the same examplelist key.
                                val bundle = Bundle().apply {
                                    putParcelableArrayList("examplelist", model?.exampleList?.let { ArrayList(it) })
                                }
                                findNavController().navigate(
                                    IdRes.harakatDetailFragment,
                                    IdRes.harakatVowelsExamplesFragment, bundle
                                )
                            }

                        }
                }

            }

        }
    }

    companion object
}
