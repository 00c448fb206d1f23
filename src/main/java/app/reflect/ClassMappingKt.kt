package app.reflect

import le.c_2
import le.j_2
import app.callback.b_2

/**
 * Maps a primitive class to its boxed type, e.g. int to java.lang.Integer; other classes are
 * returned unchanged. The receiver must be a c_2.
 */
fun <T> b_2<T>.getJavaObjectType(): Class<T> {
    @Suppress("UNCHECKED_CAST")
    val result = (this as c_2).a() as Class<T>
    if (!result.isPrimitive) return result

    @Suppress("UNCHECKED_CAST")
    return when (result.name) {
        "boolean" -> java.lang.Boolean::class.java as Class<T>
        "char" -> java.lang.Character::class.java as Class<T>
        "byte" -> java.lang.Byte::class.java as Class<T>
        "short" -> java.lang.Short::class.java as Class<T>
        "int" -> java.lang.Integer::class.java as Class<T>
        "float" -> java.lang.Float::class.java as Class<T>
        "long" -> java.lang.Long::class.java as Class<T>
        "double" -> java.lang.Double::class.java as Class<T>
        "void" -> java.lang.Void::class.java as Class<T>
        else -> result
    }
}


/**
 * Unchecked cast; the type argument of the result is not checked at runtime.
 */
fun <T> Class<T>.getKotlinClass() :b_2<T>{
    @Suppress("UNCHECKED_CAST")
    return j_2.b(this) as b_2<T>
}
