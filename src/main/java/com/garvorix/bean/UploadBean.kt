/*
 * Holds three string fields, fileUrl, url and ip, each empty until assigned.
 */
package com.garvorix.bean

class UploadBean :BaseBean(){
    /**
     * 文件地址
     */
    var fileUrl = ""
    var url = ""
    var ip = ""
}
