/*
 * Provides static entry points that pass every call to one ReflectionFactory. That factory is
 * chosen once, when the object is initialised. The kotlin-reflect implementation class is used if
 * it can be loaded, cast and instantiated; otherwise the plain ReflectionFactory is used.
 */
package runtime

import app.callback.ClassRef
import app.callback.DeclarationContainer
import app.callback.Lookup
import app.callback.Subscribable
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.PropertyReference1

/**
 * 反射类型
 */
object Reflection {

    /**
     * Initialised before any of the functions below can be called, so each of them always uses the
     * same factory.
     */
    @JvmField
    val factory: ReflectionFactory = getReflectionFactory()
    private val emptyClassRefs: Array<ClassRef> = arrayOf()

    private fun getReflectionFactory(): ReflectionFactory {
        var factory: ReflectionFactory? = null
        try {
            @Suppress("UNCHECKED_CAST")
            val factoryClass = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl")
                    as Class<out ReflectionFactory>
            factory = factoryClass.newInstance()
        }
        catch (e: ClassCastException) {
        }
        catch (e: ClassNotFoundException) {
        }
        catch (e: InstantiationException) {
        }
        catch (e: IllegalAccessException) {
        }
        // A missing class, the wrong type, or a failed or inaccessible constructor all leave
        // factory null, so the call falls back to the default here.
        return factory ?: ReflectionFactory()
    }

    // 函数
    @JvmStatic
    public fun function(reference: FunctionReference): Subscribable =
        factory.function(reference)

    // 类所对应的引用实例
    @JvmStatic
    public fun classOf(jClass: Class<*>): ClassRef =
        factory.classOf(jClass)

    // 类所对应的关系容器
    @JvmStatic
    public fun classWithModule(jClass: Class<*>): DeclarationContainer =
        factory.classWithModuleName(jClass, "")

    // 属性
    @JvmStatic
    public fun property(reference: PropertyReference1): Lookup =
        factory.property(reference)

    /**
     * The factory decides how lambdas and functions are rendered as text.
     */
    @JvmStatic
    public fun renderLambda(lambda: Lambda<*>): String =
        factory.renderLambda(lambda)

    @JvmStatic
    public fun renderFunction(function: FunctionBase<*>): String =
        factory.renderFunction(function)
}
