package runtime

import kotlin.Function as BaseFunction

/**
 * 函数基类
 */
interface FunctionBase<out R> : BaseFunction<R> {

    // 参数数量
    public val arity: Int
}
