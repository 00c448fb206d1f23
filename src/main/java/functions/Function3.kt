package functions

import kotlin.Function

/**
 * 三个参数的函数
 * @param P1 参数类型或父类
 * @param P2 参数类型或父类
 * @param P3 参数类型或父类
 */
public interface Function3<in P1, in P2, in P3, out R> : Function<R> {

    // 函数调用操作符
    public operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
