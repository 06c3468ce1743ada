package com.telvetia.overseasapp.model

import com.telvetia.overseasapp.core.bean.UserSettingInfo
import com.telvetia.overseasapp.framework.bean.BaseResponseBean
import com.telvetia.overseasapp.framework.network.HttpManager
import com.telvetia.overseasapp.model.api.AuthApi
import com.telvetia.overseasapp.model.api.FileApi
import com.telvetia.overseasapp.model.api.UserApi
import com.telvetia.overseasapp.model.bean.LoginRequest
import com.telvetia.overseasapp.model.bean.UserSimpleInfo
import i.a.a.b.f_2
import java.io.File
import java.util.UUID
import m.a0
import m.f0
import m.o0.c
import m.w
import m.z
import n.i_2

open class AccountModel {
    private val authApi = HttpManager.getInstance().getServiceApi(AuthApi::class.java)
    private val userApi = HttpManager.getInstance().getServiceApi(UserApi::class.java)
    private val fileApi = HttpManager.getInstance().getServiceApi(FileApi::class.java)

    open fun login(request: LoginRequest) = authApi.login(request.toMap())

    open fun logout() = authApi.logout()

    open fun getSmsCode(phone: String, smsType: String) = authApi.getSmsCode(phone, smsType)

    open fun closeAccount() = userApi.userCancel()

    open fun updateUser(info: UserSimpleInfo) = userApi.updateUser(info)

    open fun getUserInfo() = userApi.getUserInfo()

    open fun uploadFiles(filePaths: MutableList<String>): f_2<BaseResponseBean<List<String>>> {
        // A new random boundary per call, so repeated uploads never share one.
        val boundary: String = UUID.randomUUID().toString()
        val boundaryBytes: i_2 = i_2.i_3.b(boundary)
        val parts: MutableList<a0.c> = ArrayList()

        filePaths.map {
            val file = File(it)
            // file name is the part of the absolute path after the last separator
            var fileName = file.absolutePath
            if (h.d.a.a.a0.i(fileName)) {
                fileName = ""
            } else {
                val lastSeparator = fileName.lastIndexOf(File.separator)
                if (lastSeparator != -1) {
                    fileName = fileName.substring(lastSeparator + 1)
                }
            }
            // Every part is declared as multipart/form-data rather than the file's own content
            // type.
            val postBody = f0(file, z.a.b("multipart/form-data"))
            val disposition = StringBuilder().apply {
                append("form-data; name=")
                a0.l.a(this, "files")
                append("; filename=")
                a0.l.a(this, fileName)
            }.toString()
            // header name may only contain printable ASCII characters
            for (index in 0 until 19) {
                val ch = "Content-Disposition"[index]
                if (ch < '!' || ch > '~') {
                    throw IllegalArgumentException(
                        c.i("Unexpected char %#04x at %d in header name: %s", ch.code, index, "Content-Disposition")
                    )
                }
            }
            val headers = w(arrayOf("Content-Disposition", disposition.trim()), null)
            // Part headers must not carry Content-Type or Content-Length, so either one is
            // rejected here.
            if (headers.a("Content-Type") != null) {
                throw IllegalArgumentException("Unexpected header: Content-Type")
            }
            if (headers.a("Content-Length") != null) {
                throw IllegalArgumentException("Unexpected header: Content-Length")
            }
            val part = a0.c(headers, postBody, null)
            parts.add(part)
        }

        val type: z = a0.h
        // Only a top-level type of "multipart" is accepted.
        if (type.b != "multipart") {
            throw IllegalArgumentException("multipart != $type")
        }
        // An empty filePaths throws here, when the call is made, before any request is created.
        if (parts.isEmpty()) {
            throw IllegalStateException("Multipart body must have at least one part.")
        }
        // Parts keep the order of filePaths.
        val body = a0(boundaryBytes, type, c.w(parts))
        return fileApi.uploadMulti(body.f)
    }

    open fun getSettingInfo() = userApi.getSettingInfo()

    open fun updateSettingInfo(request: UserSettingInfo) = userApi.updateSettingInfo(request)

}
