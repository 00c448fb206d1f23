package functions

import kotlin.Function as BaseFunction

/**
 * 无参数的函数
 */
public interface Function0<out R> : BaseFunction<R> {

    // 函数调用操作符
    public operator fun invoke(): R
}
