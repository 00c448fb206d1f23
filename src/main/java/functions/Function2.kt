package functions

import kotlin.Function

/**
 * 两个参数的函数
 * @param P1 参数类型或父类
 * @param P2 参数类型或父类
 */
public interface Function2<in P1, in P2, out R> : Function<R> {

    // 函数调用操作符
    public operator fun invoke(p1: P1, p2: P2): R
}
