package runtime

import kotlin.Function

/**
 * 函数基类
 */
interface FunctionBase<out R> : Function<R> {

    // 参数数量
    public val arity: Int
}
