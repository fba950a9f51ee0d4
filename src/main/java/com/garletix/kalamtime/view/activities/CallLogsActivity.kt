/*
 * Hosts CallsFragment in flCallLogs and runs the selection header around it. The callbacks
 * onDeleteCallIds (the current selection) and deleteAllCallLogs (whether any logs exist) show or
 * hide the cancel, delete and delete-all views. Each delete first passes a yes/no dialog. A
 * selection delete resets the header, emits the ids over the socket, and passes the server's ack
 * on the UI thread to SocketIO's deleteCallsJSONArrayCallBack.
 */
package com.garletix.kalamtime.view.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.CallBackCallToMainActivity
import com.garletix.kalamtime.callbacks.onDeleteCallIdsListener
import com.garletix.kalamtime.databinding.ActivityCallLogsBinding
import com.garletix.kalamtime.util.EncryptionUtil
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.view.fragments.CallsFragment
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import com.garletix.kalamtime.wrapper.SocketIO
import io.socket.client.Ack
import javax.inject.Inject
import org.json.JSONObject

/**
 * The call history on its own screen, started from MainActivity (a missed call) and MoreFragment:
 * the calls tab's list (CallsFragment) with the delete actions that MainActivity's header gives
 * it there: delete the selected logs (delete_call) or all of them (deleteAllCallLogs).
 */
class CallLogsActivity : BaseActivity(), CallBackCallToMainActivity, onDeleteCallIdsListener {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    lateinit var binding: ActivityCallLogsBinding
    /**
     * The current selection, replaced whole by onDeleteCallIds; an empty list means nothing is
     * selected.
     */
    private var deleteCallIds = ArrayList<Long>()
    private lateinit var tvCancel: TextView
    private lateinit var tvDelete: TextView
    private lateinit var tvDeleteAll: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_call_logs)
        MyApplication.getAppComponent(this).doInjection(this)
        tvCancel = findViewById(R.id.tvCancelDelete)
        tvDelete = findViewById(R.id.tvDeleteSelectedCalls)
        tvDeleteAll = findViewById(R.id.tvDeleteAllCalls)
        // Only on a fresh start: after a recreation the fragment manager restores CallsFragment
        // itself, and replacing it would drop that restored instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.flCallLogs, CallsFragment()).commitNow()
        }
        tvCancel.setOnClickListener {
            // Cancel ends SocketIO's delete flow and clears the selection through onDeleteCallIds,
            // which hides delete and cancel.
            SocketIO.getInstance().cancelCallLogDeleteFlow()
            onDeleteCallIds(ArrayList())
        }
        // The copy is taken when Yes is pressed, so it holds the selection at that moment.
        tvDelete.setOnClickListener { confirm { deleteCallLogs(ArrayList(deleteCallIds)) } }
        tvDeleteAll.setOnClickListener { confirm { SocketIO.getInstance().deleteAllCallLogs() } }
    }

    /**
     * The action runs only on Yes; No, back or a touch outside close the dialog and do nothing.
     */
    private fun confirm(action: () -> Unit) {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.prompt_dialog_alert_hearder))
            .setMessage(getString(R.string.alert_delete_call_logs))
            .setCancelable(true)
            .setPositiveButton(getString(R.string.prompt_yes_btn)) { _, _ -> action() }
            .setNegativeButton(getString(R.string.prompt_no_btn)) { dialog, _ -> dialog.cancel() }
            .show()
    }

    /** As MainActivity does: the ids in their list form, the server's ack names those deleted. */
    private fun deleteCallLogs(ids: ArrayList<Long>) {
        // The selection controls are hidden at once, before the server answers.
        onDeleteCallIds(ArrayList())
        val params = JsonObject()
        // The list form of the ids, e.g. ids 12 and 15 give "[12, 15]".
        params.addProperty("call_id", ids.toString())
        SocketIO.getInstance().getSocket()?.emit("delete_call", EncryptionUtil.getInstance().encodedJsonParams(params),
            Ack { args ->
                val response = EncryptionUtil.getInstance().getJSONObject(args[0] as JSONObject)
                runOnUiThread {
                    // With no callback registered, the response is dropped.
                    SocketIO.getInstance().deleteCallsJSONArrayCallBack
                        ?.onDeleteArrayCallback(response.getJSONArray("calls"), false)
                }
            })
    }

    override fun onDeleteCallIds(selectedCallIds: ArrayList<Long>) {
        deleteCallIds = selectedCallIds
        // Delete and cancel show together, and only while at least one id is selected.
        val selecting = if (selectedCallIds.isNotEmpty()) View.VISIBLE else View.GONE
        tvDelete.visibility = selecting
        tvCancel.visibility = selecting
    }

    override fun deleteAllCallLogs(hasCallLogs: Boolean) {
        tvDeleteAll.visibility = if (hasCallLogs) View.VISIBLE else View.GONE
    }
}
