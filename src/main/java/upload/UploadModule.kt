package upload

import android.content.Context
import app.network.ApiModule
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.upload.bean.UploadImgResultBean
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.Retrofit
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Holds the Retrofit service for multipart file uploads.
 */
object UploadModule : ApiModule() {

    lateinit var service: UploadService

    override fun initRetrofit(retrofit: Retrofit) {
        service = retrofit.create(UploadService::class.java)
    }

    override fun initContext(context: Context) {
    }

    fun getNewService(): UploadService = service

    fun getUploadService(): UploadService = service
}

/**
 * One file sent as the multipart part the caller builds (form field "file"); the reply carries
 * the stored file's url.
 */
interface UploadService {

    @Multipart
    @POST("/changzheng-basic-center-api/api/Review/switchApi/tc/uploadFile")
    fun uploadFile(@Part file: MultipartBody.Part): Observable<BaseResponse<UploadImgResultBean>>

    @Multipart
    @POST("/changzheng-basic-center-api/api/Review/switchApi/tc/uploadFile")
    fun upload(@Part file: MultipartBody.Part): Observable<BaseResponse<UploadImgResultBean>>

    @Multipart
    @POST("/changzheng-basic-center-api/api/Review/switchApi/tc/uploadFile")
    fun uploadImage(@Part file: MultipartBody.Part): Observable<BaseResponse<UploadImgResultBean>>
}
