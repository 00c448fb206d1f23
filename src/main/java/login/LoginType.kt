package login

/**
 * The login ways LoginFactory.createStrategy knows, by their type code.
 */
enum class LoginType(val code: Int) {
    PASSWORD(0),
    SMS(1),
    ORGANIZATION(2),
    QUICK(3),
    THIRD(4)
}
