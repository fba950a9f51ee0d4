package com.garletix.kalamtime.callbacks

import android.view.View
import com.garletix.kalamtime.repository.model.GroupUsers

/**
 * A group member row asks to remove the member or change its admin role; the clicked view tells
 * which.
 */
interface RemoveMemberFromGroup {
    /**
     * Implementers branch on the view's id to tell a removal from a role change.
     */
    fun removeMember(member: GroupUsers, view: View)
}
