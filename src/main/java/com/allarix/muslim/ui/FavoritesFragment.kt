/*
 * Lists the favorited ayat or duas of one kind, picked by the "daily_type" argument that onCreate
 * reads before onViewCreated runs. The view model's items of that kind are filtered by
 * isFavorited, and the screen shows either the empty-state layout or the list. One mutable list
 * backs the adapter and all three row callbacks, so a removal stays in step with the positions
 * later taps report.
 */
package com.allarix.muslim.ui

import app.adapters.DuaListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ayah.AyahShareHelper
import com.allarix.muslim.R
import com.allarix.muslim.model.DailyDuaViewModel
import com.allarix.muslim.util.DailyType
import app.databinding2.FragmentFavoritesBinding
import navigation.navigate
import ui.InsetsUtils

class FavoritesFragment : Fragment() {
    /**
     * Set in onCreateView and read with !! everywhere, so it may only be used while the view
     * exists.
     */
    private var binding: FragmentFavoritesBinding? = null
    private val viewModel: DailyDuaViewModel by activityViewModels()
    /**
     * Assigned only when the first filtered list is non-empty.
     */
    lateinit var favoritesAdapter: DuaListAdapter
    private lateinit var dailyType: DailyType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dailyType is lateinit and read in onViewCreated, so the fragment must be created with a
        // "daily_type" argument, or that read throws.
        arguments?.let { dailyType = it.getParcelable("daily_type")!! }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFavoritesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        InsetsUtils.setOnApplyInsets(binding!!.topBarLayout) { v, insets ->
            val insetsAll = InsetsUtils.getInsets(insets)
            InsetsUtils.applyInsets(v, insetsAll)
        }
        binding!!.backButton.setOnClickListener { findNavController().navigateUp() }

        // AYAT maps to the "ayat" key and DUA to "dua". toMutableList gives a new list that the
        // unfavorite callback can shrink.
        val duas = when (dailyType) {
            DailyType.AYAT -> viewModel.getAyahsByType("ayat").filter { it.isFavorited }.toMutableList()
            DailyType.DUA -> viewModel.getAyahsByType("dua").filter { it.isFavorited }.toMutableList()
        }
        if (duas.isEmpty()) {
            showEmptyState()
        }
        else {
            showList()
            favoritesAdapter = DuaListAdapter(
                duaList = duas,
                shareListener = { position, sharedItemLayout ->
                    val dua = duas[position]
                    context?.let { ctx ->
                        AyahShareHelper.showAyahDialog(ctx, dua.arabicName, dua.translatedName, dua.reference, sharedItemLayout)
                    }
                },
                favListener = { position ->
                    val dua = duas[position]
                    dua.isFavorited = false
                    viewModel.updateAyatDua(dua)
                    duas.removeAt(position)
                    favoritesAdapter.setDuas(duas)
                    if (duas.isEmpty()) {
                        showEmptyState()
                    }
                    else {
                        showList()
                    }
                },
                fullScreenListener = { position ->
                    val selectedDua = duas[position]
                    val bundle = Bundle().apply {
                        putParcelable("selected_ayat_dua", selectedDua)
                    }
                    navigate(
                        controller = findNavController(),
                        from = R.id.favoritesFragment,
                        destination = R.id.fullScreenDailyFragment,
                        args = bundle,
                    )
                },
            )
            binding!!.favoritesRecyclerView.adapter = favoritesAdapter
        }
    }

    private fun showList() {
        binding!!.emptyStateLayout.visibility = View.GONE
        binding!!.favoritesRecyclerView.visibility = View.VISIBLE
    }

    private fun showEmptyState() {
        binding!!.emptyStateLayout.visibility = View.VISIBLE
        binding!!.favoritesRecyclerView.visibility = View.GONE
    }

}
