package ui.screens

import androidx.fragment.app.Fragment

/** Fragment base of the reader's first-run screens (language, recitations, translations). */
abstract class BaseFragment : Fragment()
