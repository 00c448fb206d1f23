package functions

import kotlin.Function

/**
 * 无参数的函数
 */
public interface Function0<out R> : Function<R> {

    // 函数调用操作符
    public operator fun invoke(): R
}
