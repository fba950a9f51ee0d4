/*
 * A dialog that lets the user switch five search filters (country, phone number, user name, email,
 * first name) on or off and choose a country. Each filter's state is held only in whether its tick
 * image is visible. The starting states come in as "1"/"0" strings in the fragment arguments,
 * setViews turns them into tick visibility, and onClick flips them. On Done the ticks are read
 * back into "1"/"0" strings, with the picker's country name code, and handed to the listener. That
 * listener has to be set through setOnFindFriendFilterListener before Done is tapped.
 */
package com.garletix.kalamtime.view.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatImageButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.hbb20.CountryCodePicker
import com.garletix.kalamtime.R
import com.garletix.kalamtime.databinding.LayoutFindFriendFilterDialogBinding

class FindFriendFilterDialog() : DialogFragment(), View.OnClickListener {
    // The values are kept in the arguments, so a dialog that the system makes again (a rotation,
    // say) still has them.
    constructor(selectCountry: String, selectPhoneNum: String, selectUserName: String, selectEmail: String, selectFirstName: String, countryCode: String) : this() {
        arguments = Bundle().apply {
            putString("selectCountry", selectCountry); putString("selectPhoneNum", selectPhoneNum)
            putString("selectUserName", selectUserName); putString("selectEmail", selectEmail)
            putString("selectFirstName", selectFirstName); putString("countryCode", countryCode)
        }
    }
    /**
     * Each getter reads the arguments again on every call, and requireArguments throws if none
     * were set. A missing key gives null, and toString turns that into the text "null".
     */
    val selectCountry: String get() = requireArguments().getString("selectCountry").toString()
    val selectPhoneNum: String get() = requireArguments().getString("selectPhoneNum").toString()
    val selectUserName: String get() = requireArguments().getString("selectUserName").toString()
    val selectEmail: String get() = requireArguments().getString("selectEmail").toString()
    val selectFirstName: String get() = requireArguments().getString("selectFirstName").toString()
    val countryCode: String get() = requireArguments().getString("countryCode").toString()
    lateinit var dialogBinding: LayoutFindFriendFilterDialogBinding
    /**
     * This is a lateinit field, so tapping Done before the listener is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var findFriendFilterDialog: FindFriendFilterListener

    /**
     * Each flag arrives as "1" when its tick is shown and "0" when it is hidden. countryCode is
     * the picker's name code, or empty when the country filter is off.
     */
    interface FindFriendFilterListener{
        fun onDoneClick(selectCountry: String, selectPhoneNum: String, selectUserName: String,
                        selectEmail: String, selectFirstName: String, countryCode: String)
    }

