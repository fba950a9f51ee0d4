/*
 * Runs a paged people search. newSearch clears the list and asks for page 1. search sends the
 * trimmed text, the page number and the six filter values through FindFriendsViewModel.
 * consumeResponse appends each page that comes back and sets the spinners and the empty text. The
 * scroll listener asks for the next page while page, lastPage and loading allow it. The filter
 * choices are kept in this activity's fields: the dialog gets them when it opens and hands them
 * back through onDoneClick.
 */
package com.garletix.kalamtime.view.activities

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garletix.kalamtime.R
import com.garletix.kalamtime.base.BaseActivity
import com.garletix.kalamtime.base.MyApplication
import com.garletix.kalamtime.databinding.ActivityFindsFriendsBinding
import com.garletix.kalamtime.repository.model.FindFriendList
import com.garletix.kalamtime.repository.model.FindFriendsResponse
import com.garletix.kalamtime.repository.net.ApiResponse
import com.garletix.kalamtime.repository.net.Status
import com.garletix.kalamtime.util.SharedPrefsHelper
import com.garletix.kalamtime.view.adapter.AdapterForFindFriends
import com.garletix.kalamtime.view.dialogs.FindFriendFilterDialog
import com.garletix.kalamtime.viewmodel.FindFriendsViewModel
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

/**
 * Find people by name, started from MoreFragment: the search text and FindFriendFilterDialog's
 * fields go to api/user/search a page at a time; a row opens the user's profile.
 */
