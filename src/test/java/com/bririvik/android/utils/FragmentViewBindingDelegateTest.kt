/*
 * Checks that a fragment's view binding, made by the viewBinding delegate from the fragment's own
 * view, is reused while that view lives and is built again once the fragment gets a new view. The
 * test adds ScreenFragment to a real activity and reads the binding twice. It then detaches and
 * attaches the fragment, so the view is destroyed and created again.
 */
package com.bririvik.android.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentViewBindingDelegateTest {

    class RootBinding(private val view: View) : ViewBinding {
        override fun getRoot() = view
    }

    class ScreenFragment : Fragment() {
        val binding by viewBinding(::RootBinding)

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    @Test
    fun bindingLivesAsLongAsTheFragmentsView() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ScreenFragment()
        // commitNow runs the transaction at once, so onCreateView has already run and requireView
        // has a view before the binding is first read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val first = fragment.binding
        assertSame(fragment.requireView(), first.root)
        assertSame(first, fragment.binding)

        // A new view (detach and attach again) gets a new binding, not the one of the dead view.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        // Attaching creates a new FrameLayout, so the binding read next must wrap that view and
        // not the one the detach destroyed.
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        val second = fragment.binding
        assertNotSame(first, second)
        assertSame(fragment.requireView(), second.root)
    }
}
