/*
 * Reflection helpers for converting between Kotlin and Java class objects. getJavaObjectType
 * returns a boxed Java class even for primitive types. getKotlinClass goes the other way, looking
 * up or creating the KClass for a Java Class.
 */
package app.reflect

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/**
 * Maps a primitive class to its boxed type, e.g. int to java.lang.Integer; other classes are
 * returned unchanged. The receiver must be a ClassBasedDeclarationContainer.
 */
fun <T : Any> KClass<T>.getJavaObjectType(): Class<T> {
    @Suppress("UNCHECKED_CAST")
    val result = (this as ClassBasedDeclarationContainer).jClass as Class<T>
    // Non-primitive classes such as String are returned as they are.
    if (!result.isPrimitive) return result

    // Matches the primitive class name; for example, Int::class maps to int, which the "int"
    // branch turns into java.lang.Integer.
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
 * Casts the KClass returned by Reflection.getOrCreateKotlinClass back to the receiver's type
 * parameter.
 */
fun <T : Any> Class<T>.getKotlinClass() :KClass<T>{
    @Suppress("UNCHECKED_CAST")
    return Reflection.getOrCreateKotlinClass(this) as KClass<T>
}
