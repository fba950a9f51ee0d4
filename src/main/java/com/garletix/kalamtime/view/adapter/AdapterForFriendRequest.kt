/*
 * Shows incoming friend requests for AlertsFriendRequestsFragment, one row each with name, country
 * and profile image. The list is set through updateList. Tapping a row opens UserProfileActivity
 * through the fragment, so the result comes back to that fragment. The connect and ignore buttons
 * both report the tapped view and row position to the supplied MyClickListener, which tells the
 * actions apart by the view.
 */
package com.garletix.kalamtime.view.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.callbacks.MyClickListener
import com.garletix.kalamtime.databinding.ItemForFriendRequestBinding
import com.garletix.kalamtime.repository.model.RequestsList
import com.garletix.kalamtime.view.activities.UserProfileActivity
import com.garletix.kalamtime.view.fragments.AlertsFriendRequestsFragment
import com.garletix.kalamtime.wrapper.GlideDownloader
import java.util.ArrayList

class AdapterForFriendRequest(val frag: AlertsFriendRequestsFragment, val clickListener: MyClickListener) : RecyclerView.Adapter<AdapterForFriendRequest.FriendRequestViewHolder>() {

    /**
     * Stays null until updateList is called, and getItemCount treats null as an empty list.
     */
    private var friendRequestList: ArrayList<RequestsList>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendRequestViewHolder {
        val dataBinding = DataBindingUtil.inflate<ItemForFriendRequestBinding>(LayoutInflater.from(parent.context), R.layout.item_for_friend_request, parent, false)
        return FriendRequestViewHolder(dataBinding)
    }

    fun updateList(friendRequestList: ArrayList<RequestsList>) {
        this.friendRequestList = friendRequestList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return friendRequestList?.size ?: 0
    }

    override fun onBindViewHolder(holder: FriendRequestViewHolder, position: Int) {
        val friendRequestData = friendRequestList?.get(position)
        holder.binding.tvFriendName.text = "${friendRequestData?.firstname} ${friendRequestData?.lastname}"
        holder.binding.tvFriendNumber.text = friendRequestData?.country.toString()

        // The image is loaded with the fragment's activity as the context, so the fragment must be
        // attached when rows are bound.
        GlideDownloader.load(frag.activity, holder.binding.ivFriend, friendRequestData?.profile_image.toString(),
                R.drawable.dummy_placeholder, R.drawable.dummy_placeholder)

        // The id passed on is the request's user_id, the user who sent the request.
        holder.binding.rlRequest.setOnClickListener {
            startActivityUserForProfile( holder.binding.ivFriend, "${friendRequestData?.firstname} ${friendRequestData?.lastname}",
                    friendRequestData?.profile_image.toString(),friendRequestData?.user_id.toString())
        }
    }

    private fun startActivityUserForProfile(v: View, userRealName: String, profileImage: String, callerID : String) {

        val intent = Intent(frag.activity, UserProfileActivity::class.java)
        intent.putExtra("chat_user_name", userRealName)
        intent.putExtra("chat_user_picture", profileImage)
        intent.putExtra("caller_user_id", callerID)
        intent.putExtra("is_from_contact", true)
        intent.putExtra("is_from_friend_req", true)

        // The activity is dereferenced with !!, so a tap that happens after the fragment detaches
        // throws.
        val transitionName = frag.activity?.resources?.getString(R.string.profile_trans)
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(frag.activity!!, v, transitionName.toString())
        // The activity is started from the fragment, so the result with code 10112 is delivered to
        // the fragment's onActivityResult.
        frag.startActivityForResult(intent,10112,options.toBundle())
    }


    /**
     * Button listeners are attached once per holder, not on each bind. The position is read when
     * the click happens, so it reflects the row currently shown.
     */
    inner class FriendRequestViewHolder(val binding: ItemForFriendRequestBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.btnConnect.setOnClickListener {
                // absoluteAdapterPosition is negative (NO_POSITION) while the holder is unbound or
                // its item is being removed, and such clicks are dropped.
                if (absoluteAdapterPosition >= 0) {
                    clickListener.myOnClick(it, absoluteAdapterPosition)
                }
            }

            // This uses the same callback as connect. The listener tells ignore apart by the view
            // passed in.
            binding.llIgnore.setOnClickListener {

                if(absoluteAdapterPosition>=0){
                    clickListener.myOnClick(it, absoluteAdapterPosition)
                }
            }
        }
    }
}
