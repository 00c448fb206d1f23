package utils

/**
 * Format checks for passwords, mobile numbers and e-mail addresses; null never passes.
 */
object PasswordValidator {

    /** 6-20 characters, digits and letters only, at least one of each. */
    private val PASSWORD = Regex("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,20}$")

    /** At least 8 characters, digits and letters only, at least one of each. */
    private val LEAST_8_NUMBER_AND_LETTER = Regex("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{8,}$")

    /** Mainland mobile number: 11 digits, 1 then 3-9. */
    private val MOBILE = Regex("^1[3-9]\\d{9}$")

    /** 11 digits starting with 1. */
    private val MOBILE_SIMPLE = Regex("^1\\d{10}$")

    private val EMAIL = Regex("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$")

    private fun matches(regex: Regex, input: CharSequence?) = input != null && regex.matches(input)

    @JvmStatic
    fun isValid(password: CharSequence?) = matches(PASSWORD, password)

    @JvmStatic
    fun isValidPassword(password: CharSequence?) = isValid(password)

    @JvmStatic
    fun isPasswordValid(password: CharSequence?) = isValid(password)

    @JvmStatic
    fun isLeast8NumberAndLetter(password: CharSequence?) = matches(LEAST_8_NUMBER_AND_LETTER, password)

    @JvmStatic
    fun isValidPhone(phone: CharSequence?) = matches(MOBILE, phone)

    @JvmStatic
    fun isPhoneValid(phone: CharSequence?) = isValidPhone(phone)

    @JvmStatic
    fun isMobilePhone(phone: CharSequence?) = isValidPhone(phone)

    @JvmStatic
    fun isMobileNumber(phone: CharSequence?) = isValidPhone(phone)

    @JvmStatic
    fun isPhone(phone: CharSequence?) = isValidPhone(phone)

    @JvmStatic
    fun isMobileSimple(phone: CharSequence?) = matches(MOBILE_SIMPLE, phone)

    @JvmStatic
    fun isValidEmail(email: CharSequence?) = matches(EMAIL, email)

    @JvmStatic
    fun isEmail(email: CharSequence?) = isValidEmail(email)
}
