/*
 * Shows a bottom sheet where the user reports another user by picking one of twelve category
 * buttons, or by picking "something else" and typing a reason. onCreateView inflates the layout,
 * injects the factory and prefs helper, builds the view model and starts observing its report
 * response. onViewCreated resets the buttons, wires their clicks and the submit button. Submitting
 * sends the user id, the reason and the stored token to hitReportProfileApi. consumeResponse then
 * drives the progress bar and toasts, and closes the sheet on success. reportReason is the shared
 * state: selectBtn and the text watcher write it, and getReason reads it.
 */
package com.garletix.kalamtime.view.bottomsheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.BottomSheetReportPostBinding
import com.garletix.kalamtime.repository.model.BasicResponseModel
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.repository.net.Status
import com.garletix.kalamtime.util.Global
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.viewmodel.ReportPostBottomSheetViewModel
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import com.garletix.kalamtime.wrapper.TextWatcherWrapper
import javax.inject.Inject

class ReportPostBottomSheet() : BottomSheetDialogFragment() {

    // The user is kept in the arguments, so a sheet that the system makes again (a rotation, say)
    // still reports the same one.
    constructor(userId: String) : this() {
        arguments = Bundle().apply { putString("userId", userId) }
    }

    /**
     * Read on every access. The sheet must have been given arguments before this runs, because
     * requireArguments throws when there are none.
     */
    private val userId: String get() = requireArguments().getString("userId").toString()

    /**
     * Assigned in onCreateView. That happens before anything here observes or calls it.
     */
    lateinit var viewModel: ReportPostBottomSheetViewModel

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    /**
     * Holds either the selected button's label or the typed text. While it is empty (nothing
     * picked yet), submit shows a toast instead of calling the API.
     */
    var reportReason: String = ""
    /**
     * Set to the number of the tapped button, 1 to 12. It stays -1 until a button is tapped.
     */
    var reportId: Int = -1

