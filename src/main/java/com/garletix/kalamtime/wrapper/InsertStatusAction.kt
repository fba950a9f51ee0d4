/*
 * Stores a status model already built by the caller into the local repository when invoked.
 */
package com.garletix.kalamtime.wrapper

import com.garletix.kalamtime.localdb.entities.StatusModel

internal class InsertStatusAction(
    private val socketIO: SocketIO,
    private val data: StatusModel,
) : () -> Unit {
    override fun invoke() {
        socketIO.localRepo.insertStatus(data)
    }
}
