/*
 * Home menu with four buttons, one each for the letters list, the harakat vowels menu, letter
 * locations and the quiz home. Each button hands its navigation from homeFragment to
 * ElifbaActivity.showInterstitial as a lambda, so the move to the section happens only when that
 * lambda is invoked.
 */
package org.greenrobot.elifba.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.arabic.binding.FragmentHomeBinding
import org.greenrobot.elifba.R.id as IdRes
import extensions.setClickListener
import extensions.navigate
import org.greenrobot.elifba.ElifbaActivity

class HomeFragment : Fragment() {
    private var binding: FragmentHomeBinding? = null
    /**
     * The !! throws if the binding is read before onCreateView assigns it.
     */
    private val arabicBinding get() = binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return arabicBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looked up once per view. When the host is not ElifbaActivity this is null, and every
        // button click below then does nothing.
        val elifbaActivity = (activity as? ElifbaActivity)

        arabicBinding.learnLettersButton.setClickListener {
            //show interstitial before navigation
            elifbaActivity?.showInterstitial {
                // The first id names the screen being left and the second names the destination;
                // the quiz, harakat and locations buttons follow the same pattern.
                findNavController().navigate(IdRes.homeFragment, IdRes.arabicLettersFragment)
            }
        }
        arabicBinding.harakatVowelsButton.setClickListener {
            //show interstitial before navigation
            elifbaActivity?.showInterstitial {
                findNavController().navigate(IdRes.homeFragment, IdRes.harakatVowelsFragment)

            }
        }
        arabicBinding.letterLocationButton.setClickListener {
            //show interstitial before navigation
            elifbaActivity?.showInterstitial {
                findNavController().navigate(IdRes.homeFragment, IdRes.lettersLocaitonsFragment)
            }


        }


        arabicBinding.quizButton.setClickListener {
            //show interstitial before navigation
            elifbaActivity?.showInterstitial {
                findNavController().navigate(IdRes.homeFragment, IdRes.quizHomeFragment)

            }


        }


    }
}
