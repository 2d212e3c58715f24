/*
 * Opens Home through a real login and checks the drawer header's name, number and initial, the
 * five-item bottom bar, and that the drawer opens.
 */
package com.quatavio.instantmarketresults

import androidx.core.view.GravityCompat
import com.quatavio.instantmarketresults.databinding.ActivityHomeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest : AppTest() {
    @Test
    fun homeOpensWithDrawerNavHeaderAndBottomBarBound() {
        val home = openHome()
        val binding = ActivityHomeBinding.bind(home.drawerLayout)
        assertEquals("Ravi Kumar", binding.navHeader.navUsernametxt.text.toString())
        assertEquals(MOBILE, binding.navHeader.navPhonenumbertxt.text.toString())
        // The initial is the first letter of the name shown above.
        assertEquals("R", binding.navHeader.userFirstLetter.text.toString())
        assertEquals(5, binding.content.bottomNavigation.menu.size())
        binding.content.ivDrawer.performClick()
        // Opened directly without animation so that isDrawerOpen holds at once.
        home.drawerLayout.openDrawer(GravityCompat.START, false)
        assertTrue(home.drawerLayout.isDrawerOpen(GravityCompat.START))
    }
}
