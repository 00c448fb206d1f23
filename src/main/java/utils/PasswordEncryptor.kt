package utils

import java.security.MessageDigest

/**
 * The password as sent to the server (encryptType "1"): its MD5 digest in upper-case hex.
 */
object PasswordEncryptor {

    /** "" for a null or empty password. */
    @JvmStatic
    fun encrypt(password: String?): String {
        if (password.isNullOrEmpty()) return ""
        val digest = MessageDigest.getInstance("MD5").digest(password.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02X".format(it) }
    }

    @JvmStatic
    fun encryptMD5ToString(password: String?): String = encrypt(password)
}
