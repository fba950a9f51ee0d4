/*
 * Shows a bottom sheet built from the status layout with no behaviour of its own. onCreate sets
 * the style, and onCreateView then inflates the layout and returns its root.
 */
package com.garletix.kalamtime.view.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garletix.kalamtime.R
import com.garletix.kalamtime.databinding.StatusBottomSheetFragmentBinding

class StatusBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: StatusBottomSheetFragmentBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for AppBottomSheetDialogTheme
        // to apply to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is not attached to the container, because the dialog adds the returned root
        // view itself.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.status_bottom_sheet_fragment,
                container,
                false
            )

        return binding.root
    }

}
