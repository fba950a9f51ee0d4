package com.garletix.kalamtime.util.posh

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The splash's posh sign-in reads the partner app's account through its provider; the partner app
 * is not installed here, so a plain provider stands in for it at the same authority.
 */
@RunWith(RobolectricTestRunner::class)
class MizdahContentReaderTest {
    class PartnerAppProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                           selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf("name", "email", "profile_pic", "poshId", "token")).apply {
                addRow(arrayOf("Noor", "noor@example.com", null, "posh-9", "wn-token"))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    @Test
    fun readsThePartnerAccountAndNothingWhenThePartnerAppIsAbsent() {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        assertTrue(MizdahContentReader.readDataFromWorldNoor(resolver).isEmpty())

        Robolectric.buildContentProvider(PartnerAppProvider::class.java).create(MizdahContentReader.AUTHORITY)
        assertEquals(listOf(NoorData("Noor", "noor@example.com", null, "posh-9", "wn-token")),
            MizdahContentReader.readDataFromWorldNoor(resolver))
    }
}
