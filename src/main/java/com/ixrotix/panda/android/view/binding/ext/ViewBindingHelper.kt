/*
 * Creates a ViewBinding for an Activity or Fragment host and stores it as a tag on the host's root
 * view, so later calls return the same binding instead of inflating again. createBinding picks the
 * path by host type. Each path checks the tag first, inflates through the caller's factory only
 * when no tag is found, then stores the result. Every companion and Provider accessor returns the
 * same lazily built instance.
 */
package com.ixrotix.panda.android.view.binding.ext

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.jalrebex.waimai.staffnew.R

internal class ViewBindingHelper {

    companion object {

        /**
         * The JvmName annotations below give the overloads distinct JVM names, since the generic
         * and plain getInstance would otherwise share a signature.
         */
        val instance: ViewBindingHelper get() = instanceHolder

        @get:JvmName("instanceHolder")
        val instanceHolder: ViewBindingHelper by lazy { ViewBindingHelper() }

        @JvmName("instanceOf")
        fun getInstance(): ViewBindingHelper = instanceHolder

        @JvmName("instanceHolderOf")
        fun getInstanceHolder(): ViewBindingHelper = instanceHolder

        fun get(): ViewBindingHelper = instanceHolder

        /**
         * The type argument some callers give names the binding they fetch next; it changes
         * nothing here.
         */
        @JvmName("typedInstanceOf")
        fun <T> getInstance(): ViewBindingHelper = instanceHolder

        @JvmName("typedInstanceHolderOf")
        fun <T> getInstanceHolder(): ViewBindingHelper = instanceHolder

    }

    object Provider {

        fun getInstance(): ViewBindingHelper = instanceHolder

    }

    private fun <T : ViewBinding> inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        invoke: (LayoutInflater, ViewGroup?) -> T
    ): T {
        return invoke(inflater, container)
    }

    private fun findFragmentContainer(fragment: Fragment): ViewGroup? {
        return when {
            // A fragment with no id has no container to look up, so inflation gets a null parent.
            fragment.id == View.NO_ID || fragment.id == 0 -> null
            // The container is looked up by the fragment's id among the host's views; a parent
            // fragment whose view does not exist yet gives null.
            fragment.host is Activity -> (fragment.host as Activity)
                .findViewById<ViewGroup>(fragment.id)
            fragment.host is Fragment -> (fragment.host as Fragment).view
                ?.findViewById<ViewGroup>(fragment.id)
            else -> null
        }
    }

    private fun <T : ViewBinding> getBindingFromView(view: View?): T? {
        // No view or no tag gives null, which makes the caller inflate.
        @Suppress("UNCHECKED_CAST")
        return view?.getTag(R.id.view_binding_ext_tag) as? T
    }

    private fun <T : ViewBinding> bindActivity(
        activity: Activity,
        invoke: (LayoutInflater, ViewGroup?) -> T
    ): T {
        // The content frame is both the inflation parent and the tag holder, so a second call on
        // the same activity finds the stored binding.
        val activityRoot = activity.findViewById<ViewGroup>(android.R.id.content)
        var binding = getBindingFromView<T>(activityRoot)

        if (binding == null) {
            binding = inflateBinding(activity.layoutInflater, activityRoot, invoke)
            setBindingTag(activityRoot, binding)
        }

        return binding
    }

    private fun <T : ViewBinding> bindFragment(
        fragment: Fragment,
        invoke: (LayoutInflater, ViewGroup?) -> T
    ): T {
        val fragmentRoot = fragment.view
        var binding = getBindingFromView<T>(fragmentRoot)

        if (binding == null) {
            val container = findFragmentContainer(fragment)
            binding = inflateBinding(fragment.layoutInflater, container, invoke)
            // Before the fragment's view exists, the tag goes on the new binding's root, so the
            // check above finds it only once that root has become fragment.view.
            setBindingTag(fragmentRoot ?: binding.root, binding)
        }
        return binding
    }

    private fun <T : ViewBinding> bindCustomHost(
        host: BindingSupport<*, *>,
        invoke: (LayoutInflater, ViewGroup?) -> T
    ): T {
        // getHolder 在此处的返回类型为 Nothing，不会正常返回
        host.getHolder<Nothing>()
    }

    private fun <T : ViewBinding> setBindingTag(view: View?, binding: T) {
        view?.setTag(R.id.view_binding_ext_tag, binding)
    }

    fun <T : ViewBinding> getBindingHolder(host: Any, create: (LayoutInflater, ViewGroup?) -> T): T {
        return createBinding(host, create)
    }

    fun <T : ViewBinding> createBinding(host: Any, create: (LayoutInflater, ViewGroup?) -> T): T {
        // BindingSupport is tested first, so a host that is also an Activity or Fragment takes
        // that branch; any other host throws a RuntimeException naming its class.
        return when (host) {
            is BindingSupport<*, *> -> bindCustomHost(host, create)
            is Activity -> bindActivity(host, create)
            is Fragment -> bindFragment(host, create)
            else -> throw RuntimeException("Cannot create ViewBinding in ${host.javaClass.name}")
        }
    }

}