class FindsFriendsActivity : BaseActivity(), FindFriendFilterDialog.FindFriendFilterListener {
    /**
     * Filled by doInjection in onCreate, which runs before the ViewModelProvider call that reads
     * it.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Supplies the signed-in user's id for the adapter and the token for every search request.
     */
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    lateinit var binding: ActivityFindsFriendsBinding
    private lateinit var viewModel: FindFriendsViewModel
    private lateinit var adapter: AdapterForFindFriends
    /**
     * Holds every row loaded since the last newSearch, with pages appended in order. The adapter
     * is handed this same list after each change.
     */
    private val friends = CopyOnWriteArrayList<FindFriendList>()
    /**
     * The page last asked for. consumeResponse reads it to pick a spinner, and steps it back when
     * a request fails.
     */
    private var page = 1
    /**
     * Starts true, so scrolling asks for nothing before a first search. It is true again once a
     * page comes back with fewer than PAGE_SIZE rows.
     */
    private var lastPage = true
    /**
     * Set by search and cleared only by a SUCCESS or ERROR answer, so scrolling sends no second
     * request while one is out.
     */
    private var loading = false
    /**
     * The trimmed text of the last newSearch. Later pages reuse it even if the field has been
     * edited since.
     */
    private var query = ""
    /**
     * The five select fields start at "0" and are sent that way until the filter dialog returns
     * other values; countryCode starts empty.
     */
    private var selectCountry = "0"
    private var selectPhoneNum = "0"
    private var selectUserName = "0"
    private var selectEmail = "0"
    private var selectFirstName = "0"
    private var countryCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_finds_friends)
        MyApplication.getAppComponent(this).doInjection(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.labelFindFriends)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        viewModel = ViewModelProvider(this, factory).get(FindFriendsViewModel::class.java)
        viewModel.findFriendsResponse().observe(this) { consumeResponse(it) }
        // With no stored user the adapter gets 0 as the own id.
        adapter = AdapterForFindFriends(this, sharedPrefsHelper.user?.id ?: 0)
        val layoutManager = LinearLayoutManager(this)
        binding.rvSearchFriends.layoutManager = layoutManager
        binding.rvSearchFriends.adapter = adapter
        binding.rvSearchFriends.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page is asked for when the last row shows and the last page was full.
                if (!loading && !lastPage && layoutManager.findLastVisibleItemPosition() >= friends.size - 1) {
                    // Example: with page 1 full (20 rows), reaching row index 19 asks for page 2.
                    search(page + 1)
                }
            }
        })

        // The button and the keyboard's search key both go through newSearch, so each starts again
        // from page 1.
        binding.btnSearch.setOnClickListener { newSearch() }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) newSearch() }
        }
        binding.ivFilter.setOnClickListener {
            // The dialog opens with the current filter values, so an earlier choice is still
            // shown.
            val dialog = FindFriendFilterDialog.newInstance(selectCountry, selectPhoneNum, selectUserName,
                selectEmail, selectFirstName, countryCode)
            dialog.setOnFindFriendFilterListener(this)
            dialog.show(supportFragmentManager, "find_friend_filter")
        }
        // A filter dialog that the system made again (a rotation, say) reports to this screen too.
        (supportFragmentManager.findFragmentByTag("find_friend_filter") as? FindFriendFilterDialog)
            ?.setOnFindFriendFilterListener(this)
        // Nothing is shown until the first answer arrives.
        binding.pbCenter.visibility = View.GONE
        binding.pbFooter.visibility = View.GONE
        binding.tvRecordNotFound.visibility = View.GONE
    }

    override fun onDoneClick(selectCountry: String, selectPhoneNum: String, selectUserName: String,
                             selectEmail: String, selectFirstName: String, countryCode: String) {
        this.selectCountry = selectCountry
        this.selectPhoneNum = selectPhoneNum
        this.selectUserName = selectUserName
        this.selectEmail = selectEmail
        this.selectFirstName = selectFirstName
        this.countryCode = countryCode
        // A blank field only stores the filters, because newSearch would flag the empty field with
        // an error instead of searching.
        if (binding.etSearch.text.toString().isNotBlank()) newSearch()
    }

    private fun newSearch() {
        query = binding.etSearch.text.toString().trim()
        if (query.isEmpty()) {
            binding.etSearch.error = getString(R.string.labelFindFriends)
            return
        }
        // The old rows are dropped before page 1 is requested, so its answer is not appended to an
        // earlier search's results.
        friends.clear()
        adapter.updateList(friends)
        search(1)
    }

    private fun search(page: Int) {
        loading = true
        // page is stored before the request so that consumeResponse sees the page this request is
        // for.
        this.page = page
        val params = hashMapOf(
            "search" to query, "page" to page.toString(), "country" to selectCountry, "phone" to selectPhoneNum,
            "username" to selectUserName, "email" to selectEmail, "firstname" to selectFirstName,
            "country_code" to countryCode
        )
        viewModel.hitFindFriends(sharedPrefsHelper.user?.token.toString(), params)
    }

    private fun consumeResponse(response: ApiResponse<FindFriendsResponse>) {
        // Page 1 uses the centre spinner and any later page the footer one, for every state.
        val progress = if (page == 1) binding.pbCenter else binding.pbFooter
        when (response.status) {
            Status.LOADING -> progress.visibility = View.VISIBLE
            Status.SUCCESS -> {
                loading = false
                progress.visibility = View.GONE
                // A null body or a null list counts as zero rows, which also marks the last page.
                val found = response.data?.data.orEmpty()
                // Example: 20 rows keep paging on (lastPage stays false); 7 or 0 rows stop it.
                lastPage = found.size < PAGE_SIZE
                friends.addAll(found)
                adapter.updateList(friends)
                // The server's message is set on every success but is shown only while the list is
                // empty.
                binding.tvRecordNotFound.text = response.data?.message ?: ""
                binding.tvRecordNotFound.visibility = if (friends.isEmpty()) View.VISIBLE else View.GONE
            }
            Status.ERROR -> {
                loading = false
                // Example: if the request for page 3 fails, page goes back to 2, so the next
                // scroll asks for page 3 again. A failed page 1 stays at 1.
                if (page > 1) page -= 1
                progress.visibility = View.GONE
                binding.tvRecordNotFound.text = response.error?.message ?: ""
                binding.tvRecordNotFound.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    companion object {
        /** The server's page size (stubs/server answers 20 users a page). */
        const val PAGE_SIZE = 20
    }
}
