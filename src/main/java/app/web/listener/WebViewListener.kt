package app.web.listener

/**
 * @description: H5 -> App
 * 1、打开拍照或选择本地图片
 * 2、修改标题
 */
interface WebViewListener {

    /**
     * 打开拍照或选择本地图片
     */
    fun openCameraOrAlbum(type: Int)

    /**
     * H5修改标题
     * @param title 标题内容
     */
    fun updateTitle(title: String)

    /**
     * webView start loading
     * @param link 网页地址
     */
    fun pageStarted(link: String?)

    /**
     * webView page finish loading
     * @param link 网页地址
     */
    fun pageFinished(link: String?)

    /**
     * webView 有错误
     */
    fun onError()
}
