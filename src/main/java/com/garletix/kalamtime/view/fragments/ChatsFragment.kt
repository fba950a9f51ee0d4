/*
 * Shows chats, drawing the list from the local database through AllChatListViewModel. A refresh
 * reads the stored rows first, then fetches from the server. The fetched rows are written to
 * LocalRepo on an IO thread and the database is read again, so the screen only shows stored data.
 * Socket events, registered in onResume, update LocalRepo for mutes and deletions, then clear the
 * selection and reload. Selection state lives on the ChatListData objects in chatList and is sent
 * to the host activity as DeleteItems. Search swaps in SearchAdapter and fills it in three stages:
 * matching chats, stored contacts, then server messages.
 */
package com.garletix.kalamtime.view.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.callbacks.CallBackToMainActivity
import com.garletix.kalamtime.callbacks.JSONArrayCallBack
import com.garletix.kalamtime.callbacks.SelectItemListener
import com.garletix.kalamtime.callbacks.SocketCallback
import com.garletix.kalamtime.databinding.ChatsFragmentBinding
import com.garletix.kalamtime.localdb.entities.ChatData
import com.garletix.kalamtime.localdb.entities.ChatListData
import com.garletix.kalamtime.repository.model.DeleteItem
import com.garletix.kalamtime.repository.model.SearchModel
import com.garletix.kalamtime.repository.net.Status
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.view.activities.ChatDetailActivity
import com.garletix.kalamtime.view.activities.ContactListActivity
import com.garletix.kalamtime.view.activities.FindsFriendsActivity
import com.garletix.kalamtime.view.activities.InviteFriendsActivity
import com.garletix.kalamtime.view.adapter.AllChatListAdapter
import com.garletix.kalamtime.view.adapter.SearchAdapter
import com.garletix.kalamtime.viewmodel.AllChatListViewModel
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import com.garletix.kalamtime.wrapper.SocketIO
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

/**
 * The chat list tab: the chats from LocalRepo, refreshed from the server, kept current by the
 * socket (new messages, deleted and muted chats), searched, and selected for MainActivity's delete
 * and mute.
 */