    private lateinit var binding: BottomSheetReportPostBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built from it.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.bottom_sheet_report_post, container, false) as BottomSheetReportPostBinding
        // Keeps the keyboard closed when the sheet opens, even though the layout has a text field.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Injection fills the factory and sharedPrefsHelper fields. It must come before the next
        // line, or reading the lateinit factory would throw.
        MyApplication.getAppComponent(activity as Context).doInjection(this)
        viewModel = ViewModelProvider(this, factory).get(ReportPostBottomSheetViewModel::class.java)

        // The observer is tied to the view's lifecycle, so responses stop reaching consumeResponse
        // once the view is destroyed.
        viewModel.responseReportUserProfile().observe(viewLifecycleOwner, Observer { consumeResponse(it) })

        binding.otherReasonET.addTextChangedListener(object : TextWatcherWrapper() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Blank or empty text is ignored. That matters because selectBtn clears the field
                // with setText(""), which fires this watcher. The category label just stored in
                // reportReason therefore survives the clear.
                if (s.toString().isNotEmpty() && !s.toString().isBlank()) {
                    reportReason = binding.otherReasonET.text.toString()
                }
            }

        })

        return binding.root
    }

    /**
     * Resolves the reason to send. Suppose "something else" was picked and nothing typed:
     * reportReason equals that label, so the field's text is returned, here "". Submit then shows
     * the toast. Once non-blank text is typed, the watcher has already put it in reportReason,
     * which is returned as is.
     */
    private fun getReason(): String {
        if (reportReason.isNotEmpty() && !reportReason.isBlank()) {
            if (reportReason.equals(getString(R.string.something_else), true)) {
                return binding.otherReasonET.text.toString()
            }
        }
        return reportReason
    }

    /**
     * The button lookups in clearAllBtns and btnListeners go through view. They only work from
     * here on, after onCreateView has returned the root.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clearAllBtns()
        btnListeners()
        view.findViewById<AppCompatButton>(R.id.submitBtn)?.setOnClickListener {
            // An empty reason covers both cases: no category tapped yet, or "something else" with
            // an empty field.
            if (getReason().isNotEmpty()) {
                val map = HashMap<String, String>()
                map["user_id"] = userId
                map["reason"] = getReason()

                // The token comes from the saved user. The result comes back through the observer
                // set up in onCreateView, not from this call.
                viewModel.hitReportProfileApi(
                        sharedPrefsHelper.getUser()?.token.toString(),
                        map
                )
            } else {
                requireContext().toast(getString(R.string.please_select_a_report_category))
            }
        }
    }

    /**
     * Receives every status the view model emits for the report call. LOADING shows the progress
     * bar. SUCCESS and ERROR hide it, close the keyboard and toast.
     */
    fun consumeResponse(apiResponse: ApiResponse<BasicResponseModel>) {
        when (apiResponse.status) {

            Status.LOADING -> {
                view?.findViewById<LinearProgressIndicator>(R.id.reportIndicator)?.visibility = View.VISIBLE
            }

            Status.SUCCESS -> {
                view?.findViewById<LinearProgressIndicator>(R.id.reportIndicator)?.visibility = View.GONE
                requireContext().toast(getString(R.string.user_reported))
                Global.hideKeyBoard(requireContext())
                // Only a successful report closes the sheet. After an error the sheet stays open
                // with the selection intact, so the user can submit again.
                dismiss()

            }

            Status.ERROR -> {
                Global.hideKeyBoard(requireContext())
                view?.findViewById<LinearProgressIndicator>(R.id.reportIndicator)?.visibility = View.GONE
                requireContext().toast(getString(R.string.problem_reporting_user))
            }
        }
    }

    /**
     * Puts all twelve category buttons back to the unselected look with black text. Because it
     * goes through view?, it does nothing if called before the view exists.
     */
    private fun clearAllBtns() {
        val context = requireContext()
        view?.findViewById<TextView>(R.id.btn1)?.apply {
            background = context.resources.getDrawable(R.drawable.report_category_unselected, null)
            setTextColor(Global.setColor(context, R.color.black))
        }

        view?.findViewById<TextView>(R.id.btn2)?.apply {
            background = context.resources.getDrawable(R.drawable.report_category_unselected, null)
            setTextColor(Global.setColor(context, R.color.black))
        }

        view?.findViewById<TextView>(R.id.btn3)?.apply {
            background = context.resources.getDrawable(R.drawable.report_category_unselected, null)
            setTextColor(Global.setColor(context, R.color.black))
        }

        view?.findViewById<TextView>(R.id.btn4)?.apply {
            background = context.resources.getDrawable(R.drawable.report_category_unselected, null)
            setTextColor(Global.setColor(context, R.color.black))
        }

        view?.findViewById<TextView>(R.id.btn5)?.apply {
            background = context.resources.getDrawable(R.drawable.report_category_unselected, null)
            setTextColor(Global.setColor(context, R.color.black))
        }

        view?.findViewById<TextView>(R.id.btn6)?.apply {
            background = context.resources.getDrawable(R.drawable.report_category_unselected, null)
            setTextColor(Global.setColor(context, R.color.black))
        }

        view?.findViewById<TextView>(R.id.btn7)?.apply {
            background = context.resources.getDrawable(R.drawable.report_category_unselected, null)
            setTextColor(Global.setColor(context, R.color.black))
        }

        view?.findViewById<TextView>(R.id.btn8)?.apply {
            background = context.resources.getDrawable(R.drawable.report_category_unselected, null)
            setTextColor(Global.setColor(context, R.color.black))
        }

        view?.findViewById<TextView>(R.id.btn9)?.apply {
            background = context.resources.getDrawable(R.drawable.report_category_unselected, null)
            setTextColor(Global.setColor(context, R.color.black))
        }

        view?.findViewById<TextView>(R.id.btn10)?.apply {
            background = context.resources.getDrawable(R.drawable.report_category_unselected, null)
            setTextColor(Global.setColor(context, R.color.black))
        }

        view?.findViewById<TextView>(R.id.btn11)?.apply {
            background = context.resources.getDrawable(R.drawable.report_category_unselected, null)
            setTextColor(Global.setColor(context, R.color.black))
        }

        view?.findViewById<TextView>(R.id.btn12)?.apply {
            background = context.resources.getDrawable(R.drawable.report_category_unselected, null)
            setTextColor(Global.setColor(context, R.color.black))
        }

    }

    /**
     * Makes the tapped button the current reason and highlights it with a white label. The caller
     * has already reset the other buttons.
     */
    private fun selectBtn(btn: TextView) {
        reportReason = btn.text.toString()
        btn.background = requireContext().resources.getDrawable(R.drawable.report_category_selected, null)
        btn.setTextColor(Global.setColor(requireContext(), R.color.white))
        // Clearing the field drops text typed for an earlier "something else" choice. The watcher
        // ignores this empty text, so reportReason keeps the label set above.
        binding.otherReasonET.setText("")
        // "Something else" opens the free-text field; any other category closes it
        if (btn.text.toString().equals(getString(R.string.something_else), true)) {
            if (binding.expandLayEmail.isExpanded.not())
                binding.expandLayEmail.expand()
        } else {
            if (binding.expandLayEmail.isExpanded) {
                // The keyboard is hidden before the field collapses, so it does not stay open over
                // a field that is no longer shown.
                hideSoftKeyboard(binding.otherReasonET)
                binding.expandLayEmail.collapse()
            }
        }
    }

    /**
     * Hides the keyboard for the window that holds view. It does nothing when the fragment has no
     * context.
     */
    fun hideSoftKeyboard(view: View) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The keyboard is only asked for when view actually takes focus.
     */
    fun showSoftKeyboard(view: View) {
        if (view.requestFocus()) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm!!.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Each button's click first resets all twelve, then selects itself, so at most one looks
     * selected. For example, tapping btn3 and then btn7 leaves only btn7 highlighted, with
     * reportId 7 and reportReason set to btn7's label.
     */
    private fun btnListeners() {

        view?.findViewById<TextView>(R.id.btn1)?.setOnClickListener {
            clearAllBtns()
            selectBtn(view?.findViewById<TextView>(R.id.btn1) as TextView)
            reportId = 1
        }

        view?.findViewById<TextView>(R.id.btn2)?.setOnClickListener {
            clearAllBtns()
            selectBtn(view?.findViewById<TextView>(R.id.btn2) as TextView)
            reportId = 2
        }

        view?.findViewById<TextView>(R.id.btn3)?.setOnClickListener {
            clearAllBtns()
            selectBtn(view?.findViewById<TextView>(R.id.btn3) as TextView)
            reportId = 3
        }

        view?.findViewById<TextView>(R.id.btn4)?.setOnClickListener {
            clearAllBtns()
            selectBtn(view?.findViewById<TextView>(R.id.btn4) as TextView)
            reportId = 4
        }

        view?.findViewById<TextView>(R.id.btn5)?.setOnClickListener {
            clearAllBtns()
            selectBtn(view?.findViewById<TextView>(R.id.btn5) as TextView)
            reportId = 5
        }

        view?.findViewById<TextView>(R.id.btn6)?.setOnClickListener {
            clearAllBtns()
            selectBtn(view?.findViewById<TextView>(R.id.btn6) as TextView)
            reportId = 6
        }

        view?.findViewById<TextView>(R.id.btn7)?.setOnClickListener {
            clearAllBtns()
            selectBtn(view?.findViewById<TextView>(R.id.btn7) as TextView)
            reportId = 7
        }

        view?.findViewById<TextView>(R.id.btn8)?.setOnClickListener {
            clearAllBtns()
            selectBtn(view?.findViewById<TextView>(R.id.btn8) as TextView)
            reportId = 8
        }

        view?.findViewById<TextView>(R.id.btn9)?.setOnClickListener {
            clearAllBtns()
            selectBtn(view?.findViewById<TextView>(R.id.btn9) as TextView)
            reportId = 9
        }

        view?.findViewById<TextView>(R.id.btn10)?.setOnClickListener {
            clearAllBtns()
            selectBtn(view?.findViewById<TextView>(R.id.btn10) as TextView)
            reportId = 10
        }

        view?.findViewById<TextView>(R.id.btn11)?.setOnClickListener {
            clearAllBtns()
            selectBtn(view?.findViewById<TextView>(R.id.btn11) as TextView)
            reportId = 11
        }

        view?.findViewById<TextView>(R.id.btn12)?.setOnClickListener {
            clearAllBtns()
            selectBtn(view?.findViewById<TextView>(R.id.btn12) as TextView)
            reportId = 12
        }


    }


}
