/*
 * Wraps a server reply with message, payload, code and success flag; isSuccess treats a null flag
 * as failure.
 */
package com.selneren.tiancheng.http

import androidx.annotation.Keep
import app.common2.LoginManager
import util.ActivityHolder
import utils.ToastUtils

@Keep
data class BaseResponse<T>(val msg: String?, val data: T?,val code:Int?, val success: Boolean?) {
    fun isSuccess():Boolean{
        val isActualSuccess=success?:false
        if(isActualSuccess){
            return true
        }else{
            // For these two codes a failure also logs out, closes the current activity and shows
            // the server message.
            if(code!=null&&(code==6020104||code==6020106)){
                //退出登录
                LoginManager.logout(ActivityHolder.getInstance().currentActivity())
                ActivityHolder.getInstance().finishCurrentActivity()
                ToastUtils.showShort(msg)
            }
        }
        return false
    }
}
