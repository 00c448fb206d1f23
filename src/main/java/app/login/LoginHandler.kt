package app.login

/**
 * Strategy interface; LoginFactory.createStrategy picks the implementation by a type code.
 */
public interface LoginHandler {
    /**
     * 执行登录
     * @param request  登录请求对象
     */
    public fun login(request: LoginRequest)
}
