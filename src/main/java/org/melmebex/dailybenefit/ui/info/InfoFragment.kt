/*
 * Shows a static information screen whose text is built from two string resources when the view is
 * created. The binding exists only between onCreateView and onDestroyView.
 */
package org.melmebex.dailybenefit.ui.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import org.melmebex.dailybenefit.R
import org.melmebex.dailybenefit.databinding.FragmentInfoBinding

@AndroidEntryPoint
class InfoFragment : Hilt_InfoFragment() {

    private var _binding: FragmentInfoBinding? = null

    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reports that this fragment has options menu entries, so the host calls its menu
        // callbacks.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentInfoBinding.inflate(inflater, container, false)

        // The info_realise string is formatted into the placeholder of info_text.
        val infoText = getString(R.string.info_text, getString(R.string.info_realise))
        binding.txtInfoText.text = infoText

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the old view hierarchy be collected while the fragment itself
        // stays alive.
        _binding = null
    }

}
