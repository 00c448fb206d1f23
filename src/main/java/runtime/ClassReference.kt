/*
 * Wraps a Java Class as a KClassBase. Equality and the hash code depend only on the wrapped class,
 * and toString notes that Kotlin reflection is unavailable.
 */
package runtime

/**
 * @description: 类实例
 */
class ClassReference (
        private val jClass: Class<*>,
        moduleName: String
) : KClassBase {

    override fun getJClass(): Class<*> {
        return jClass
    }

    override fun equals(other: Any?): Boolean {
        return other is ClassReference && jClass == other.jClass
    }

    override fun hashCode(): Int {
        return jClass.hashCode()
    }

    override fun toString(): String {
        return jClass.toString() + " (Kotlin reflection is not available)"
    }
}
