package functions

import kotlin.Function

/**
 * 一个参数的函数
 * @param P1 参数类型或父类
 */
public interface Callback1<in P1, out R> : Function<R> {

    // 函数调用操作符
    public operator fun invoke(p1: P1): R
}
