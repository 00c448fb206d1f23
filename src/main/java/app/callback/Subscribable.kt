package app.callback

import kotlin.Function as Bindable
import kotlin.reflect.KCallable as EditTextBinder

/**
 * Declares no members; it only joins EditTextBinder and Bindable over the same R.
 */
interface Subscribable<R> : EditTextBinder<R>, Bindable<R>
