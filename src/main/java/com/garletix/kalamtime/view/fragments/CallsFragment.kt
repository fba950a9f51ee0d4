/*
 * Shows the user's call logs: locally stored logs are rendered first, then pages are fetched from
 * the server, merged into one list and written back to local storage. Both view-model LiveData
 * streams feed the shared logList that backs the adapter. Socket callbacks from SocketIO either
 * remove deleted call ids from that list or clear it entirely. A long press selects logs for
 * deletion, and a tap starts a call through SFUService. Injection and view-model setup happen in
 * onCreateView, so onResume and the socket callbacks depend on it having run, and the host
 * activity must implement both CallBackCallToMainActivity and onDeleteCallIdsListener.
 */
package com.garletix.kalamtime.view.fragments

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.CallBackCallToMainActivity
import com.garletix.kalamtime.callbacks.CallSelectItemListener
import com.garletix.kalamtime.callbacks.DeleteAllCallLogsCallBack
import com.garletix.kalamtime.callbacks.DeleteCallsJSONArrayCallBack
import com.garletix.kalamtime.callbacks.onDeleteCallIdsListener
import com.garletix.kalamtime.databinding.FragmentCallLogsBinding
import com.garletix.kalamtime.localdb.entities.LogList
import com.garletix.kalamtime.repository.model.CallLogsResponse
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.repository.net.Status
import com.garletix.kalamtime.sfu.SFUService
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.PaginationScrollUpListener
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.isMyServiceRunning
import com.garletix.kalamtime.util.isNetworkAvailable
import com.garletix.kalamtime.util.showAlertDialog
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.view.adapter.AdapterForCallLogs
import com.garletix.kalamtime.viewmodel.CallLogsViewModel
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import com.garletix.kalamtime.wrapper.SocketIO

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

/**
 * The item-click listener and both socket delete callbacks mutate the same logList and selection
 * state, so adapter positions always refer to logList indexes.
 */
