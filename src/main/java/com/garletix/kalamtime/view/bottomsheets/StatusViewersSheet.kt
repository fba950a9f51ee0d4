/*
 * Shows, in a bottom sheet, the list of users who viewed one status. onViewCreated injects the
 * dependencies, builds the view model, attaches an empty adapter, observes the view model's
 * response LiveData and then starts the request. Every emitted ApiResponse goes through
 * consumeResponse, which switches the spinner, the empty message, the header count and the adapter
 * list by status. Cancelling the sheet reports true to the dismissal callback.
 */
package com.garletix.kalamtime.view.bottomsheets

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.HandleDialogDismissal
import com.garletix.kalamtime.databinding.StatusViewedUsersSheetBinding
import com.garletix.kalamtime.repository.model.StatusViewersModel
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.repository.net.Status
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.view.adapter.StatusViewersAdapter
import com.garletix.kalamtime.viewmodel.StatusViewersVM
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

/**
 * statusId is sent as story_id, auth goes unchanged to the API call, and dialogDismissal is called
 * only from onCancel.
 */
class StatusViewersSheet(
    private val statusId: String,
    private val auth: String,
    private val dialogDismissal: HandleDialogDismissal
) : BottomSheetDialogFragment() {


    private lateinit var binding: StatusViewedUsersSheetBinding
    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    lateinit var viewModel: StatusViewersVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before the dialog is built, so DialogStyle is applied to it.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.status_viewed_users_sheet,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to come before the next line, which reads the lateinit factory and would
        // throw if it were still unset.
        MyApplication.getAppComponent(activity as Context).doInjection(this)
        viewModel = ViewModelProvider(this, factory).get(StatusViewersVM::class.java)

        // The adapter is attached before any response arrives, because consumeResponse casts
        // rvUsers.adapter to StatusViewersAdapter.
        binding.rvUsers.adapter = StatusViewersAdapter(requireContext())

        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, so
        // binding is not touched after that.
        viewModel.responseStatusViewedUsers().observe(viewLifecycleOwner, Observer {
            consumeResponse(it)
        })

        // This runs on every onViewCreated, so a recreated view asks for the list again.
        hitApi()

    }

    /**
     * The request body holds only story_id, and auth is sent separately.
     */
    private fun hitApi() {
        val body: HashMap<String, String> = HashMap()
        body["story_id"] = statusId
        viewModel.hitStatusViewedUsersApi(auth, body)
    }

    fun consumeResponse(apiResponse: ApiResponse<StatusViewersModel>) {
        Debugger.e("StatusViewersSheet", "consumeResponse :" + apiResponse.data.toString())
        when (apiResponse.status) {
            Status.LOADING -> binding.pbCenter.visibility = View.VISIBLE
            Status.SUCCESS -> {
                binding.pbCenter.visibility = View.GONE
                val views = apiResponse.data?.data?.views
                // A null or empty list shows tvNoViews and leaves the header and the adapter as
                // they were.
                if (!views.isNullOrEmpty()) {
                    binding.tvNoViews.visibility = View.GONE
                    // The count is taken from the response, not from the list size, so 3 views
                    // with a count of 5 shows the header followed by " 5".
                    binding.tvHeader.text =
                        getString(R.string.viewed_by_status) + " " + apiResponse.data?.data?.count
                    (binding.rvUsers.adapter as StatusViewersAdapter).updateList(
                        apiResponse.data!!.data!!.views!!
                    )
                } else {
                    binding.tvNoViews.visibility = View.VISIBLE
                }

            }
            // On error only the spinner is hidden, and tvNoViews and the list keep their last
            // state.
            Status.ERROR -> {
                Debugger.e("StatusViewersSheet", "consumeResponse :" + apiResponse.error)
                binding.pbCenter.visibility = View.GONE
            }
            else -> { /* do nothing*/
            }
        }
    }

    /**
     * onCancel runs for a back press or an outside tap, not for a dismiss() call, so those closes
     * are the ones reported here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        Debugger.e("StatusViewersSheet", "OnCancel")
        dialogDismissal.onDialogDismiss(true)
    }
}
