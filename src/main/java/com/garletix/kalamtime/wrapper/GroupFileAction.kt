/*
 * Handles a group file event by saving the file record and then, once per group, the group's chat
 * message. The JSON payload is parsed into GroupFiles with the socket's shared Gson instance and
 * inserted right away. The duplicate check and message insert run in a coroutine on the Main
 * dispatcher, so invoke returns before they finish.
 */
package com.garletix.kalamtime.wrapper

import com.garletix.kalamtime.localdb.entities.ChatData
import com.garletix.kalamtime.localdb.entities.GroupFiles
import com.garletix.kalamtime.util.actionsInLocalDB
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class GroupFileAction(private val socketIO: SocketIO
                      ,private val jsonObject: JSONObject,private val chatData: ChatData)
    :()->Unit{
    override fun invoke() {
      val mLocalRepo = socketIO.localRepo
        // The JSON keys must match the GroupFiles fields for Gson to fill them.
        val mGroupFiles = socketIO.gson.fromJson(jsonObject.toString(),GroupFiles::class.java)

              mLocalRepo.insertGroupFileIntoDB(mGroupFiles)
                    // The group message is only stored once per group id
                    CoroutineScope(Dispatchers.Main).launch {
                        // isRowIsExist is checked against group_id, not the message id.
                        if (!mLocalRepo.isRowIsExist(chatData.group_id)) {
                            socketIO.logE("This group id is inserted")
                            // The insert goes through actionsInLocalDB, like the other actions.
                            actionsInLocalDB {
                                mLocalRepo.insertGroupMessage(chatData)
                            }
                        } else {
                            socketIO.logE("This group id is already exists")
                        }
                    }


    }

}
