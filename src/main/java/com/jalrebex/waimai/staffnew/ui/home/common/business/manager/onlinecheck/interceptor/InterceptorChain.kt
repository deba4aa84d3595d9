/*
 * Drives a list of interceptors one at a time over the shared pre-online model and calls the final
 * action after the last one advances. An interceptor moves the chain on in one of two ways. It can
 * call intercept directly, or it can call notifyStart. A value posted by notifyStart reaches the
 * observer through LiveData only while the owner is active, and it advances the chain only if it
 * matches the current run.
 */
package com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.interceptor

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jalrebex.waimai.staffnew.ui.home.common.business.manager.onlinecheck.entity.CheckPreOnlineModel

class InterceptorChain(
    private val owner: LifecycleOwner,
    val checkPreOnlineModel: CheckPreOnlineModel,
    private val doFinalAction: () -> Unit
) : Interceptor2 {

    private var index: Int = 0

    /**
     * Identifies the current run so that a value left over from an earlier run is ignored.
     */
    @Volatile
    private var generation: Int = 0
    val liveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    val interceptors: MutableList<Interceptor2> by lazy {
        mutableListOf<Interceptor2>()
    }

    override fun intercept(chain: InterceptorChain) {
        if (index >= interceptors.size) {
            stopObserving()
            doFinalAction()
            return
        }
        val interceptor = interceptors.get(index)
        index++
        if (interceptor.shouldIntercept(chain)) {
            intercept(chain)
        } else {
            interceptor.intercept(chain)
        }
    }

    fun notifyStart() {
        liveData.postValue(generation)
    }

    @MainThread
    fun start() {
        index = 0
        // Bumping the generation before re-observing makes a value posted by an earlier run fail
        // the equality check in observer.
        generation++
        stopObserving()
        observeLiveData()
        intercept(this)
    }

    private fun observeLiveData() {
        liveData.observe(owner, observer)
    }

    private fun stopObserving() {
        liveData.removeObserver(observer)
    }

    private val observer = Observer<Int> { value ->
        if (value == generation) {
            intercept(this)
        }
    }

    fun addInterceptor(interceptor: Interceptor2) {
        interceptors.add(interceptor)
    }
}