    fun setOnFindFriendFilterListener(findFriendFilterDialog: FindFriendFilterListener?){
        // The !! makes a null listener throw a NullPointerException here, not later when Done is
        // tapped.
        this.findFriendFilterDialog = findFriendFilterDialog!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the DialogFragment adds the returned view to the dialog
        // window itself.
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_find_friend_filter_dialog,
            container, false)
        return dialogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogBinding.apply {
            setViews()
            btnDone.setOnClickListener {
                // The values are read from the tick views at the moment of the tap, so every
                // toggle made since the dialog opened is included. For example, Country and Email
                // ticked gives "1","0","0","1","0" plus the picker's code.
                findFriendFilterDialog.onDoneClick(getTickValue(ivCountryTick), getTickValue(ivPhoneNumTick),
                    getTickValue(ivUserNameTick), getTickValue(ivEmailTick),
                    getTickValue(ivFirstNameTick), getCountryPickerValue())
                dismiss()
            }
            btnCancel.setOnClickListener {
                dismiss()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // This runs in onResume because the dialog window exists by then. It resizes the window to
        // wrap the layout and makes the window background transparent.
        val params: ViewGroup.LayoutParams = dialog!!.window!!.getAttributes()
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.setAttributes(params as WindowManager.LayoutParams)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun setViews() {
        dialogBinding.apply {
            ccpCountry.ccpDialogShowFlag = true
            // Only the picker dialog's title is replaced. The no-result text and the search hint
            // are passed through unchanged.
            ccpCountry.setCustomDialogTextProvider(object: CountryCodePicker.CustomDialogTextProvider{
                override fun getCCPDialogTitle(language: CountryCodePicker.Language, defaultTitle: String): String {
                    return getString(R.string.selectCountryRegion)
                }

                override fun getCCPDialogNoResultACK(language: CountryCodePicker.Language, defaultNoResultACK: String): String {
                    return defaultNoResultACK
                }

                override fun getCCPDialogSearchHintText(language: CountryCodePicker.Language, defaultSearchHintText: String): String {
                    return defaultSearchHintText
                }

            })

            setUpClickListeners()

            // A value of "0" or an empty string hides a tick, and anything else shows it,
            // including "null".
            hideShowTickButtons(ivCountryTick, selectCountry)
            hideShowTickButtons(ivPhoneNumTick, selectPhoneNum)
            hideShowTickButtons(ivUserNameTick, selectUserName)
            hideShowTickButtons(ivEmailTick, selectEmail)
            hideShowTickButtons(ivFirstNameTick, selectFirstName)

            // The picker panel opens only for exactly "1". So "0" or an empty value leaves both
            // the tick and the panel hidden, while "yes" shows the tick but keeps the panel
            // hidden.
            if(selectCountry == "1"){
                if(layCcp.visibility != View.VISIBLE){
                    layCcp.visibility = View.VISIBLE
                    // The picker is preset only when this call makes the panel visible. An empty
                    // code leaves the picker on its own default country.
                    if (countryCode.isNotEmpty()) {
                        ccpCountry.setCountryForNameCode(countryCode)
                    }
                }
            }else{
                layCcp.visibility = View.GONE
            }
        }
    }

    private fun setUpClickListeners() {
        dialogBinding.apply {
            // Both the row and its tick image are sent to onClick, so tapping either one toggles
            // the same filter.
            ivCountryTick.setOnClickListener(this@FindFriendFilterDialog)
            ivPhoneNumTick.setOnClickListener(this@FindFriendFilterDialog)
            ivUserNameTick.setOnClickListener(this@FindFriendFilterDialog)
            ivEmailTick.setOnClickListener(this@FindFriendFilterDialog)
            ivFirstNameTick.setOnClickListener(this@FindFriendFilterDialog)
            laySelectCountry.setOnClickListener(this@FindFriendFilterDialog)
            laySelectPhoneNum.setOnClickListener(this@FindFriendFilterDialog)
            laySelectUserName.setOnClickListener(this@FindFriendFilterDialog)
            laySelectEmail.setOnClickListener(this@FindFriendFilterDialog)
            laySelectFirstName.setOnClickListener(this@FindFriendFilterDialog)

        }
    }

    private fun hideShowTickButtons(tickBtn: AppCompatImageButton, value: String) {
        if(value == "0" || value.isEmpty()){
            tickBtn.visibility = View.GONE
        }else{
            tickBtn.visibility = View.VISIBLE
        }
    }

    /**
     * This maps visibility to a flag: VISIBLE gives "1", and GONE or INVISIBLE gives "0".
     */
    private fun getTickValue(tickBtn: AppCompatImageButton) : String{
        var btnValue = ""
        if(tickBtn.visibility == View.VISIBLE){
            btnValue = "1"
        }else{
            btnValue = "0"
        }
        return btnValue
    }

    private fun getCountryPickerValue() : String{
        var code = ""
        // When the country tick is hidden this returns an empty string, even if a country is
        // selected in the picker.
        if (dialogBinding.ivCountryTick.visibility == View.VISIBLE) {
            code = dialogBinding.ccpCountry.selectedCountryNameCode
        }
        return code
    }

    private fun getPhoneCodePickerValue() : String{
        var code = ""
        // This works like getCountryPickerValue, but for the phone-code picker, and it depends on
        // the phone-number tick.
        if (dialogBinding.ivPhoneNumTick.visibility == View.VISIBLE) {
            code = dialogBinding.tvPhoneCode.selectedCountryNameCode
        }
        return code
    }

    companion object {
        fun newInstance(selectCountry: String, selectPhoneNum: String, selectUserName: String, selectEmail: String, selectFirstName: String, countryCode: String): FindFriendFilterDialog {
            // Both this factory and the secondary constructor store the values in the arguments,
            // so they keep the same state.
            return FindFriendFilterDialog(selectCountry, selectPhoneNum, selectUserName, selectEmail, selectFirstName, countryCode)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The country tick and the picker panel are flipped separately. They stay in step only
            // if they started in step, which is true when selectCountry was "1", "0" or empty.
            R.id.laySelectCountry, R.id.ivCountryTick ->{
                hideShowTickButtonsOnClick(dialogBinding.ivCountryTick)
                if(dialogBinding.layCcp.visibility == View.GONE){
                    dialogBinding.layCcp.visibility = View.VISIBLE
                }else{
                    dialogBinding.layCcp.visibility = View.GONE
                }
            }
            R.id.laySelectPhoneNum, R.id.ivPhoneNumTick ->hideShowTickButtonsOnClick(dialogBinding.ivPhoneNumTick)
            R.id.laySelectUserName, R.id.ivUserNameTick ->hideShowTickButtonsOnClick(dialogBinding.ivUserNameTick)
            R.id.laySelectEmail, R.id.ivEmailTick ->hideShowTickButtonsOnClick(dialogBinding.ivEmailTick)
            R.id.laySelectFirstName, R.id.ivFirstNameTick ->hideShowTickButtonsOnClick(dialogBinding.ivFirstNameTick)
        }
    }

    /**
     * This flips a tick between VISIBLE and GONE. getTickValue reads that same state when Done is
     * tapped.
     */
    private fun hideShowTickButtonsOnClick(tickBtn: AppCompatImageButton) {
        if(tickBtn.visibility == View.VISIBLE){
            tickBtn.visibility = View.GONE
        }else{
            tickBtn.visibility = View.VISIBLE
        }
    }
}
