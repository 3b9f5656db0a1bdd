/*
 * Builds a fragment's view binding lazily and forgets it each time the fragment's view is
 * destroyed. At construction it watches the fragment's own lifecycle; on onCreate it starts
 * following viewLifecycleOwnerLiveData, and for each new view owner it adds an observer that nulls
 * the cached binding when that view is destroyed. getValue returns the cached binding, or binds
 * the current view and caches the result. The watcher is attached in init, so the delegate must
 * exist before the fragment reaches onCreate.
 */
package com.bririvik.android.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding, made on first use and dropped when the fragment's view is destroyed,
 * so a fragment never keeps a dead view.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // The fragment is the owner here, so this follows every view the fragment creates,
                // not only the first.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            binding = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val binding = binding
        if (binding != null) {
            return binding
        }

        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // Only a DESTROYED owner is below INITIALIZED, so this rejects a view whose lifecycle has
        // already ended.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
        }

        // bind attaches to the existing root view rather than inflating, and the result is cached
        // until that view owner's onDestroy.
        return viewBindingFactory(thisRef.requireView()).also { this.binding = it }
    }

    // The decompiled screens read the binding under R8's name for getValue.
    fun a(thisRef: Fragment, property: KProperty<*>): T = getValue(thisRef, property)
}

/**
 * Meant as a property initializer, so the delegate's init runs while the fragment is being
 * constructed.
 */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)
