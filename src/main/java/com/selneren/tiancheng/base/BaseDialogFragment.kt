/*
 * Gives dialog fragments RxLifecycle support by pushing each lifecycle callback into a replaying
 * subject that transformers read. Creation-side events are emitted after super runs and teardown
 * events before it, so bound streams end before the fragment tears down. The loading callbacks are
 * no-ops that subclasses can override.
 */
package com.selneren.tiancheng.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.base.mvp.LoadingView
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.android.RxLifecycleAndroid
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

open class BaseDialogFragment : DialogFragment(), LoadingView, LifecycleProvider<FragmentEvent> {
    /**
     * BehaviorSubject replays the latest event, so a transformer created mid-lifecycle knows the
     * current state.
     */
    private val lifecycleSubject = BehaviorSubject.create<FragmentEvent>()

    override fun <T> bindToLifecycle(): LifecycleTransformer<T> {
        // Ends the stream at the event paired with the latest one: subscribed after RESUME it
        // completes on PAUSE, and after CREATE it completes on DESTROY.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject)
    }

    override fun lifecycle(): Observable<FragmentEvent> {
        // hide stops callers from casting back to the subject and emitting events.
        return lifecycleSubject.hide()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycleSubject.onNext(FragmentEvent.ATTACH)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleSubject.onNext(FragmentEvent.CREATE)
    }

    override fun onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY)
        super.onDestroy()
    }

    override fun onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW)
        super.onDestroyView()
    }

    override fun onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH)
        super.onDetach()
    }

    override fun onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(FragmentEvent.RESUME)
    }

    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(FragmentEvent.START)
    }

    override fun onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP)
        super.onStop()
    }

    override fun onViewCreated( view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW)
    }

    /**
     * 绑定生命周期，直到指定的生命周期事件发生时解除绑定
     */
    override fun <T> bindUntilEvent(event: FragmentEvent): LifecycleTransformer<T> {
        // Ends the stream when exactly this event is emitted, whatever the current state.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event)
    }
}
