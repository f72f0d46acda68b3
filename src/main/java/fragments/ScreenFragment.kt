package fragments

import androidx.fragment.app.Fragment

/** A fragment that shows one screen of the flow. */
open class ScreenFragment : Fragment()
