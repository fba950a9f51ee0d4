/*
 * For every layout that the generated data-binding mapper recognises by its "layout/<name>_0" root
 * tag, the test inflates it through DataBindingUtil. It then checks two things: that the binding's
 * class is the expected "<CamelName>BindingImpl", and that each public instance field of the
 * generated base binding is set. Each failure becomes one line, and all of them are compared at
 * the end.
 */
package com.garletix.kalamtime.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.garletix.kalamtime.DataBinderMapperImpl
import com.garletix.kalamtime.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    @Test
    fun everyMapperLayoutInflatesIntoItsBindingWithItsViews() {
        // Layouts are inflated under AppTheme, so attributes that the theme supplies resolve as
        // they would on the app's screens.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            R.style.AppTheme
        )
        val inflater = LayoutInflater.from(context)
        val parent: ViewGroup = FrameLayout(context)
        val mapper = DataBinderMapperImpl()
        // The mapper knows a layout by the tag on its root; every app layout it answers for is checked.
        val layouts = R.layout::class.java.fields
            .map { it.name to it.getInt(null) }
            .filter { (name, id) -> mapper.getLayoutId("layout/${name}_0") == id }
        // Pinning the count means that a layout which gains or loses its mapper entry fails here
        // instead of being silently skipped.
        assertEquals(153, layouts.size)
        // Every layout is tried, so one run names all the layouts that fail.
        val failures = layouts.mapNotNull { (name, id) ->
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, parent, false)
                // For example, "item_for_group_media_list_viewer" becomes
                // "ItemForGroupMediaListViewer", so the expected class is
                // "ItemForGroupMediaListViewerBindingImpl".
                val camel = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
                // The Impl extends the generated binding, whose public fields hold the layout's
                // views. A field still null after inflation names a view that the Impl did not
                // find.
                val unset = binding.javaClass.superclass.declaredFields
                    .filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) && it.get(binding) == null }
                    .map { it.name }
                when {
                    binding.javaClass.simpleName != "${camel}BindingImpl" -> "$name: ${binding.javaClass.simpleName}"
                    unset.isNotEmpty() -> "$name: $unset not found"
                    else -> null
                }
            } catch (e: Exception) {
                "$name: $e"
            }
        }
        // Comparing against the empty string puts every failure line into the assertion message.
        assertEquals("", failures.joinToString("\n"))
    }
}
