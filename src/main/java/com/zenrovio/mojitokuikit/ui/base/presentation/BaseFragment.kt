package com.zenrovio.mojitokuikit.ui.base.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenrovio.mojitokuikit.viewmodel.MJTStickerChoiceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * The UI kit's fragments' base: the sticker choice is reported through MJTStickerChoiceViewModel
 * shared with the host activity (the host observes its mjtStickerInfo), and the view's work runs in
 * a scope that ends with the view.
 */
open class BaseFragment : Fragment() {

    /**
     * Fetched from the activity's store on each read, so all of its fragments share one instance;
     * requireActivity throws while detached.
     */
    protected val stickerChoiceViewModel: MJTStickerChoiceViewModel
        get() = ViewModelProvider(requireActivity()).get(MJTStickerChoiceViewModel::class.java)

    protected var viewScope: CoroutineScope = MainScope()
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A cancelled scope launches nothing, so each new view gets a fresh one; cancelling first
        // ends any work from before this view.
        viewScope.cancel()
        viewScope = MainScope()
    }

    override fun onDestroyView() {
        viewScope.cancel()
        super.onDestroyView()
    }
}
