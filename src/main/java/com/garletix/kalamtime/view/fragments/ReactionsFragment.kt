/*
 * Shows the users who reacted to a message and lets the current user remove their own reaction.
 * newInstance packs the reaction list, chat id and message id into the fragment arguments, and
 * onCreate reads them back. onCreateView injects dependencies, builds the adapter with a click
 * callback, and fills it with the list. A click on the user's own entry sends "remove_reaction"
 * over the socket. Once the server acknowledges it and the fragment is still attached, a
 * ReactionDataEventBus carrying that reaction and the message id is posted on the default
 * EventBus.
 */
package com.garletix.kalamtime.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.FragmentReactionsBinding
import com.garletix.kalamtime.repository.model.ReactionData
import com.garletix.kalamtime.repository.model.ReactionDataEventBus
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.view.adapter.ReactionsViewersAdapter
import com.garletix.kalamtime.wrapper.SocketIO
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import javax.inject.Inject

class ReactionsFragment : Fragment() {
    private lateinit var binding: FragmentReactionsBinding

    /**
     * Replaced in onCreate by the list passed to newInstance; stays empty if the fragment was
     * created without arguments.
     */
    var allList : ArrayList<ReactionData> = ArrayList()

    var chatId: String = ""
    var message_id: String = ""

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast assumes the arguments were built by newInstance, which stores this key as a
            // serializable ArrayList.
            allList = it.getSerializable("allList") as ArrayList<ReactionData>
            // A missing key gives null, and toString turns it into the text "null", not an empty
            // string.
            chatId = it.getString("chatId").toString()
            message_id = it.getString("message_id").toString()
        }
    }

    companion object {
        /**
         * Lets Java callers use ReactionsFragment.newInstance(...) as a static method.
         */
        @JvmStatic
        fun newInstance(
            allList: ArrayList<ReactionData>,
            chatId: String,
            message_id: String,
        ) = ReactionsFragment().apply {
            arguments = Bundle().apply {
                putSerializable("allList", allList)
                putString("chatId", chatId)
                putString("message_id", message_id)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reactions, container, false)
        // Must run before the adapter is built, because the next statement reads the injected
        // sharedPrefsHelper.
        MyApplication.getAppComponent(requireContext()).doInjection(this)

        // The adapter gets the current user id as a string, and the lambda receives the tapped
        // ReactionData as it.
        binding.rvReactionUsers.adapter = ReactionsViewersAdapter(
            requireContext(), sharedPrefsHelper.user?.id.toString(),
            {
                // Only the current user's own reaction can be removed
                if (it.id == sharedPrefsHelper.user?.id.toString()){
                    // message_id is parsed to Long and chatId to Int, so both must hold numeric
                    // text; the trailing lambda runs when the socket call is acknowledged.
                    SocketIO.instance.reactOnReaction("remove_reaction", message_id.toLong(), it.reactionType, chatId.toInt()) { args, ack ->
                        if (isAdded) {
                            requireActivity().apply {
                                EventBus.getDefault().post(ReactionDataEventBus(it, message_id.toLong()))
                            }
                        }
                    }
                }
            }
        )
        (binding.rvReactionUsers.adapter as ReactionsViewersAdapter).updateList(allList)

        return binding.root
    }
}
