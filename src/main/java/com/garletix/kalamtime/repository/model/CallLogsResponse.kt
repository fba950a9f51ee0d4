package com.garletix.kalamtime.repository.model

import com.garletix.kalamtime.localdb.entities.LogList

/**
 * The reply of get_call_logs: one page of call logs, with the paging position in extra.
 */
data class CallLogsResponse(
    val status: Boolean,
    val message: String?,
    val data: ArrayList<LogList>?,
    val extra: CallLogsExtra?
)

/**
 * Both page numbers are nullable strings, so parse them before comparing current with total.
 */
data class CallLogsExtra(
    val currentPage: String?,
    val totalPages: String?
)
