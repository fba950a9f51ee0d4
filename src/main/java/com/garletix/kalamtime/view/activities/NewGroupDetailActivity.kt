/*
 * Shows the contacts chosen on the previous screen in a four-column grid, where tapping one
 * removes it, and lets the user name a new group and optionally pick and crop a picture for it.
 * Pressing create sends the group straight to the view model when no cropped image path is set.
 * Otherwise it first uploads the image, and when that upload succeeds it sends the create request
 * with the returned file URL. Both results arrive through LiveData observers registered in
 * onCreate, and a successful create ends the screen with a result. Leaving without creating hands
 * the removed contacts back to the caller.
 */
package com.garletix.kalamtime.view.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.fxn.pix.Options
import com.fxn.pix.Pix
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.OnClickNewGroupContact
import com.garletix.kalamtime.databinding.ActivityNewGroupNameContactsBinding
import com.garletix.kalamtime.localdb.entities.ContactsData
import com.garletix.kalamtime.repository.model.CreateGroupResponse
import com.garletix.kalamtime.repository.model.MediaResponse1
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.repository.net.Status
import com.garletix.kalamtime.util.CropHelper
import com.garletix.kalamtime.util.Debugger
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.util.getFileBody
import com.garletix.kalamtime.util.toast
import com.garletix.kalamtime.view.adapter.AdapterForSelectedContacts
import com.garletix.kalamtime.viewmodel.NewGroupViewModel
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import com.garletix.kalamtime.wrapper.GlideDownloader
import com.yalantis.ucrop.UCrop
import java.io.File
import javax.inject.Inject
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class NewGroupDetailActivity : BaseActivity(), OnClickNewGroupContact, EasyPermissions.PermissionCallbacks {

    /**
     * Contacts still in the group. It is filled from the intent in getIntentData, and positions
     * reported by the adapter index into it.
     */
    private var selectedContactList : ArrayList<ContactsData> = ArrayList()
    /**
     * Contacts the user removed on this screen, sent back to the caller by checkRemovedContacts.
     */
    private var removedContactList : ArrayList<ContactsData> = ArrayList()
    /**
     * Ids of the remaining contacts, kept in step with selectedContactList by onMyClick. Its
     * toString, for example "[3, 7]", becomes the "users" form field.
     */
    private var selectedContactsId: ArrayList<Int> = ArrayList()
    private lateinit var adapterForSelectedContacts: AdapterForSelectedContacts
    private lateinit var binding: ActivityNewGroupNameContactsBinding
    @Inject
    lateinit var factory: ViewModelFactory
    lateinit var viewModel: NewGroupViewModel
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    /**
     * Stays null until a crop finishes and becomes empty if the crop gave no output.
     * hitCreateGroupApi treats both cases as having no image.
     */
    private var profileImagePath: String ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_group_name_contacts)

        // Injection must come before the ViewModelProvider call and the language check, because
        // factory and sharedPrefsHelper are lateinit and are first used there.
        MyApplication.getAppComponent(this).doInjection(this)
        viewModel = ViewModelProvider(this, factory).get(NewGroupViewModel::class.java)

        // Observers are registered before any request is sent, so the loading, success and error
        // states of both calls reach the handlers below.
        viewModel.createGroupResponse().observe(this, { consumeResponse(it) })
        viewModel.fileResponse().observe(this,{ consumeResponseFile(it)})

        // For Arabic the create button is turned 180 degrees so that its arrow points the other
        // way.
        val currentLanguage =
            sharedPrefsHelper.getApplicationLanguage() == "ar"
        if (currentLanguage) {
            binding.btnCreateGroup.rotation = 180f
        }

        binding.tvContactSize.text = getString(R.string.labelAddGroupTitle)
        binding.etGroupName.hint = getString(R.string.labelAddGroupTitle)

        onClickListener()
        // This builds the adapter that onMyClick uses, so it must run before any item can be
        // tapped.
        getIntentData()
        setToolbar()

    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Lets the up arrow flip automatically in right-to-left layouts.
        binding.toolbar.navigationIcon?.isAutoMirrored = true
    }

    private fun getIntentData() {
        if (intent!=null){
            // The caller passes the chosen contacts as a Serializable list under
            // "kalam_contact_list".
            selectedContactList = intent.getSerializableExtra("kalam_contact_list") as ArrayList<ContactsData>
            adapterForSelectedContacts     = AdapterForSelectedContacts(this@NewGroupDetailActivity,this)
            binding.rvForSelectedContacts.layoutManager = GridLayoutManager(this@NewGroupDetailActivity, 4)
            binding.rvForSelectedContacts.adapter = adapterForSelectedContacts
            adapterForSelectedContacts.updateList(selectedContactList)

            for (obj in selectedContactList) {
                selectedContactsId.add(obj.id)
            }
        }

    }

    private fun onClickListener() {
        binding.btnCreateGroup.setOnClickListener {
            hitCreateGroupApi()
        }
        binding.ivCreateGroup.setOnClickListener {
            checkPixPermission()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up button takes the same exit path as back, so removed contacts are reported
            // either way.
            android.R.id.home -> {
                checkRemovedContacts()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Example: contacts A(id 3) and B(id 7) with position 0 tapped give removed [A], ids [7] and
     * list [B]. The id is removed by value, not by index, and the adapter is told only about the
     * removed row.
     */
    override fun onMyClick(position: Int, list: java.util.ArrayList<ContactsData>) {
        removedContactList.add(selectedContactList[position])
        selectedContactsId.remove(selectedContactList[position].id)

        selectedContactList.removeAt(position)
        adapterForSelectedContacts.notifyItemRemoved(position)

    }


    private fun hitCreateGroupApi() {
        // An empty name shows a toast and sends no request.
        if (binding.etGroupName.text == null
            || binding.etGroupName.text.isNullOrEmpty()
        ) {
            toast(this, getString(R.string.toast_enter_group_name))
        } else {
            // With no cropped image the group is created directly. With one, creation waits for
            // consumeResponseFile to receive the upload result.
            if (profileImagePath.isNullOrEmpty()){
                hitApi()
            }else{
                hitWithImage()
            }
        }
    }

    private fun hitApi(){
        val form = HashMap<String, String>()
        form["group_name"] = binding.etGroupName.text.toString()
        // The id list is sent as its bracketed string form.
        form["users"] = selectedContactsId.toString()
        form["owner_id"] = sharedPrefsHelper.user?.id.toString()
        viewModel.hitCreateGroup(sharedPrefsHelper.user?.token.toString(), form)
    }

    private fun hitWithImage() {
        val form = HashMap<String, String>()
        // The upload form sends identifier and duration empty and type "image". The picture goes
        // as a file part named "file".
        form["identifier"] = ""
        form["duration"] = ""
        form["type"] = "image"

        viewModel.uploadImage(
            sharedPrefsHelper.user?.token.toString(),
            form,
            getFileBody(profileImagePath.toString(), "file", this)
        )
    }


    private fun handleCropResult(result: Intent?) {
        // The path is cleared first, so a failed crop also drops any earlier picture and creation
        // falls back to hitApi.
        profileImagePath = ""
        val resultUri: Uri? = if (result != null) UCrop.getOutput(result) else null
        if (resultUri == null) {
            Toast.makeText(
                this,
                getString(R.string.toast_error_in_image_file),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // The local path of the cropped file is stored for upload and shown in the group image
        // view, with grey as placeholder and error image.
        profileImagePath = resultUri.path.toString()
        GlideDownloader.load(
            this,
            binding.ivCreateGroup,
            resultUri.path,
            R.color.grey,
            R.color.grey
        )
    }

    private fun checkPixPermission() {
        // From Android 13 (TIRAMISU) the media read permissions replace the storage permissions.
        // Camera is requested in both cases.
        val perms =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            ) else arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        // If all permissions are held, the picker opens at once with request code 1011. Otherwise
        // the request uses code 1002, and onPermissionsGranted opens the picker after approval.
        if (EasyPermissions.hasPermissions(this, *perms)) {
            Pix.start(
                this,
                Options.init().setRequestCode(1011).setMode(Options.Mode.Picture)
            )
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.permissions_text_camera),
                1002,
                *perms
            )
        }

    }


    /**
     * On success this stores 1 under "inFromContactsAdapter" and returns RESULT_OK with
     * is_group_created true before finishing. On error it only hides the dialog and logs, so the
     * user stays on this screen and can try again.
     */
    private fun consumeResponse(apiResponse: ApiResponse<CreateGroupResponse>?) {
        when (apiResponse?.status) {

            Status.LOADING -> {
                showProgressDialog(this)
            }
            Status.SUCCESS -> {
                hideProgressDialog()
                sharedPrefsHelper.put("inFromContactsAdapter",1)
                val intent = Intent()
                intent.putExtra("is_group_created",true)
                setResult(Activity.RESULT_OK, intent)
                finish()
                Debugger.e("consumeResponse SUCCESS :", apiResponse?.data.toString())
            }
            Status.ERROR -> {
                hideProgressDialog()
                Debugger.e("consumeResponse ERROR: ", " " + apiResponse?.error)
            }
        }
    }

    /**
     * This is the second step of creating a group with an image. It builds the same form as
     * hitApi, adds group_image from the first uploaded file URL, and calls hitCreateGroup, whose
     * result then goes to consumeResponse.
     */
    private fun consumeResponseFile(apiResponse: ApiResponse<MediaResponse1>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                showProgressDialog(this)
            }
            Status.SUCCESS -> {
                hideProgressDialog()
                Debugger.e("consumeResponse SUCCESS :", apiResponse?.data.toString())
                val form = HashMap<String, String>()
                form["group_name"] = binding.etGroupName.text.toString()
                form["users"] = selectedContactsId.toString()
                form["group_image"] = apiResponse?.data?.data?.get(0)?.file_url.toString()
                form["owner_id"] = sharedPrefsHelper.user?.id.toString()
                viewModel.hitCreateGroup(sharedPrefsHelper.user?.token.toString(), form)
            }
            Status.ERROR -> {
                hideProgressDialog()
                Debugger.e("consumeResponse ERROR: ", " " + apiResponse?.error)
            }
        }
    }

    /**
     * Only RESULT_OK is handled, so a cancelled pick or crop leaves the state as it was. The chain
     * is: picker result 1011, then its first selected path is sent to the crop screen, then
     * UCrop.REQUEST_CROP, then handleCropResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                UCrop.REQUEST_CROP -> {
                    handleCropResult(data)
                }
                1011 -> {
                    val returnValue = data?.getStringArrayListExtra(Pix.IMAGE_RESULTS)
                    CropHelper.startCropActivity(
                        this,
                        Uri.fromFile(File(returnValue?.get(0).toString())),
                        false
                    )
                }
            }
        }
    }

    /**
     * The super call is left out because checkRemovedContacts calls finish itself.
     */
    override fun onBackPressed() {
        checkRemovedContacts()
    }

    /**
     * A result is set only when something was removed. Otherwise the screen finishes with the
     * default canceled result. "removed_ids" carries the removed contact objects, not bare ids.
     */
    private fun checkRemovedContacts(){
        if (removedContactList.isNotEmpty()){
            val intent = Intent()
            intent.putExtra("removed_ids",removedContactList)
            intent.putExtra("is_group_created",false)
            setResult(RESULT_OK, intent)
        }
        finish()
    }

    /**
     * Approval of request 1002 opens the picker the same way checkPixPermission does.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        Debugger.e("requestCode", " " + requestCode)
        when (requestCode) {
            1002 -> {
                Debugger.e("", "Permissions are granted successfully")
                Pix.start(
                    this,
                    Options.init().setRequestCode(1011)
                        .setMode(Options.Mode.Picture)
                )
            }
        }
    }

    /**
     * If any permission was permanently denied, the settings dialog is shown so it can be granted
     * there.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        Debugger.e("requestCode:", " " + requestCode)
        if (requestCode == 1002) {
            Debugger.e("", "Permission has been denied!")
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                AppSettingsDialog.Builder(this).build().show()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results are forwarded to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }


}
