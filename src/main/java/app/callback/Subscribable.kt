package app.callback

import app.melreza.Bindable

/**
 * Declares no members; it only joins EditTextBinder and Bindable over the same R.
 */
interface Subscribable<R> : EditTextBinder<R>, Bindable<R>
