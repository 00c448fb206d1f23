package runtime

import app.callback.ClassRef
import app.callback.DeclarationContainer
import app.callback.Lookup
import app.callback.Subscribable
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.PropertyReference1

/**
 * Gives the default reflection results. Function and property references are returned as they are,
 * classes are wrapped in KClassImpl or ClassReference, and a lambda is rendered the same way as a
 * function.
 */
open class ReflectionFactory {

    // 函数
    open fun function(reference: FunctionReference): Subscribable {
        return reference
    }

    open fun property(reference: PropertyReference1): Lookup {
        return reference
    }

    // 类对应的引用实例
    open fun classOf(jClass: Class<*>): ClassRef {
        return KClassImpl(jClass)
    }

    // 类对应的模块信息
    open fun classWithModuleName(jClass: Class<*>, moduleName: String): DeclarationContainer {
        return ClassReference(jClass, moduleName)
    }

    open fun renderLambda(lambda: Lambda<*>): String {
        return renderFunction(lambda)
    }

    open fun renderFunction(function: FunctionBase<*>): String {
        // The first generic interface prints as, for example,
        // kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>. Removing the package
        // prefix leaves Function1<java.lang.String, kotlin.Unit>.
        val s = function.javaClass.genericInterfaces[0].toString()
        return if (s.startsWith("kotlin.jvm.functions."))
            s.substring("kotlin.jvm.functions.".length)
        else
            s
    }
}
