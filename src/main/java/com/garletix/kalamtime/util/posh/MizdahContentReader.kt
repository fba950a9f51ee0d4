package com.garletix.kalamtime.util.posh

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri

/**
 * Reads the account record that the partner app (WorldNoor) offers through its content provider.
 * Each row is one signed-in account; an absent provider or an empty table gives an empty list.
 */
object MizdahContentReader {
    const val AUTHORITY = "com.garletix.worldnoor.mizdah"
    val CONTENT_URI: Uri = Uri.parse("content://$AUTHORITY/user")

    const val COLUMN_NAME = "name"
    const val COLUMN_EMAIL = "email"
    const val COLUMN_PROFILE_PIC = "profile_pic"
    const val COLUMN_POSH_ID = "poshId"
    const val COLUMN_TOKEN = "token"

    fun readDataFromWorldNoor(contentResolver: ContentResolver): List<NoorData> {
        val list = ArrayList<NoorData>()
        // query gives null when no provider answers for the authority, and that yields an empty
        // list; use closes the cursor even if reading a row throws.
        contentResolver.query(CONTENT_URI, null, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                list.add(
                    NoorData(
                        cursor.text(COLUMN_NAME),
                        cursor.text(COLUMN_EMAIL),
                        cursor.text(COLUMN_PROFILE_PIC),
                        cursor.text(COLUMN_POSH_ID),
                        cursor.text(COLUMN_TOKEN)
                    )
                )
            }
        }
        return list
    }

    /**
     * getColumnIndex gives -1 for a column the provider does not offer; such a column reads as
     * null, as a SQL NULL does, instead of throwing.
     */
    private fun Cursor.text(column: String): String? {
        val index = getColumnIndex(column)
        return if (index < 0 || isNull(index)) null else getString(index)
    }
}
