/*
 * Supplies the two pages of the maintenance tasks pager with their tab titles.
 */
package com.solnobex.fitzcheck.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.solnobex.fitzcheck.modules.home.maintenance_tasks.resolved.ResolvedTaskFragment
import com.solnobex.fitzcheck.modules.home.maintenance_tasks.unresolved.UnresolvedTaskFragment

/**
 * Pages of the maintenance tasks screen, in the order of its tabs: unresolved first, then resolved.
 */
class HomePagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Must match the when branches below: any position other than 0 yields the resolved page.
     */
    override fun getCount(): Int = 2

    /**
     * Called only when the FragmentManager holds no fragment for this page yet; pages off screen
     * stay started but are not resumed.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> UnresolvedTaskFragment.newInstance()
        else -> ResolvedTaskFragment.newInstance()
    }

    override fun getPageTitle(position: Int): CharSequence? = when (position) {
        0 -> "Sin resolver"
        else -> "Resueltas"
    }
}