class CallsFragment : Fragment(), CallSelectItemListener, DeleteCallsJSONArrayCallBack,
        DeleteAllCallLogsCallBack {
    lateinit var binding: FragmentCallLogsBinding
    lateinit var viewModel: CallLogsViewModel

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    private val TAG = javaClass.simpleName
    /**
     * Single backing list handed to the adapter; remote pages, local results and socket deletions
     * all modify this instance in place.
     */
    private var logList = ArrayList<LogList>()
    /**
     * Ids of the currently selected logs, as Long; the whole list is sent to the host on every
     * toggle and cleared after a delete response.
     */
    private var selectedCallIds = ArrayList<Long>()
    /**
     * Selection mode flag; while true, short taps toggle selection instead of starting a call.
     */
    private var isCallLogSelected = false
    private var onDeleteCallIdsListener: onDeleteCallIdsListener? = null
    private var callBackCallToMainActivity: CallBackCallToMainActivity? = null

    /**
     * Pagination
     * */
    @JvmField
    var loading = false
    /**
     * Last successful server page; its extra.currentPage and totalPages decide both the next page
     * number and whether pagination stops.
     */
    var callResponse: CallLogsResponse? = null

    /**
     * Throws a RuntimeException when the host lacks either interface, so the fragment can only
     * live in an activity that implements both.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CallBackCallToMainActivity) {
            //init the listener
            callBackCallToMainActivity = context
        } else {
            throw RuntimeException("$context must implement CallBackToMainActivity")
        }
        if (context is onDeleteCallIdsListener) {
            onDeleteCallIdsListener = context as? onDeleteCallIdsListener
        } else {
            throw RuntimeException("$context must implement CallBackToMainActivity")
        }
    }


    /**
     * Clearing the listeners makes hasCallLogs and performClickAction silently skip host
     * notifications after detach.
     */
    override fun onDetach() {
        super.onDetach()
        onDeleteCallIdsListener = null
        callBackCallToMainActivity = null
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_call_logs,
                container,
                false
        )
        // Registers this fragment on the SocketIO singleton for delete-all events;
        // onDeleteCallLogs later runs on the UI thread.
        SocketIO.getInstance().setOnDeleteAllCallsLogs(this)
        (activity
                ?: throw NullPointerException("null cannot be cast to non-null type android.content.Context")
                ).let {
            MyApplication.getAppComponent(it).doInjection(this)
        }
        viewModel = ViewModelProvider(this, factory)[CallLogsViewModel::class.java]
        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and re-added on the next onCreateView.
        viewModel.callLogsFromRoomResponse().observe(viewLifecycleOwner) {
            consumeLocalResponse(it)
        }
        viewModel.logsResponse().observe(viewLifecycleOwner) {
            consumeResponse(it)
        }
        // The listener casts rvCallLogs.layoutManager to LinearLayoutManager, so the RecyclerView
        // must already have one at this point or the cast throws.
        upwardPagination()
        binding.rvCallLogs.adapter =
                AdapterForCallLogs((activity
                        ?: throw NullPointerException("null cannot be cast to non-null type android.content.Context")),
                        this)
        return binding.root
    }

    /**
     * Page 1 is the default; a null page or a null user is sent as the text "null", since toString
     * is called on the nullable values.
     */
    fun hitCallLogsApi(currentPage: Int? = 1) {
        val params = HashMap<String, String>()
        params["currentPage"] = currentPage.toString()
        val user = sharedPrefsHelper.getUser()
        viewModel.hitCallLogsApi(user?.token.toString(),params)
    }

    /**
     * LOADING sets loading so the scroll listener will not request another page; SUCCESS and ERROR
     * clear it and hide both progress bars, and a null response falls into the empty else branch.
     */
    fun consumeResponse(response: ApiResponse<CallLogsResponse>?) {
        logE("logResponse :" + response?.data)
        logE("logResponse :" + response?.data?.extra)

        when (response?.status) {
            Status.LOADING -> {
                logE("Loading Logs")
                loading = true
            }
            Status.SUCCESS -> {
                loading = false
                binding.pbCenter.visibility = View.GONE
                binding.pbFooter.visibility = View.GONE
                renderResponse(response.data)
            }
            Status.ERROR -> {
                loading = false
                logE("callLogsError :" + response.error?.message)
                binding.pbCenter.visibility = View.GONE
                binding.pbFooter.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    /**
     * Page 1 clears the list, so a fresh fetch replaces whatever the local load showed, while
     * later pages append; for example, page 1 with 20 items gives 20 rows and page 2 with 15 more
     * gives 35.
     */
    private fun renderResponse(response: CallLogsResponse?) {
        if (response != null && response.status) {
            if (response.extra?.currentPage?.toInt() == 1) logList.clear()
            callResponse=response
            val flag = response.data.isNullOrEmpty()
            if (flag) {
                // An empty later page leaves the existing rows untouched; only an empty list
                // overall shows the not-found text.
                if (logList.isEmpty()) {
                    (binding.rvCallLogs.adapter as AdapterForCallLogs).updateList(
                            logList
                    )
                    binding.tvRecordNotFound.visibility = View.VISIBLE
                    hasCallLogs(false)
                }
            } else {
                hasCallLogs(true)
                binding.tvRecordNotFound.visibility = View.GONE
                logList.addAll(response.data as ArrayList<LogList>)
                // Saves the whole accumulated list, not only the new page, to local storage.
                viewModel.addAllCallLogsToLocal(logList)
                (binding.rvCallLogs.adapter as AdapterForCallLogs).updateList(
                        logList
                )
            }
        }
    }

    /**
     * Unlike the remote path, there is no LOADING branch here, so loading is only cleared, never
     * set.
     */
    private fun consumeLocalResponse(response: ApiResponse<List<LogList>>) {
        Debugger.e("Call log  local Response", response.data.toString())
        when (response.status) {
            Status.SUCCESS -> {
                loading = false
                binding.pbCenter.visibility = View.GONE
                binding.pbFooter.visibility = View.GONE
                renderLocalResponse(response.data)
            }
            Status.ERROR -> {
                loading = false
                binding.pbCenter.visibility = View.GONE
                binding.pbFooter.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    /**
     * Local results always replace logList, so if both the local and page-1 remote results arrive,
     * whichever arrives last decides what is shown.
     */
    private fun renderLocalResponse(response: List<LogList>?) {
        logList.clear()
        val flag = response.isNullOrEmpty()
        if (flag) {
            binding.tvRecordNotFound.visibility = View.VISIBLE
            hasCallLogs(false)
        } else {
            binding.tvRecordNotFound.visibility = View.GONE
            hasCallLogs(true)
            logList.addAll(response!!)
            (binding.rvCallLogs.adapter as AdapterForCallLogs).updateList(
                    logList
            )
        }
    }

    /**
     * Runs on every resume: reloads local logs, rebinds the delete-array socket callback to this
     * instance and refetches page 1.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getAllCallLogsFromLocal()
        SocketIO.getInstance().setDeleteCallsJsonArrayCallback(this)
        hitCallLogsApi()
    }

    fun logE(callBack: String) {
        Debugger.e(TAG, callBack)
    }

    /**
     * loadMoreItems requests currentPage + 1; for example, page 2 of 5 requests page 3. Before any
     * server response both values are null, so isLastPage returns true (null == null) and no extra
     * page is requested.
     */
    private fun upwardPagination() {
        binding.rvCallLogs.addOnScrollListener(
                object : PaginationScrollUpListener((binding.rvCallLogs.layoutManager as LinearLayoutManager)){
                    override fun isLastPage(): Boolean {
                        return callResponse?.extra?.currentPage == callResponse?.extra?.totalPages
                    }

                    override fun isLoading(): Boolean {
                        return loading
                    }

                    override fun loadMoreItems() {
                       logE("Upward Pagination")
                        binding.pbFooter.visibility = View.VISIBLE
                        loading = true

                        hitCallLogsApi(callResponse?.extra?.currentPage?.toInt()?.plus(1))
                    }

                    override fun showDateMsgItem(show: Boolean) {
                    }

                    override fun showDownArrow(show: Boolean) {
                    }
                }
        )
    }

    /**
     * A long press always toggles the item and enters selection mode; a short press toggles only
     * while in selection mode, otherwise it starts a call.
     */
    override fun itemListener(view: View, position: Int, isLongClick: Boolean) {
        if (isLongClick) {
            // Resolves the theme's selectableItemBackground attribute and applies its resource to
            // the pressed row.
            val typedValue = TypedValue()
            requireContext().theme.resolveAttribute(
                    android.R.attr.selectableItemBackground,
                    typedValue,
                    true
            )
            view.setBackgroundResource(typedValue.resourceId)
            performClickAction(position)
            isCallLogSelected = true
        } else {
            if (isCallLogSelected) {
                performClickAction(position)
            } else {
                doCall(position)
            }
        }
    }

    /**
     * Negative positions, such as RecyclerView.NO_POSITION (-1), are ignored.
     */
    private fun performClickAction(position: Int) {
        if (position >= 0) {
            if (logList[position].isSelected) {
                logList[position].isSelected = false
                // Removing a Long removes the matching id value, not an index.
                selectedCallIds.remove(logList.get(position).call_id.toLong())
            } else {
                logList[position].isSelected = true
                selectedCallIds.add(logList.get(position).call_id.toLong())
            }
            binding.rvCallLogs.adapter?.notifyItemChanged(position)
            // Selection mode ends on its own once the last selected item is toggled off.
            isCallLogSelected = selectedCallIds.size > 0
            Log.d(TAG, "performClickAction: $selectedCallIds")
            onDeleteCallIdsListener?.onDeleteCallIds(selectedCallIds)
        }
    }

    /**
     * A call starts only when SFUService is not already running and the network is available; the
     * extras describe the callee from the tapped log, and a nonzero is_video requests a video
     * call.
     */
    private fun doCall(position: Int) {

        if (!isMyServiceRunning(requireActivity(), SFUService::class.java)) {
            if (isNetworkAvailable(requireActivity())) {
                val callIntent = Intent(requireActivity(), SFUService::class.java)
                callIntent.putExtra("caller_initiator", true)
                callIntent.putExtra("chat_user_name", logList[position].username)
                callIntent.putExtra("isVideoCall", logList[position].is_video != 0)
                callIntent.putExtra(
                        "kalam_chat_id",
                        logList[position].chatId.toString()
                )
                callIntent.putExtra(
                        "chat_user_picture", logList[position].profile_image
                )
                callIntent.putExtra("chattype", logList[position].type)
                // From Android O on, a service started from the background must use
                // startForegroundService and then call startForeground within a few seconds.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    requireActivity().startForegroundService(callIntent)
                } else {
                    requireActivity().startService(callIntent)
                }
            } else {
                showAlertDialog(requireActivity(),
                        "KalamTime",
                        getString(R.string.no_internet_connection)
                )
            }
        } else {
            requireActivity().toast("Call is already in progress")
        }
    }

    /**
     * Socket events arrive off the main thread, hence runOnUiThread; if the fragment has no
     * activity, the event is dropped. A non-null array lists the deleted call ids, and a null
     * array means the delete was rejected.
     */
    override fun onDeleteArrayCallback(array: JSONArray?, isStatusResponse: Boolean) {
        activity?.runOnUiThread {
            if (array != null) {
                logE("delete these Call ids from list: $array")
                for (i in 0 until array.length()) {
                    val callId = array.getInt(i)
                    // only a log matched by exactly one entry is removed
                    val searchedForDeleteCallLog = logList.singleOrNull { it.call_id == callId }
                    if (searchedForDeleteCallLog != null) {
                        // The index is read before removal so the adapter can animate the removal
                        // at the row's old position.
                        val index = logList.indexOf(searchedForDeleteCallLog)
                        logList.remove(searchedForDeleteCallLog)
                        selectedCallIds.remove(callId.toLong())
                        (binding.rvCallLogs.adapter as AdapterForCallLogs).chatRemoved(
                                logList,
                                index
                        )
                        // Removes the same call from local storage, so the next local load does
                        // not bring it back.
                        viewModel.deleteCalls(searchedForDeleteCallLog.call_id)
                    }
                }
                if (logList.size == 0) {
                    binding.tvRecordNotFound.visibility = View.VISIBLE
                    hasCallLogs(false)
                }

            } else {
                // On rejection, only the rows still marked selected are unmarked and redrawn one
                // by one.
                val size = logList.size
                for (i in 0 until size) {
                    if (logList[i].isSelected) {
                        logList[i].isSelected = false
                        (binding.rvCallLogs.adapter as AdapterForCallLogs).updateItem(
                                logList,
                                i
                        )
                    }
                }
                logE("delete flow is rejected")
            }
            // In both branches, selection mode ends and the id list is emptied.
            isCallLogSelected = false
            selectedCallIds.clear()
        }
    }


    /**
     * Clears local storage and the in-memory list together, then shows the empty state and tells
     * the host there are no logs.
     */
    override fun onDeleteCallLogs(jsonObject: JSONObject) {
        activity?.runOnUiThread {
            Log.wtf("tvDeleteAllCallLogs", "Response $jsonObject")
            viewModel.deleteAllogs()
            logList.clear()
            (binding.rvCallLogs.adapter as AdapterForCallLogs).updateList(
                    logList
            )
            binding.tvRecordNotFound.visibility = View.VISIBLE
            hasCallLogs(false)
        }
    }

    /**
     * Tells the host activity whether any call logs are shown.
     */
    fun hasCallLogs(hasCallLogs: Boolean) {
        // The host receives the flag through deleteAllCallLogs; after onDetach the listener is
        // null and the call does nothing.
        if (callBackCallToMainActivity != null) callBackCallToMainActivity!!.deleteAllCallLogs(
                hasCallLogs
        )
    }
}
