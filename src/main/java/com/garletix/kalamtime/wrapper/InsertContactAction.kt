/*
 * Saves one contact through the local repository when this action is invoked.
 */
package com.garletix.kalamtime.wrapper

import com.garletix.kalamtime.localdb.entities.ContactsData

class InsertContactAction(private val socketIO: SocketIO,private val item:ContactsData) :()->Unit{
    override fun invoke() {
        socketIO.localRepo.insertContactToIntoDB(item)
    }
}
