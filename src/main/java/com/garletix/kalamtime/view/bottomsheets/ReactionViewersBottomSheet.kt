/*
 * Shows who reacted to a message in a bottom sheet with one tab per reaction type. When the view
 * is created, it injects dependencies, builds a ViewModel, observes the reactions-details response
 * and requests it for the message id held in the arguments. A successful response fills allList
 * and reactionsList, with an "all" entry first, and the pager adapter and the TabLayoutMediator
 * both read from those lists. An EventBus event removes one reaction, then either fetches the data
 * again or closes the sheet when none are left.
 */
package com.garletix.kalamtime.view.bottomsheets

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ReactionsViewerBottomSheetLayoutBinding
import com.garletix.kalamtime.repository.model.ReactionData
import com.garletix.kalamtime.repository.model.ReactionDataEventBus
import com.garletix.kalamtime.repository.model.ReactionDetailsModel
import com.garletix.kalamtime.repository.model.ReactionsDetailsSortModel
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.repository.net.Status
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.getReactionsIcons
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.view.adapter.ReactionsViewPager
import com.garletix.kalamtime.viewmodel.ReactionsViewModel
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReactionViewersBottomSheet() : BottomSheetDialogFragment() {

    // The message and chat are kept in the arguments, so a sheet that the system makes again (a
    // rotation, say) still has them.
    constructor(message_id: String, chatId: Int) : this() {
        arguments = Bundle().apply { putString("message_id", message_id); putInt("chatId", chatId) }
    }

    /**
     * getString returns null for a missing key, and toString() on that null gives the text "null"
     * rather than throwing.
     */
    val message_id: String get() = requireArguments().getString("message_id").toString()
    /**
     * A missing key reads as 0.
     */
    val chatId: Int get() = requireArguments().getInt("chatId")

    private lateinit var binding: ReactionsViewerBottomSheetLayoutBinding

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    lateinit var viewModel: ReactionsViewModel

    private lateinit var viewPagerAdapter: ReactionsViewPager

    /**
     * Every reaction of every type, each tagged with its reactionType; the "all" tab's count is
     * its size.
     */
    private val allList: ArrayList<ReactionData> = ArrayList()
    /**
     * One entry per non-empty reaction type, with the "all" entry put at index 0 after
     * setUpViewPager, so tab positions match list indices.
     */
    private val reactionsList: ArrayList<ReactionsDetailsSortModel> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.reactions_viewer_bottom_sheet_layout,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStyle(
            BottomSheetDialogFragment.STYLE_NO_FRAME,
            R.style.AppBottomSheetDialogTheme
        )
        // Must run before factory and sharedPrefsHelper are read below; reading a lateinit field
        // before it is assigned throws.
        MyApplication.getAppComponent(activity as Context).doInjection(this)

        viewModel = ViewModelProvider(this, factory)[ReactionsViewModel::class.java]

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.responseReactionsDetails().observe(viewLifecycleOwner, {
            consumeResponse(it)
        })



        // The adapter gets the reactionsList object while it is still empty; setUpViewPager fills
        // it before setting the adapter on the pager.
        viewPagerAdapter = ReactionsViewPager(this, reactionsList, message_id, chatId.toString())
        hitApi()

    }

    /**
     * When getUser() is null, the safe call yields null and toString() turns it into the text
     * "null" as the token.
     */
    private fun hitApi() {
        val map = HashMap<String, String>()
        map["message_id"] = message_id
        viewModel.hitReactionsDetailsApi(
            sharedPrefsHelper.getUser()?.token.toString(),
            map
        )
    }

    fun consumeResponse(apiResponse: ApiResponse<ReactionDetailsModel>) {
        when (apiResponse.status) {
            Status.LOADING -> {
                binding.progIndicator.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                binding.progIndicator.visibility = View.GONE
                // On SUCCESS, data is asserted non-null; if model.status is false, the tabs
                // already shown stay as they were.
                val model: ReactionDetailsModel = apiResponse.data!!
                if (model.status) {
                    // Clearing both lists keeps a refetch triggered by onCallBack from stacking
                    // duplicate entries.
                    allList.clear()
                    reactionsList.clear()
                    setUpViewPager(model)
                    setUpTabLayout()
                }
            }
            Status.ERROR -> {
                binding.progIndicator.visibility = View.GONE
                toast(requireContext(), getString(R.string.problem_reporting_user))
            }
        }
    }

    /**
     * The call order fixes the tab order after "all". For example, with two likes and one sad,
     * reactionsList becomes [all(3), like(2), sad(1)].
     */
    private fun setUpViewPager(model: ReactionDetailsModel) {
        getReactions(model.data.heart, "heart")
        getReactions(model.data.cry, "cry")
        getReactions(model.data.excited, "excited")
        getReactions(model.data.laugh, "laugh")
        getReactions(model.data.like, "like")
        getReactions(model.data.sad, "sad")
        getReactions(model.data.smile, "smile")
        getReactions(model.data.thanks, "thanks")
        getReactions(model.data.angry, "angry")

        // allList is built up by the calls above, so this must come last; it is null when there
        // are no reactions, and then no "all" tab is added.
        getReactions(allList, "all")?.let { reactionsList.add(0, it) }

        binding.pager.adapter = viewPagerAdapter
        viewPagerAdapter.notifyDataSetChanged()
    }

    /**
     * Changes the given list in place. It returns null for an empty list and otherwise wraps the
     * list itself, not a copy of it, in the model.
     */
    fun getReactions(
        smallList: ArrayList<ReactionData>,
        reaction: String
    ): ReactionsDetailsSortModel? {

        if (smallList.isEmpty())
            return null

        // user reaction must be at top
        smallList.find {
            // The ids are compared as text, ignoring case; with no stored user the text compared
            // is "null".
            sharedPrefsHelper.getUser()?.id.toString().equals(it.id, true)
        }?.let {
            smallList.remove(it)
            smallList.add(0, it)
        }

        val model = ReactionsDetailsSortModel(smallList, reaction)

        // The "all" call skips this block, so allList is not tagged again or appended to itself,
        // which would double its size.
        if (reaction != "all") {
            smallList.forEach {
                it.reactionType = reaction
            }
            allList.addAll(smallList)
            reactionsList.add(model)
        }

        return model
    }

    private fun setUpTabLayout() {
        TabLayoutMediator(binding.tabLayNews, binding.pager) { tab, position ->
            val tabItemView = layoutInflater.inflate(R.layout.custom_tab_icon_layout, null)

            // Position 0 is the "all" tab, showing text only, e.g. "All 3".
            if (position == 0) {
                tabItemView.findViewById<ImageView>(R.id.ivTab).visibility = View.GONE
                tabItemView.findViewById<TextView>(R.id.tvTab).text =
                    getString(R.string.all) + " " + allList.size
            } else {

                // Glide is tied to this fragment's lifecycle; DATA caches only the original
                // fetched bytes on disk.
                Glide.with(this)
                    .load(getReactionsIcons(reactionsList[position].reactionType))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(tabItemView.findViewById<ImageView>(R.id.ivTab))
                tabItemView.findViewById<TextView>(R.id.tvTab).text =
                    reactionsList[position].allReaction.size.toString()

            }
            tab.customView = tabItemView
        }.attach()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        Debugger.e("StatusViewersSheet", "OnCancel")
    }

    /**
     * Delivered on the main thread, so the UI calls below are allowed. The removal matches by
     * equality; the refetch rebuilds both lists and the tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallBack(model: ReactionDataEventBus) {
        allList.remove(model.reactionData)
        if (allList.isNotEmpty())
            hitApi()
        else
            dismiss()
    }

    /**
     * EventBus throws when an already registered subscriber registers again.
     */
    override fun onStart() {
        super.onStart()
        // onStart can run again after onStop while still registered
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The sheet stays registered until onDestroy, so it still gets events while stopped.
        EventBus.getDefault().unregister(this)
    }

    /**
     * The dialog is created with getTheme(), so this override takes precedence over the theme
     * passed to setStyle.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

}
