/*
 * Checks that every layout known to the generated data-binding mapper inflates through
 * DataBindingUtil, with the app theme, into the binding class its file name implies. Layouts are
 * found by asking the mapper about each R.layout name under the tag layout/<name>_0. Mismatches
 * and exceptions are gathered by name, so one run reports every broken layout.
 */
package com.solnobex.fitzcheck

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every layout the app's DataBinderMapperImpl knows, inflated through DataBindingUtil. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    @Test
    fun everyMappedLayoutInflatesIntoItsOwnBinding() {
        val mapper = DataBinderMapperImpl()
        val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        // getLayoutId returns 0 for tags it does not map, so only data-binding layouts remain.
        val layouts = R.layout::class.java.fields.map { it.name }.filter { mapper.getLayoutId("layout/${it}_0") != 0 }
        // The count is fixed, so adding or removing a data-binding layout changes it and this
        // number must follow.
        assertEquals(61, layouts.size)
        // The expected class is built by capitalising each underscore-separated part of the name,
        // so activity_main must yield com.solnobex.fitzcheck.databinding.ActivityMainBindingImpl.
        val wrong = layouts.mapNotNull { name ->
            val expected = "com.solnobex.fitzcheck.databinding." +
                name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "BindingImpl"
            val got = try {
                DataBindingUtil.inflate<ViewDataBinding>(inflater, mapper.getLayoutId("layout/${name}_0"), null, false)?.javaClass?.name
            } catch (e: Exception) {
                e.toString()
            }
            if (got == expected) null else "$name: $got"
        }
        assertEquals(emptyList<String>(), wrong)
    }
}
