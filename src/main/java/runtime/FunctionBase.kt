package runtime

import app.melreza.BaseFunction

/**
 * 函数基类
 */
interface FunctionBase<out R> : BaseFunction<R> {

    // 参数数量
    public val arity: Int
}
