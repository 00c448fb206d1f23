package listener

/**
 * Callback of a confirm dialog. Dialogs call onConfirm (or confirmClick / onClick, which lead to
 * it); by default onConfirm runs execute, so an implementation overrides one of the two.
 */
interface ConfirmListener {

    fun onConfirm() {
        execute()
    }

    fun execute() {}

    fun confirmClick() = onConfirm()

    fun onClick() = onConfirm()
}
