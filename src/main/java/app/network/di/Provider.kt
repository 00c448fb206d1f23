package app.network.di

/*
 * 获取实例的接口
 */
interface Provider<T> {
    /**
     * 获取实例
     * @return 泛型 [T] 的实例
     */
    fun get(): T
}
