package app.reflect

import kotlin.jvm.internal.ClassBasedDeclarationContainer as c_2
import kotlin.jvm.internal.Reflection as j_2
import kotlin.reflect.KClass as b_2

/**
 * Maps a primitive class to its boxed type, e.g. int to java.lang.Integer; other classes are
 * returned unchanged. The receiver must be a c_2.
 */
fun <T : Any> b_2<T>.getJavaObjectType(): Class<T> {
    @Suppress("UNCHECKED_CAST")
    val result = (this as c_2).jClass as Class<T>
    if (!result.isPrimitive) return result

    @Suppress("UNCHECKED_CAST")
    return when (result.name) {
        "boolean" -> Boolean::class.javaObjectType as Class<T>
        "char" -> Char::class.javaObjectType as Class<T>
        "byte" -> Byte::class.javaObjectType as Class<T>
        "short" -> Short::class.javaObjectType as Class<T>
        "int" -> Int::class.javaObjectType as Class<T>
        "float" -> Float::class.javaObjectType as Class<T>
        "long" -> Long::class.javaObjectType as Class<T>
        "double" -> Double::class.javaObjectType as Class<T>
        "void" -> Void::class.javaObjectType as Class<T>
        else -> result
    }
}


/**
 * Unchecked cast; the type argument of the result is not checked at runtime.
 */
fun <T : Any> Class<T>.getKotlinClass() :b_2<T>{
    @Suppress("UNCHECKED_CAST")
    return j_2.getOrCreateKotlinClass(this) as b_2<T>
}
