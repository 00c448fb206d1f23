/*
 * Holds a user's profile and session token; contact, email, logo and phone fields are writable
 * from outside, the rest only readable.
 */
package com.selneren.tiancheng.bean

class UserInfoBean {
    var contactName:String?=null
    var contactPhone:String?=null
    var createTime:String?=null
        private set
    var email:String?=null
    var logo:String?=null
    var passwordStatus:Int?=null
        private set
    var status:Int?=null
        private set
    var token:String?=null
        private set
    var userId:String?=null
        private set
    var userName:String?=null
        private set
    var userPhone:String?=null
}
