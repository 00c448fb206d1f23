package imcallback

/**
 * Result of IMService.jIMLogin: the IM login either went through or failed with a message.
 */
interface IMLoginCallback {
    fun onLoginResult(success: Boolean, message: String?)
}
