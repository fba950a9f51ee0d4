package com.garletix.kalamtime.util.posh

import com.garletix.kalamtime.Rows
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
    companion object {
        /** The partner app's provider, holding Noor's account. */
        fun installPartnerApp() {
            Rows.columns = arrayOf("name", "email", "profile_pic", "poshId", "token")
            // The null profile_pic must come back as null in NoorData.
            Rows.rows = listOf(arrayOf("Noor", "noor@example.com", null, "posh-9", "wn-token"))
            // Rows keeps its data in the companion, so the data must be set before create; the
            // provider then answers at the reader's authority.
            Robolectric.buildContentProvider(Rows::class.java).create(MizdahContentReader.AUTHORITY)
        }
    }

    @Test
    fun readsThePartnerAccountAndNothingWhenThePartnerAppIsAbsent() {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        // With no provider at that authority, the reader gives an empty list, not an error.
        assertTrue(MizdahContentReader.readDataFromWorldNoor(resolver).isEmpty())

        installPartnerApp()
        assertEquals(listOf(NoorData("Noor", "noor@example.com", null, "posh-9", "wn-token")),
            MizdahContentReader.readDataFromWorldNoor(resolver))
    }
}