class ChatsFragment : Fragment(), SelectItemListener, SocketCallback, JSONArrayCallBack,
    SearchAdapter.OnChatItemSelectedListener {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    lateinit var binding: ChatsFragmentBinding
    private lateinit var viewModel: AllChatListViewModel
    private lateinit var adapter: AllChatListAdapter
    private lateinit var searchAdapter: SearchAdapter
    /**
     * The rows last shown, in list order. Click positions index this list, and every reload
     * replaces it.
     */
    private var chatList = ArrayList<ChatListData>()
    /**
     * The same list object that search last built, so message hits appended by showFoundMessages
     * land after its chats and contacts.
     */
    private var searchResults = ArrayList<SearchModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injected here so factory and sharedPrefsHelper exist before onViewCreated builds the
        // view model and adapter.
        MyApplication.getAppComponent(context).doInjection(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.chats_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, factory).get(AllChatListViewModel::class.java)
        adapter = AllChatListAdapter(requireActivity(), this, sharedPrefsHelper.getUser()?.id.toString(),
            sharedPrefsHelper = sharedPrefsHelper)
        searchAdapter = SearchAdapter(requireActivity(), this)
        binding.chatRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.chatRecycler.adapter = adapter
        binding.tvUsernameTop.text = sharedPrefsHelper.getUser()?.let { "${it.firstname} ${it.lastname}".trim() }

        viewModel.allChatLocalResponse().observe(viewLifecycleOwner) {
            // Copied into a new ArrayList because showChats keeps and mutates it as chatList; null
            // data shows an empty list.
            if (it.status == Status.SUCCESS) showChats(ArrayList(it.data ?: emptyList()))
        }
        // first is the query the messages were found for and second is the messages;
        // showFoundMessages uses first to drop stale replies.
        viewModel.searchMessagesResponse().observe(viewLifecycleOwner) { showFoundMessages(it.first, it.second) }
        viewModel.allChatResponse().observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Both success and error stop the pull-to-refresh and centre spinners started
                    // by refresh and onViewCreated.
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.pbCenter.visibility = View.GONE
                    val rows = it.data?.data ?: ArrayList()
                    // The server lists oldest activity first; stored rows keep their mute state
                    Completable.fromAction {
                        // The database is reread only after the insert completes, so the list
                        // shows the saved rows; if the insert fails, no reload follows.
                        SocketIO.getInstance().localRepo.insertAllChatListToIntoDB(rows)
                    }.subscribeOn(Schedulers.io()).subscribe({ viewModel.getAllchatItemFromDB() }, {})
                }
                Status.ERROR -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.pbCenter.visibility = View.GONE
                }
                else -> {}
            }
        }
        binding.swipeRefreshLayout.setOnRefreshListener { refresh() }
        binding.btnFindFriends.setOnClickListener { startActivity(Intent(requireActivity(), FindsFriendsActivity::class.java)) }
        binding.btnInviteContacts.setOnClickListener { startActivity(Intent(requireActivity(), InviteFriendsActivity::class.java)) }
        binding.btnPhoneContacts.setOnClickListener { startActivity(Intent(requireActivity(), ContactListActivity::class.java)) }
        // Clearing the text fires afterTextChanged, and search with empty text restores the chat
        // adapter.
        binding.ibClearSearchText.setOnClickListener { binding.etSearch.setText("") }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = search(s?.toString()?.trim().orEmpty())
        })
        binding.pbCenter.visibility = View.VISIBLE
        refresh()
    }

    override fun onResume() {
        super.onResume()
        // Registered on each resume so socket events reach this fragment; the reread picks up
        // database changes made while it was not in front.
        SocketIO.getInstance().setSocketCallbackListener(this)
        SocketIO.getInstance().jsonArrayCallBack = this
        viewModel.getAllchatItemFromDB()
    }

    private fun refresh() {
        // The stored rows show at once; the server fetch then updates the database and triggers a
        // second read.
        viewModel.getAllchatItemFromDB()
        viewModel.hitAllChatApi(sharedPrefsHelper.getUser()?.token.toString(), HashMap())
    }

    private fun showChats(rows: ArrayList<ChatListData>) {
        // Reloads bring new row objects, so selection is carried over by chat_id. With chats 5 and
        // 9 selected, the fresh rows for 5 and 9 are marked again, and a selected chat missing
        // from the new rows drops out.
        val selected = chatList.filter { it.is_selected() }.map { it.chat_id }.toSet()
        rows.forEach { if (it.chat_id in selected) it.set_selected(true) }
        chatList = rows
        adapter.updateList(chatList)
        // The empty state offers ways to find people; the list itself always has the My Notes row
        binding.layStartCon.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
        binding.layConnect.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
        binding.btnFindFriends.visibility = binding.layConnect.visibility
        binding.btnInviteContacts.visibility = binding.layConnect.visibility
        binding.btnPhoneContacts.visibility = binding.layConnect.visibility
        binding.tvDescription.visibility = binding.layConnect.visibility
        if (rows.isEmpty()) binding.tvDescription.text = getString(R.string.app_name)
        // An active search is rerun so its chat matches reflect the new rows.
        if (binding.etSearch.text?.isNotEmpty() == true) search(binding.etSearch.text.toString().trim())
    }

    // ---- selection and opening -------------------------------------------------------------

    override fun itemListener(view: View, position: Int, isLongClick: Boolean, hasUnread: Boolean) {
        // Positions outside chatList, for example from a row drawn before a reload, are ignored.
        if (position < 0 || position >= chatList.size) return
        val item = chatList[position]
        // Once any chat is selected, a short tap toggles selection instead of opening the chat.
        val selecting = chatList.any { it.is_selected() }
        if (isLongClick || selecting) {
            item.set_selected(!item.is_selected())
            // Plus one because the adapter draws one row before the chats.
            adapter.notifyItemChanged(position + 1)
            tellHost()
        } else openChat(item)
    }

    private fun tellHost() {
        // Each DeleteItem carries the chat id and its mute flag, with a null flag sent as 0. An
        // empty list means nothing is selected.
        val ids = ArrayList(chatList.filter { it.is_selected() }.map { DeleteItem(it.chat_id, it.is_muted() ?: 0) })
        (activity as? CallBackToMainActivity)?.getChatIds(ids)
    }

    private fun openChat(item: ChatListData) {
        val intent = Intent(requireActivity(), ChatDetailActivity::class.java)
        intent.putExtra("kalam_chat_id", item.chat_id)
        intent.putExtra("is_chat_boolean", true)
        intent.putExtra("caller_user_id", item.user_id)
        intent.putExtra("chat_user_name",
            if (item.nickname.isNullOrEmpty()) "${item.firstname} ${item.lastname.orEmpty()}".trim() else item.nickname)
        intent.putExtra("chat_user_picture", item.profile_image)
        intent.putExtra("key_chat_type", item.type)
        startActivity(intent)
    }

    // ---- the socket --------------------------------------------------------------------------

    override fun socketResponse(jsonObject: JSONObject, type: String) {
        // A mute toggle stores the mute value for each listed chat id on an IO thread, then clears
        // the selection. A missing chat_ids array updates nothing but still clears, and a missing
        // mute reads as 0.
        if (type == "toggle_mute_notifications") {
            val ids = jsonObject.optJSONArray("chat_ids") ?: JSONArray()
            val mute = jsonObject.optInt("mute")
            Completable.fromAction {
                for (i in 0 until ids.length()) SocketIO.getInstance().localRepo.updateItemToDB(mute, ids.getInt(i))
            }.subscribeOn(Schedulers.io()).subscribe({ clearSelectionAndReload() }, {})
        } else viewModel.getAllchatItemFromDB()
    }

    // Chat ids the server deleted; null when MainActivity cancels the selection
    override fun onArrayCallback(array: JSONArray?, isStatusResponse: Boolean) {
        if (array == null) {
            clearSelectionAndReload()
            return
        }
        // Each deleted id is removed from LocalRepo on an IO thread before the selection is
        // cleared and the list reloaded; a removal error skips both.
        Completable.fromAction {
            for (i in 0 until array.length()) SocketIO.getInstance().localRepo.removeChats(array.getInt(i))
        }.subscribeOn(Schedulers.io()).subscribe({ clearSelectionAndReload() }, {})
    }

    private fun clearSelectionAndReload() {
        // Selection is cleared on the data at once. The adapter refresh and host update are posted
        // to the main thread, because this may run on an IO thread, and are skipped once the
        // fragment is detached.
        chatList.forEach { it.set_selected(false) }
        activity?.runOnUiThread {
            if (isAdded) {
                adapter.notifyDataSetChanged()
                tellHost()
            }
        }
        viewModel.getAllchatItemFromDB()
    }

    // ---- search ----------------------------------------------------------------------------

    private fun search(text: String) {
        // Empty text ends the search: the clear button hides and the chat adapter comes back.
        if (text.isEmpty()) {
            binding.ibClearSearchText.visibility = View.GONE
            binding.chatRecycler.adapter = adapter
            return
        }
        binding.ibClearSearchText.visibility = View.VISIBLE
        val myId = sharedPrefsHelper.getUser()?.id
        val results = ArrayList<SearchModel>()
        // The match on the display name ignores case: "al" finds both "Alice Brown" and a chat
        // nicknamed "Sal".
        val chats = chatList.filter { nameOf(it).contains(text, true) }
        if (chats.isNotEmpty()) {
            results.add(SearchModel(true, getString(R.string.prompt_Chats), null, null, null, null, null, null, null, null))
            chats.forEach {
                results.add(SearchModel(false, "Chats", it.type, nameOf(it), it.profile_image, it.message,
                    it.unix_time.toLong().toString(), myId, it.sender_id, it.is_read()))
            }
        }
        searchAdapter.updateList(results)
        searchResults = results
        binding.chatRecycler.adapter = searchAdapter
        // The user's contacts whose names match, under their own header, then the messages
        SocketIO.getInstance().localRepo.searchContacts(text).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ contacts ->
                if (binding.etSearch.text.toString().trim() != text) return@subscribe
                // Replies for a query the user has since changed are dropped just above, before
                // anything is added.
                if (contacts.isNotEmpty()) {
                    results.add(SearchModel(true, getString(R.string.labelContacts), null, null, null, null, null, null, null, null))
                    contacts.forEach {
                        results.add(SearchModel(false, "Contacts", "single", it.name, it.profile_image, null, null, it.id, null, null))
                    }
                    searchAdapter.updateList(results)
                }
                // The message search starts only after the contact step, even when no contact
                // matched; a contact lookup error means no message search.
                viewModel.hitSearchMessages(sharedPrefsHelper.getUser()?.token.toString(), text)
            }, {})
    }

    // The messages that hold the text (api/chat/search_messages_new), each under its chat's name
    private fun showFoundMessages(text: String, messages: List<ChatData>) {
        // Drops replies for an older query: after typing "he" then "hel", the "he" messages that
        // arrive late are discarded, since the box now reads "hel".
        if (messages.isEmpty() || binding.etSearch.text.toString().trim() != text) return
        val myId = sharedPrefsHelper.getUser()?.id
        // Appended to searchResults, the list search built, so messages follow any chat and
        // contact rows.
        searchResults.add(SearchModel(true, getString(R.string.prompt_Messages), null, null, null, null, null, null, null, null))
        messages.forEach { m ->
            val chat = chatList.firstOrNull { it.chat_id == m.chat_id }
            searchResults.add(SearchModel(false, "Messages", chat?.type ?: m.chat_type, chat?.let { nameOf(it) } ?: m.sender_name,
                chat?.profile_image ?: m.profile_image, m.message, m.unix_time.toLong().toString(), myId, m.sender_id, m.is_read))
        }
        searchAdapter.updateList(searchResults)
    }

    /**
     * The nickname wins; otherwise first and last name are joined and trimmed, so firstname "Sam"
     * with no last name gives "Sam".
     */
    private fun nameOf(item: ChatListData) =
        if (item.nickname.isNullOrEmpty()) "${item.firstname} ${item.lastname.orEmpty()}".trim() else item.nickname

    override fun onChatItemSelected(item: SearchModel, fromChat: Boolean) {
        // Matches by display name and chat type, not by id: the first chat with that name and type
        // opens, and no match opens nothing.
        chatList.firstOrNull { nameOf(it) == item.name && it.type == item.chat_type }?.let { openChat(it) }
    }
}
