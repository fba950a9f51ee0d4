package com.garletix.kalamtime.view.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garletix.kalamtime.databinding.BottomSheetStickersBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenrovio.mojitokuikit.ui.MJTRTSFragment

/**
 * The chat screen's sticker sheet (bottom_sheet_stickers): its stickerFrameLayout hosts the sticker
 * SDK's MJTRTSFragment, which shows the stickers for the text typed in the chat (the recent ones when
 * there is none). The sticker chosen there reaches the chat screen through the SDK's
 * MJTStickerChoiceViewModel, shared with the activity.
 */
class StickersBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetStickersBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetStickersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stickers = MJTRTSFragment()
        // commitNow rather than commit, so the fragment is attached before search is called on it.
        childFragmentManager.beginTransaction().replace(binding.stickerFrameLayout.id, stickers).commitNow()
        // This is null when the sheet was made without newInstance.
        stickers.search(arguments?.getString(KEY_TEXT))
    }

    companion object {
        const val KEY_TEXT = "text"

        /**
         * The text goes in arguments so it is there again when the system recreates the sheet.
         */
        fun newInstance(text: String) = StickersBottomSheet().apply { arguments = Bundle().apply { putString(KEY_TEXT, text) } }
    }
}
